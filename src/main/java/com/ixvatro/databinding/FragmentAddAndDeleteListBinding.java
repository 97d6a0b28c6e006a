/*
 * Holds typed references to the views of the fragment_add_and_delete_list layout, so callers reach
 * them without repeated id lookups. Both inflate overloads lead into bind. bind resolves each
 * required child by id and either builds the holder through the private constructor or throws an
 * exception naming the first id it could not find. The root ConstraintLayout also serves as the
 * container field, so a layout whose root is not a ConstraintLayout fails in bind. Every field is
 * final and set once, so a new view tree needs a new inflate or bind call.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvatro.R;

public final class FragmentAddAndDeleteListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  /**
   * Not found by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText newOptionEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout selectAllListItem;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  private FragmentAddAndDeleteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull ConstraintLayout container,
      @NonNull EditText newOptionEditText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout selectAllListItem,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarSection) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.container = container;
    this.newOptionEditText = newOptionEditText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.selectAllListItem = selectAllListItem;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAndDeleteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout parameters from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAndDeleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters,
    // and it returns the layout's own top view; with attach set to true LayoutInflater would
    // return parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_add_and_delete_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAndDeleteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the root
      // is taken by cast; this throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.new_option_edit_text;
      EditText newOptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (newOptionEditText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all_list_item;
      ConstraintLayout selectAllListItem = ViewBindings.findChildViewById(rootView, id);
      if (selectAllListItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      AppBarLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      return new FragmentAddAndDeleteListBinding((ConstraintLayout) rootView, addButton, container,
          newOptionEditText, progressBar, recyclerView, selectAllListItem, toolbar, toolbarSection);
    }
    // Reached only through a break, so id still holds the lookup that returned null; if toolbar is
    // absent, toolbar_section is never checked and the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
