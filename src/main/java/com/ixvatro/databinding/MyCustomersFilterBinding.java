/*
 * Binds the my_customers_filter resource: two FilterButtonView children and an included search bar
 * layout, which is wrapped in its own SearchBarBinding. inflate builds the tree and hands it to
 * bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * absent one. For the search bar, it binds the found view through SearchBarBinding.bind before
 * building this object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class MyCustomersFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class. The generic lookup in bind casts to it, so a view with this id but
   * another type throws a ClassCastException.
   */
  @NonNull
  public final FilterButtonView customerFilterButton;

  @NonNull
  public final FilterButtonView customerGroupFilterButton;

  /**
   * Holds a nested binding rather than a View. Reach the search bar's inner views through this
   * field, and its root view through its getRoot.
   */
  @NonNull
  public final SearchBarBinding searchBarLayout;

  private MyCustomersFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterButtonView customerFilterButton,
      @NonNull FilterButtonView customerGroupFilterButton,
      @NonNull SearchBarBinding searchBarLayout) {
    this.rootView = rootView;
    this.customerFilterButton = customerFilterButton;
    this.customerGroupFilterButton = customerGroupFilterButton;
    this.searchBarLayout = searchBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, since attachToRoot is false; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.my_customers_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomersFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup in progress so the throw after the block can name it.
    missingId: {
      // These ids are camelCase, so a missing one is reported with that spelling, for example
      // id/customerFilterButton.
      id = R.id.customerFilterButton;
      FilterButtonView customerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (customerFilterButton == null) {
        break missingId;
      }

      id = R.id.customerGroupFilterButton;
      FilterButtonView customerGroupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (customerGroupFilterButton == null) {
        break missingId;
      }

      // The id on the include element. It locates the root of the included layout among rootView's
      // descendants.
      id = R.id.search_bar_layout;
      // Kept as a plain View because it is passed on to SearchBarBinding.bind rather than stored
      // directly.
      View searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }
      // Views inside the search bar are resolved by SearchBarBinding.bind. A failure there is
      // raised by that method, not by this labeled block.
      SearchBarBinding binding_searchBarLayout = SearchBarBinding.bind(searchBarLayout);

      // Reached only when both buttons and the search bar root were found and the nested binding
      // was built.
      return new MyCustomersFilterBinding((ConstraintLayout) rootView, customerFilterButton,
          customerGroupFilterButton, binding_searchBarLayout);
    }
    // The message names only ids checked in this method; its full form is "Missing required view
    // with ID: " plus the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
