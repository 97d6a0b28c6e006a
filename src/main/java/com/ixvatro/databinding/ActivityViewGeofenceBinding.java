/*
 * Holds typed references to the views of one inflated layout, so screen code can use them without
 * repeated id lookups. Either inflate overload builds the tree from
 * R.layout.activity_view_geofence and hands its root to bind. bind looks up thirty-five required
 * descendants by id, stops at the first one that is absent and throws with its resource name, and
 * otherwise passes them all to the private constructor. The resulting object keeps the root and
 * every child in final fields, so a binding always refers to one fixed tree, and getRoot hands
 * that root to whatever attaches it to the screen.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

/**
 * Implements ViewBinding, whose getRoot contract lets generic code reach the top view without
 * knowing this layout. Instances exist only through bind, because the constructor is private.
 */
public final class ActivityViewGeofenceBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as ConstraintLayout because bind casts it to that type. Outside
   * code can reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allPushNotifications;

  @NonNull
  public final ImageView allPushNotificationsRightCaretRightCaret;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorContentLayout;

  @NonNull
  public final ImageView driversRightCaret;

  @NonNull
  public final TextView driversTitle;

  @NonNull
  public final FloatingActionButton editGeofenceButton;

  @NonNull
  public final ConstraintLayout emailNotificationsListItem;

  @NonNull
  public final ImageView emailRightCaret;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView groupRightCaret;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageView handle;

  /**
   * A MapView shows nothing until its owner forwards lifecycle calls such as onCreate and onResume
   * to it. The lookup in bind only stores the reference and makes none of those calls.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout monitorAll;

  @NonNull
  public final SwitchMaterial monitorAllSwitch;

  @NonNull
  public final ConstraintLayout monitoringDriversListItem;

  @NonNull
  public final ConstraintLayout monitoringGroupsListItem;

  @NonNull
  public final ConstraintLayout monitoringTrackerListItem;

  @NonNull
  public final NestedScrollView notificationBottomSheet;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final SwitchMaterial notifyMePushNotificationSwitch;

  @NonNull
  public final ConstraintLayout pushNotificationsListItem;

  @NonNull
  public final ImageView rightCaret;

  @NonNull
  public final TextView selectedAllPushNotificationsText;

  @NonNull
  public final TextView selectedDriversText;

  @NonNull
  public final TextView selectedEmailText;

  @NonNull
  public final TextView selectedGroupsText;

  @NonNull
  public final TextView selectedTextMessage;

  @NonNull
  public final TextView selectedTrackersText;

  @NonNull
  public final ConstraintLayout textMessageNotificationsListItem;

  @NonNull
  public final ImageView textMessageRightCaret;

  @NonNull
  public final TextView textMessageTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * as the annotations promise. Many parameters share a type, so the parameter order must match
   * the argument list in bind exactly. A swapped pair of TextViews would still compile and would
   * silently bind the wrong views.
   */
  private ActivityViewGeofenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allPushNotifications,
      @NonNull ImageView allPushNotificationsRightCaretRightCaret, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorContentLayout, @NonNull ImageView driversRightCaret,
      @NonNull TextView driversTitle, @NonNull FloatingActionButton editGeofenceButton,
      @NonNull ConstraintLayout emailNotificationsListItem, @NonNull ImageView emailRightCaret,
      @NonNull TextView emailTitle, @NonNull ImageView groupRightCaret,
      @NonNull TextView groupTitle, @NonNull ImageView handle, @NonNull MapView map,
      @NonNull ConstraintLayout monitorAll, @NonNull SwitchMaterial monitorAllSwitch,
      @NonNull ConstraintLayout monitoringDriversListItem,
      @NonNull ConstraintLayout monitoringGroupsListItem,
      @NonNull ConstraintLayout monitoringTrackerListItem,
      @NonNull NestedScrollView notificationBottomSheet, @NonNull TextView notificationTitle,
      @NonNull SwitchMaterial notifyMePushNotificationSwitch,
      @NonNull ConstraintLayout pushNotificationsListItem, @NonNull ImageView rightCaret,
      @NonNull TextView selectedAllPushNotificationsText,
      @NonNull TextView selectedDriversText, @NonNull TextView selectedEmailText,
      @NonNull TextView selectedGroupsText, @NonNull TextView selectedTextMessage,
      @NonNull TextView selectedTrackersText,
      @NonNull ConstraintLayout textMessageNotificationsListItem,
      @NonNull ImageView textMessageRightCaret, @NonNull TextView textMessageTitle,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    // Each field is final and is set once here, so a binding never points at a different view
    // later. A freshly inflated tree needs a new binding.
    this.rootView = rootView;
    this.allPushNotifications = allPushNotifications;
    this.allPushNotificationsRightCaretRightCaret = allPushNotificationsRightCaretRightCaret;
    this.appBar = appBar;
    this.coordinatorContentLayout = coordinatorContentLayout;
    this.driversRightCaret = driversRightCaret;
    this.driversTitle = driversTitle;
    this.editGeofenceButton = editGeofenceButton;
    this.emailNotificationsListItem = emailNotificationsListItem;
    this.emailRightCaret = emailRightCaret;
    this.emailTitle = emailTitle;
    this.groupRightCaret = groupRightCaret;
    this.groupTitle = groupTitle;
    this.handle = handle;
    this.map = map;
    this.monitorAll = monitorAll;
    this.monitorAllSwitch = monitorAllSwitch;
    this.monitoringDriversListItem = monitoringDriversListItem;
    this.monitoringGroupsListItem = monitoringGroupsListItem;
    this.monitoringTrackerListItem = monitoringTrackerListItem;
    this.notificationBottomSheet = notificationBottomSheet;
    this.notificationTitle = notificationTitle;
    this.notifyMePushNotificationSwitch = notifyMePushNotificationSwitch;
    this.pushNotificationsListItem = pushNotificationsListItem;
    this.rightCaret = rightCaret;
    this.selectedAllPushNotificationsText = selectedAllPushNotificationsText;
    this.selectedDriversText = selectedDriversText;
    this.selectedEmailText = selectedEmailText;
    this.selectedGroupsText = selectedGroupsText;
    this.selectedTextMessage = selectedTextMessage;
    this.selectedTrackersText = selectedTrackersText;
    this.textMessageNotificationsListItem = textMessageNotificationsListItem;
    this.textMessageRightCaret = textMessageRightCaret;
    this.textMessageTitle = textMessageTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was given to bind, not a copy. Adding it to a window or parent
   * therefore attaches the very tree the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build layout params from, so the root carries none from its layout attributes until a
   * container assigns some when adding it.
   */
  @NonNull
  public static ActivityViewGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation. The root is attached by
   * hand afterwards, and only if attachToParent is true. In that case parent must be non-null, or
   * addView fails with a NullPointerException.
   */
  @NonNull
  public static ActivityViewGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent. bind needs
    // that root so it can cast it and search its children.
    View root = inflater.inflate(R.layout.activity_view_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, including one built by the inflate
   * overloads. It never returns null: it either builds a complete binding or throws.
   */
  @NonNull
  public static ActivityViewGeofenceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and each one overwrites id before searching, so the reported
      // id is always the first absent one. For example, if both title and toolbar were missing,
      // title would be named because it is checked first.
      id = R.id.all_push_notifications;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. Its result is cast to the declared type on assignment. A view
      // with the right id but the wrong class therefore throws ClassCastException here instead of
      // reaching the missing-id report.
      TextView allPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (allPushNotifications == null) {
        break missingId;
      }

      // When several descendants share an id, the one found first while walking the children in
      // order is the one bound.
      id = R.id.all_push_notifications_right_caret_right_caret;
      ImageView allPushNotificationsRightCaretRightCaret = ViewBindings.findChildViewById(rootView, id);
      if (allPushNotificationsRightCaretRightCaret == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator_content_layout;
      CoordinatorLayout coordinatorContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContentLayout == null) {
        break missingId;
      }

      id = R.id.drivers_right_caret;
      ImageView driversRightCaret = ViewBindings.findChildViewById(rootView, id);
      if (driversRightCaret == null) {
        break missingId;
      }

      id = R.id.drivers_title;
      TextView driversTitle = ViewBindings.findChildViewById(rootView, id);
      if (driversTitle == null) {
        break missingId;
      }

      id = R.id.edit_geofence_button;
      FloatingActionButton editGeofenceButton = ViewBindings.findChildViewById(rootView, id);
      if (editGeofenceButton == null) {
        break missingId;
      }

      id = R.id.email_notifications_list_item;
      ConstraintLayout emailNotificationsListItem = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationsListItem == null) {
        break missingId;
      }

      id = R.id.email_right_caret;
      ImageView emailRightCaret = ViewBindings.findChildViewById(rootView, id);
      if (emailRightCaret == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.group_right_caret;
      ImageView groupRightCaret = ViewBindings.findChildViewById(rootView, id);
      if (groupRightCaret == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.monitor_all;
      ConstraintLayout monitorAll = ViewBindings.findChildViewById(rootView, id);
      if (monitorAll == null) {
        break missingId;
      }

      id = R.id.monitor_all_switch;
      SwitchMaterial monitorAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (monitorAllSwitch == null) {
        break missingId;
      }

      id = R.id.monitoring_drivers_list_item;
      ConstraintLayout monitoringDriversListItem = ViewBindings.findChildViewById(rootView, id);
      if (monitoringDriversListItem == null) {
        break missingId;
      }

      id = R.id.monitoring_groups_list_item;
      ConstraintLayout monitoringGroupsListItem = ViewBindings.findChildViewById(rootView, id);
      if (monitoringGroupsListItem == null) {
        break missingId;
      }

      id = R.id.monitoring_tracker_list_item;
      ConstraintLayout monitoringTrackerListItem = ViewBindings.findChildViewById(rootView, id);
      if (monitoringTrackerListItem == null) {
        break missingId;
      }

      id = R.id.notification_bottom_sheet;
      NestedScrollView notificationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (notificationBottomSheet == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notify_me_push_notification_switch;
      SwitchMaterial notifyMePushNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifyMePushNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.push_notifications_list_item;
      ConstraintLayout pushNotificationsListItem = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsListItem == null) {
        break missingId;
      }

      id = R.id.right_caret;
      ImageView rightCaret = ViewBindings.findChildViewById(rootView, id);
      if (rightCaret == null) {
        break missingId;
      }

      id = R.id.selected_all_push_notifications_text;
      TextView selectedAllPushNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (selectedAllPushNotificationsText == null) {
        break missingId;
      }

      id = R.id.selected_drivers_text;
      TextView selectedDriversText = ViewBindings.findChildViewById(rootView, id);
      if (selectedDriversText == null) {
        break missingId;
      }

      id = R.id.selected_email_text;
      TextView selectedEmailText = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmailText == null) {
        break missingId;
      }

      id = R.id.selected_groups_text;
      TextView selectedGroupsText = ViewBindings.findChildViewById(rootView, id);
      if (selectedGroupsText == null) {
        break missingId;
      }

      id = R.id.selected_text_message;
      TextView selectedTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextMessage == null) {
        break missingId;
      }

      id = R.id.selected_trackers_text;
      TextView selectedTrackersText = ViewBindings.findChildViewById(rootView, id);
      if (selectedTrackersText == null) {
        break missingId;
      }

      id = R.id.text_message_notifications_list_item;
      ConstraintLayout textMessageNotificationsListItem = ViewBindings.findChildViewById(rootView, id);
      if (textMessageNotificationsListItem == null) {
        break missingId;
      }

      id = R.id.text_message_right_caret;
      ImageView textMessageRightCaret = ViewBindings.findChildViewById(rootView, id);
      if (textMessageRightCaret == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      TextView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups found a view. The cast assumes the layout's root
      // is a ConstraintLayout; a tree with another root type throws ClassCastException here even
      // though every child was found.
      return new ActivityViewGeofenceBinding((ConstraintLayout) rootView, allPushNotifications,
          allPushNotificationsRightCaretRightCaret, appBar, coordinatorContentLayout,
          driversRightCaret, driversTitle, editGeofenceButton, emailNotificationsListItem,
          emailRightCaret, emailTitle, groupRightCaret, groupTitle, handle, map, monitorAll,
          monitorAllSwitch, monitoringDriversListItem, monitoringGroupsListItem,
          monitoringTrackerListItem, notificationBottomSheet, notificationTitle,
          notifyMePushNotificationSwitch, pushNotificationsListItem, rightCaret,
          selectedAllPushNotificationsText, selectedDriversText, selectedEmailText,
          selectedGroupsText, selectedTextMessage, selectedTrackersText,
          textMessageNotificationsListItem, textMessageRightCaret, textMessageTitle, title,
          toolbar);
    }
    // Reached only through a break, so id still holds the failing lookup's id. getResourceName
    // turns that integer into a readable qualified name of the form package:id/entry, such as one
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers never receive a binding with null
    // fields. The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
