/*
 * Wraps the customer location picker layout, whose root is a CoordinatorLayout, in one object
 * holding the bottom sheet, map, list and toolbar. inflate inflates the layout detached and, if
 * asked, adds it to the parent before passing the root to bind. bind finds each child under the
 * root by id in a fixed order. It builds the object only when all four exist, and throws on the
 * first one that is missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

/**
 * Binds fragment_customer_location_picker. Every field is non-null once bind returns, because any
 * missing view aborts binding.
 */
public final class FragmentCustomerLocationPickerBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the inflated root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout locationBottomSheet;

  @NonNull
  public final MapView map;

  /**
   * No layout manager or adapter is set here; the list shows nothing until the caller attaches
   * them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCustomerLocationPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout locationBottomSheet, @NonNull MapView map,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.locationBottomSheet = locationBottomSheet;
    this.map = map;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerLocationPickerBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block past the return, so only a failed lookup reaches the throw.
    missingId: {
      id = R.id.location_bottom_sheet;
      // findChildViewById searches the root's descendants, not the root itself.
      LinearLayout locationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (locationBottomSheet == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; the root cast throws ClassCastException
      // if the layout's root is not a CoordinatorLayout.
      return new FragmentCustomerLocationPickerBinding((CoordinatorLayout) rootView,
          locationBottomSheet, map, recyclerView, toolbar);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it leaves both inflate overloads as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
