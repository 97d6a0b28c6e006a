/*
 * Gives a searchable customer group list typed access to eight children: a nested
 * ConstraintLayout, a checkbox, back and clear-search images, a progress bar, a RecyclerView, a
 * search EditText and a title. Either inflate overload builds the tree and passes it to bind,
 * which searches the ids in field order and constructs the binding only when all eight are
 * present. The first failed lookup ends binding with a NullPointerException naming that id, so an
 * instance never holds a partial set of views.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Binds fragment_customer_groups_list_view. Every field is non-null once bind returns, because any
 * missing view aborts binding.
 */
public final class FragmentCustomerGroupsListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout under the root, not the root itself, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout allButtonLayout;

  @NonNull
  public final CheckBox allCheckbox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after all eight lookups return non-null.
   */
  private FragmentCustomerGroupsListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allButtonLayout, @NonNull CheckBox allCheckbox,
      @NonNull ImageView back, @NonNull ImageView clearSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.allButtonLayout = allButtonLayout;
    this.allCheckbox = allCheckbox;
    this.back = back;
    this.clearSearch = clearSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerGroupsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerGroupsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_groups_list_view, parent, false);
    // Attaching comes before bind; if bind then throws, the root is left in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerGroupsListViewBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the message after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.all_button_layout;
      ConstraintLayout allButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (allButtonLayout == null) {
        break missingId;
      }

      id = R.id.all_checkbox;
      // If two views under the root share all_checkbox, the first one found in child order is
      // returned.
      CheckBox allCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckbox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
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

      id = R.id.search_bar;
      // A view with this id that is not an EditText makes this assignment throw
      // ClassCastException, bypassing the missing-view message.
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCustomerGroupsListViewBinding((ConstraintLayout) rootView, allButtonLayout,
          allCheckbox, back, clearSearch, progressBar, recyclerView, searchBar, title);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because title is the last lookup, a message naming title means the other seven views were
    // all found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
