/*
 * Gives a dispatch job list row typed access to its date, driver, status and work order text views
 * and its status dot image. The inflate overloads create the row and pass it to bind, which looks
 * up each child in a fixed order and builds the binding only when all five exist. The fields are
 * final, so the references stay fixed for the life of the binding, and nothing here updates or
 * clears them.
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
 * Binds dispatch_job_list_item_layout. Every field is non-null once bind returns, because any
 * missing view aborts binding.
 */
public final class DispatchJobListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateAssigned;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ImageView newStatusDot;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView workOrderName;

  /**
   * Private so that only bind can construct an instance, and only after all five lookups succeed.
   */
  private DispatchJobListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateAssigned, @NonNull TextView driverName, @NonNull ImageView newStatusDot,
      @NonNull TextView status, @NonNull TextView workOrderName) {
    this.rootView = rootView;
    this.dateAssigned = dateAssigned;
    this.driverName = driverName;
    this.newStatusDot = newStatusDot;
    this.status = status;
    this.workOrderName = workOrderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchJobListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, a non-null parent still lets the root keep its width and height
   * attributes as layout params, while adding it stays up to the caller.
   */
  @NonNull
  public static DispatchJobListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dispatch_job_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchJobListItemLayoutBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the message below always names the first view that failed.
    int id;
    missingId: {
      id = R.id.date_assigned;
      TextView dateAssigned = ViewBindings.findChildViewById(rootView, id);
      if (dateAssigned == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.new_status_dot;
      // The generic lookup returns whatever type the assignment asks for. If the view with this id
      // is not an ImageView, a ClassCastException is thrown here instead of the missing-view
      // error.
      ImageView newStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (newStatusDot == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.work_order_name;
      TextView workOrderName = ViewBindings.findChildViewById(rootView, id);
      if (workOrderName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DispatchJobListItemLayoutBinding((ConstraintLayout) rootView, dateAssigned,
          driverName, newStatusDot, status, workOrderName);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
