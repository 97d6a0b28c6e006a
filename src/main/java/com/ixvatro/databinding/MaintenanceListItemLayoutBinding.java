/*
 * Provides typed access to a maintenance_list_item_layout row: its root plus six children, five
 * text views and one image view. Creating one always runs through bind, either directly on an
 * existing tree or via inflate, which inflates the layout first. bind resolves the children in a
 * fixed order, stops at the first that is absent and throws with its resource name, so an instance
 * exists only when all six were found.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Binds maintenance_list_item_layout. Every field is non-null once bind returns, because any
 * missing view aborts binding.
 */
public final class MaintenanceListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView intervalTitle;

  @NonNull
  public final TextView intervalValue;

  @NonNull
  public final TextView nextServiceDue;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final ImageView serviceTypeIcon;

  @NonNull
  public final TextView trackerName;

  private MaintenanceListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView intervalTitle, @NonNull TextView intervalValue,
      @NonNull TextView nextServiceDue, @NonNull TextView serviceType,
      @NonNull ImageView serviceTypeIcon, @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.intervalTitle = intervalTitle;
    this.intervalValue = intervalValue;
    this.nextServiceDue = nextServiceDue;
    this.serviceType = serviceType;
    this.serviceTypeIcon = serviceTypeIcon;
    this.trackerName = trackerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.maintenance_list_item_layout, parent, false);
    // With attachToParent true, the root joins parent before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceListItemLayoutBinding bind(@NonNull View rootView) {
    // Six lookups reuse this variable; whatever it holds when a break fires is the id reported in
    // the exception.
    int id;
    missingId: {
      id = R.id.interval_title;
      TextView intervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (intervalTitle == null) {
        break missingId;
      }

      id = R.id.interval_value;
      TextView intervalValue = ViewBindings.findChildViewById(rootView, id);
      if (intervalValue == null) {
        break missingId;
      }

      // Example: if interval_title and interval_value exist but next_service_due does not, the
      // break happens here with id at R.id.next_service_due, and service_type, service_type_icon
      // and tracker_name are never searched.
      id = R.id.next_service_due;
      TextView nextServiceDue = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceDue == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      // Found views stay only in locals until the constructor call, so nothing is stored if a
      // later lookup fails.
      id = R.id.service_type_icon;
      ImageView serviceTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeIcon == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      // Reached only when none of the six locals is null; the root is cast, not searched.
      return new MaintenanceListItemLayoutBinding((ConstraintLayout) rootView, intervalTitle,
          intervalValue, nextServiceDue, serviceType, serviceTypeIcon, trackerName);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any others later in the order stay unreported until
    // that one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
