/*
 * Binds the views of the fragment_tracker_filter layout to typed fields so a caller can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id and calls the private constructor only after all
 * of them are found; a caller that already holds an inflated root can call bind directly. The
 * resulting object keeps one final reference per view plus the root, and none of them change after
 * construction.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

public final class FragmentTrackerFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field can be used without a null check for the life of the binding, because bind
   * reaches the constructor only after every lookup returned a view.
   */
  @NonNull
  public final Group allButtonGroup;

  @NonNull
  public final SwitchMaterial allSwitch;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final MaterialButton clearSelectedFilter;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final TextView infoSubtitleTextView;

  @NonNull
  public final TextView infoTitleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the view tree; the constructor itself only stores references.
   */
  private FragmentTrackerFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Group allButtonGroup,
      @NonNull SwitchMaterial allSwitch, @NonNull TextView allTextView,
      @NonNull MaterialButton clearSelectedFilter, @NonNull Group infoGroup,
      @NonNull TextView infoSubtitleTextView, @NonNull TextView infoTitleTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText searchTextInputEditText,
      @NonNull TextInputLayout searchTextInputLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.allButtonGroup = allButtonGroup;
    this.allSwitch = allSwitch;
    this.allTextView = allTextView;
    this.clearSelectedFilter = clearSelectedFilter;
    this.infoGroup = infoGroup;
    this.infoSubtitleTextView = infoSubtitleTextView;
    this.infoTitleTextView = infoTitleTextView;
    this.recyclerView = recyclerView;
    this.searchTextInputEditText = searchTextInputEditText;
    this.searchTextInputLayout = searchTextInputLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so the value returned is the
    // inflated root rather than the parent, which is what bind needs. Passing parent still lets
    // the root's layout parameters be built for that container. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tracker_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit. Each check breaks out while id
    // still holds the id just tried, so the code after the block reports the first missing view.
    // Checks run in the order written: if both allSwitch and toolbar were absent, only allSwitch
    // would be named.
    missingId: {
      id = R.id.allButtonGroup;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. The result type is not checked against the layout, so a view of another class under
      // this id throws ClassCastException instead of returning null.
      Group allButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (allButtonGroup == null) {
        break missingId;
      }

      id = R.id.allSwitch;
      SwitchMaterial allSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allSwitch == null) {
        break missingId;
      }

      id = R.id.allTextView;
      TextView allTextView = ViewBindings.findChildViewById(rootView, id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.clearSelectedFilter;
      MaterialButton clearSelectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectedFilter == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.infoSubtitleTextView;
      TextView infoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.infoTitleTextView;
      TextView infoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchTextInputEditText;
      TextInputEditText searchTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputEditText == null) {
        break missingId;
      }

      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout; any other root class throws ClassCastException here.
      return new FragmentTrackerFilterBinding((ConstraintLayout) rootView, allButtonGroup, allSwitch,
          allTextView, clearSelectedFilter, infoGroup, infoSubtitleTextView, infoTitleTextView,
          recyclerView, searchTextInputEditText, searchTextInputLayout, swipeRefresh, toolbar,
          toolbarLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the
    // exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
