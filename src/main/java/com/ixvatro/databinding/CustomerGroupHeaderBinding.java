/*
 * Binds the customer group header layout, whose root is a ConstraintLayout holding one text view
 * for the group name. inflate builds the views and calls bind, which finds group_name by ID or
 * throws an exception naming it.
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

import com.ixvatro.R;

public final class CustomerGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  private CustomerGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated without attaching, so its own root comes back. When attachToParent is
    // true, the caller must supply a parent for addView.
    View root = inflater.inflate(R.layout.customer_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the labeled block has one exit: a missing group_name leads
    // straight to the exception below.
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a missing group_name is reported
      // before a wrong root type.
      return new CustomerGroupHeaderBinding((ConstraintLayout) rootView, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
