/*
 * Binds a layout with a ConstraintLayout root that holds a TabLayout, a ViewPager2, a
 * BottomNavigationView, a TextView, a ConstraintLayout and three child views, each wrapped in a
 * nested binding. bind finds each view by id in a fixed order and wraps each of the three header
 * views as soon as it is found, so their own children are reached through those nested objects. A
 * missing id stops the search and raises a NullPointerException naming it.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixvatro.R;

public final class ActivityCustomersTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; that binding's root is the view found under
   * customer_map_header.
   */
  @NonNull
  public final CustomerMapFilterBinding customerMapHeader;

  @NonNull
  public final CustomerVisitsFilterAndSearchBinding customerVisitsHeader;

  @NonNull
  public final ConstraintLayout customersHeader;

  @NonNull
  public final TabLayout customersTabs;

  @NonNull
  public final MyCustomersFilterBinding myCustomersHeader;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCustomersTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomerMapFilterBinding customerMapHeader,
      @NonNull CustomerVisitsFilterAndSearchBinding customerVisitsHeader,
      @NonNull ConstraintLayout customersHeader, @NonNull TabLayout customersTabs,
      @NonNull MyCustomersFilterBinding myCustomersHeader,
      @NonNull BottomNavigationView navView, @NonNull TextView toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.customerMapHeader = customerMapHeader;
    this.customerVisitsHeader = customerVisitsHeader;
    this.customersHeader = customersHeader;
    this.customersTabs = customersTabs;
    this.myCustomersHeader = myCustomersHeader;
    this.navView = navView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_customers_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomersTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nested binds run inside this block too, so an exception they throw leaves the method
    // directly and skips the missing-id message below.
    missingId: {
      id = R.id.customer_map_header;
      // Typed as plain View because it is handed straight to the nested bind instead of being
      // stored as a field.
      View customerMapHeader = ViewBindings.findChildViewById(rootView, id);
      if (customerMapHeader == null) {
        break missingId;
      }
      // Runs before the next lookup, so a failure inside the nested bind is thrown before
      // customer_visits_header and later ids are checked.
      CustomerMapFilterBinding binding_customerMapHeader = CustomerMapFilterBinding.bind(customerMapHeader);

      id = R.id.customer_visits_header;
      View customerVisitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (customerVisitsHeader == null) {
        break missingId;
      }
      CustomerVisitsFilterAndSearchBinding binding_customerVisitsHeader = CustomerVisitsFilterAndSearchBinding.bind(customerVisitsHeader);

      id = R.id.customers_header;
      ConstraintLayout customersHeader = ViewBindings.findChildViewById(rootView, id);
      if (customersHeader == null) {
        break missingId;
      }

      id = R.id.customers_tabs;
      TabLayout customersTabs = ViewBindings.findChildViewById(rootView, id);
      if (customersTabs == null) {
        break missingId;
      }

      id = R.id.my_customers_header;
      // Same pattern as the other headers: a null here breaks out before
      // MyCustomersFilterBinding.bind is ever called.
      View myCustomersHeader = ViewBindings.findChildViewById(rootView, id);
      if (myCustomersHeader == null) {
        break missingId;
      }
      MyCustomersFilterBinding binding_myCustomersHeader = MyCustomersFilterBinding.bind(myCustomersHeader);

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id must resolve to a TextView in this layout, so this declared type decides
      // what the layout may put there.
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after all eight lookups succeed.
      return new ActivityCustomersTabBinding((ConstraintLayout) rootView,
          binding_customerMapHeader, binding_customerVisitsHeader, customersHeader, customersTabs,
          binding_myCustomersHeader, navView, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
