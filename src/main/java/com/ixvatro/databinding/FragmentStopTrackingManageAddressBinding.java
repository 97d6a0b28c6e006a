/*
 * Binds the fragment_stop_tracking_manage_address layout, a screen with an app bar, toolbar and an
 * address search field inside its text-input wrapper. inflate builds the tree and passes it to
 * bind, which looks up the four child views by id and throws at the first missing one. Once bind
 * returns, all fields are set, and getRoot gives the bound root.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

public final class FragmentStopTrackingManageAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressSearch;

  /**
   * The wrapper for addressSearch; both are looked up on their own by id, so each must carry its
   * own id in the layout.
   */
  @NonNull
  public final TextInputLayout addressSearchLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind once all four views are found.
   */
  private FragmentStopTrackingManageAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressSearch, @NonNull TextInputLayout addressSearchLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addressSearch = addressSearch;
    this.addressSearchLayout = addressSearchLayout;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopTrackingManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopTrackingManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result, so attaching below is explicit; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stop_tracking_manage_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants hold all four ids, or this method
   * throws.
   */
  @NonNull
  public static FragmentStopTrackingManageAddressBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so breaking out reports the first missing view.
    int id;
    missingId: {
      // The edit text is looked up before its layout, so if both are missing the message names
      // address_search.
      id = R.id.address_search;
      TextInputEditText addressSearch = ViewBindings.findChildViewById(rootView, id);
      if (addressSearch == null) {
        break missingId;
      }

      id = R.id.address_search_layout;
      TextInputLayout addressSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A rootView of another type makes this cast throw ClassCastException instead.
      return new FragmentStopTrackingManageAddressBinding((ConstraintLayout) rootView, addressSearch,
          addressSearchLayout, appBarLayout, toolbar);
    }
    // Uses the id of the first failed lookup, so the message names just one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
