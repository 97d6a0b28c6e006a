/*
 * Inflates or binds the alerts_list_item_layout layout. It exposes the root ConstraintLayout once
 * through getRoot and once as root, together with the icon, text and image views found by id. Both
 * inflate overloads end in bind, which searches each id in turn, leaves at the first missing one
 * and throws NullPointerException carrying that id's resource name. When every view is found, bind
 * passes them all to the private constructor. No state is kept beyond these final references.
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

public final class AlertsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertTypeIcon;

  @NonNull
  public final TextView alertsTime;

  @NonNull
  public final TextView alertsTypeDescription;

  @NonNull
  public final TextView alertsTypeTitle;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final ImageView contentBadge;

  /**
   * The same object as rootView; bind assigns it from the cast root instead of a lookup, so it is
   * never reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView trackerName;

  private AlertsListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertTypeIcon, @NonNull TextView alertsTime,
      @NonNull TextView alertsTypeDescription, @NonNull TextView alertsTypeTitle,
      @NonNull ImageView caret, @NonNull ImageView contentBadge, @NonNull ConstraintLayout root,
      @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.alertTypeIcon = alertTypeIcon;
    this.alertsTime = alertsTime;
    this.alertsTypeDescription = alertsTypeDescription;
    this.alertsTypeTitle = alertsTypeTitle;
    this.caret = caret;
    this.contentBadge = contentBadge;
    this.root = root;
    this.trackerName = trackerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alerts_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each id is set before its lookup. If, for example, caret is absent, the block is left with
      // id equal to R.id.caret and the message names that resource, and later views such as
      // tracker_name are never checked.
      id = R.id.alert_type_icon;
      ImageView alertTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeIcon == null) {
        break missingId;
      }

      id = R.id.alerts_time;
      TextView alertsTime = ViewBindings.findChildViewById(rootView, id);
      if (alertsTime == null) {
        break missingId;
      }

      id = R.id.alerts_type_description;
      TextView alertsTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertsTypeDescription == null) {
        break missingId;
      }

      id = R.id.alerts_type_title;
      TextView alertsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertsTypeTitle == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.content_badge;
      ImageView contentBadge = ViewBindings.findChildViewById(rootView, id);
      if (contentBadge == null) {
        break missingId;
      }

      // The cast root stands in for a lookup and never breaks out of the block; it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      return new AlertsListItemLayoutBinding((ConstraintLayout) rootView, alertTypeIcon,
          alertsTime, alertsTypeDescription, alertsTypeTitle, caret, contentBadge, root,
          trackerName);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
