/*
 * Inflates the alert_detail_activity layout, or binds a tree already built from it, and exposes
 * each required view as a typed final field. Both inflate overloads end in bind. bind looks up
 * every id under the root in a fixed order and stops at the first id not found. It then throws
 * NullPointerException naming that id's resource, and it calls the private constructor only when
 * every lookup succeeds. The root must be a ConstraintLayout, because bind casts it, and the same
 * root object is also exposed as container. An instance keeps no other state and never rebinds, so
 * a new view tree needs a new bind call.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

/**
 * Every public field is final and is set only through the private constructor, which bind calls
 * after all lookups have returned non-null, so no field is null on an instance.
 */
public final class AlertDetailActivityBinding implements ViewBinding {
  /**
   * The root handed to bind, already cast to ConstraintLayout; getRoot returns it, and container
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView alertTypeIcon;

  @NonNull
  public final AppBarLayout alertsToolbarLayout;

  @NonNull
  public final TextView alertsTypeDescription;

  @NonNull
  public final TextView alertsTypeTitle;

  @NonNull
  public final ProgressBar cameraInsideProgress;

  @NonNull
  public final ProgressBar cameraOutsideProgress;

  @NonNull
  public final ConstraintLayout cameraSection;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final View centerDivider;

  /**
   * Not found by id: bind assigns the cast root here, so container and getRoot() are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView contentBadge;

  @NonNull
  public final ConstraintLayout detailCard;

  @NonNull
  public final TextView disabledInsideCamText;

  @NonNull
  public final TextView disabledOutsideCamText;

  @NonNull
  public final ImageView insideCameraImageView;

  @NonNull
  public final FloatingActionButton insideCameraShareButton;

  @NonNull
  public final TextView insideCameraTitleTextView;

  @NonNull
  public final TextView insideExpiredDateTextView;

  @NonNull
  public final FloatingActionButton insidePlayButton;

  @NonNull
  public final ConstraintLayout locationAddressContainer;

  @NonNull
  public final ImageView locationMarker;

  /**
   * bind only stores this reference; nothing here calls any of the MapView's lifecycle methods.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView outsideCameraImageView;

  @NonNull
  public final FloatingActionButton outsideCameraShareButton;

  @NonNull
  public final TextView outsideCameraTitleTextView;

  @NonNull
  public final TextView outsideExpiredDateTextView;

  @NonNull
  public final FloatingActionButton outsidePlayButton;

  @NonNull
  public final TextView time;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView trackerName;

  /**
   * Private and reached only from bind, after every lookup succeeded; it stores the references in
   * argument order, so adding a view means adding the field, the parameter, the assignment and the
   * lookup together.
   */
  private AlertDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView alertTypeIcon, @NonNull AppBarLayout alertsToolbarLayout,
      @NonNull TextView alertsTypeDescription, @NonNull TextView alertsTypeTitle,
      @NonNull ProgressBar cameraInsideProgress, @NonNull ProgressBar cameraOutsideProgress,
      @NonNull ConstraintLayout cameraSection, @NonNull TextView cardTitle,
      @NonNull View centerDivider, @NonNull ConstraintLayout container,
      @NonNull ImageView contentBadge, @NonNull ConstraintLayout detailCard,
      @NonNull TextView disabledInsideCamText, @NonNull TextView disabledOutsideCamText,
      @NonNull ImageView insideCameraImageView,
      @NonNull FloatingActionButton insideCameraShareButton,
      @NonNull TextView insideCameraTitleTextView, @NonNull TextView insideExpiredDateTextView,
      @NonNull FloatingActionButton insidePlayButton,
      @NonNull ConstraintLayout locationAddressContainer, @NonNull ImageView locationMarker,
      @NonNull MapView map, @NonNull ImageView outsideCameraImageView,
      @NonNull FloatingActionButton outsideCameraShareButton,
      @NonNull TextView outsideCameraTitleTextView, @NonNull TextView outsideExpiredDateTextView,
      @NonNull FloatingActionButton outsidePlayButton, @NonNull TextView time,
      @NonNull MaterialToolbar toolbar, @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.address = address;
    this.alertTypeIcon = alertTypeIcon;
    this.alertsToolbarLayout = alertsToolbarLayout;
    this.alertsTypeDescription = alertsTypeDescription;
    this.alertsTypeTitle = alertsTypeTitle;
    this.cameraInsideProgress = cameraInsideProgress;
    this.cameraOutsideProgress = cameraOutsideProgress;
    this.cameraSection = cameraSection;
    this.cardTitle = cardTitle;
    this.centerDivider = centerDivider;
    this.container = container;
    this.contentBadge = contentBadge;
    this.detailCard = detailCard;
    this.disabledInsideCamText = disabledInsideCamText;
    this.disabledOutsideCamText = disabledOutsideCamText;
    this.insideCameraImageView = insideCameraImageView;
    this.insideCameraShareButton = insideCameraShareButton;
    this.insideCameraTitleTextView = insideCameraTitleTextView;
    this.insideExpiredDateTextView = insideExpiredDateTextView;
    this.insidePlayButton = insidePlayButton;
    this.locationAddressContainer = locationAddressContainer;
    this.locationMarker = locationMarker;
    this.map = map;
    this.outsideCameraImageView = outsideCameraImageView;
    this.outsideCameraShareButton = outsideCameraShareButton;
    this.outsideCameraTitleTextView = outsideCameraTitleTextView;
    this.outsideExpiredDateTextView = outsideExpiredDateTextView;
    this.outsidePlayButton = outsidePlayButton;
    this.time = time;
    this.toolbar = toolbar;
    this.trackerName = trackerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_detail_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static AlertDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id must be assigned before each lookup; otherwise the report after the block would name
      // the previous view, which was found.
      id = R.id.address;
      // findChildViewById is generic, so its result is cast to TextView at this assignment; a view
      // of another class under this id ends in ClassCastException rather than the missing-view
      // error.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.alert_type_icon;
      ImageView alertTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeIcon == null) {
        break missingId;
      }

      id = R.id.alerts_toolbar_layout;
      AppBarLayout alertsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertsToolbarLayout == null) {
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

      id = R.id.camera_inside_progress;
      ProgressBar cameraInsideProgress = ViewBindings.findChildViewById(rootView, id);
      if (cameraInsideProgress == null) {
        break missingId;
      }

      id = R.id.camera_outside_progress;
      ProgressBar cameraOutsideProgress = ViewBindings.findChildViewById(rootView, id);
      if (cameraOutsideProgress == null) {
        break missingId;
      }

      id = R.id.camera_section;
      ConstraintLayout cameraSection = ViewBindings.findChildViewById(rootView, id);
      if (cameraSection == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.center_divider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes container, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout. Its place among the lookups does
      // not matter, because it can never leave the block.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content_badge;
      ImageView contentBadge = ViewBindings.findChildViewById(rootView, id);
      if (contentBadge == null) {
        break missingId;
      }

      id = R.id.detail_card;
      ConstraintLayout detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.disabled_inside_cam_text;
      TextView disabledInsideCamText = ViewBindings.findChildViewById(rootView, id);
      if (disabledInsideCamText == null) {
        break missingId;
      }

      id = R.id.disabled_outside_cam_text;
      TextView disabledOutsideCamText = ViewBindings.findChildViewById(rootView, id);
      if (disabledOutsideCamText == null) {
        break missingId;
      }

      id = R.id.inside_camera_image_view;
      ImageView insideCameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraImageView == null) {
        break missingId;
      }

      id = R.id.inside_camera_share_button;
      FloatingActionButton insideCameraShareButton = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraShareButton == null) {
        break missingId;
      }

      id = R.id.inside_camera_title_text_view;
      TextView insideCameraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraTitleTextView == null) {
        break missingId;
      }

      id = R.id.inside_expired_date_text_view;
      TextView insideExpiredDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (insideExpiredDateTextView == null) {
        break missingId;
      }

      id = R.id.inside_play_button;
      FloatingActionButton insidePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (insidePlayButton == null) {
        break missingId;
      }

      id = R.id.location_address_container;
      ConstraintLayout locationAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressContainer == null) {
        break missingId;
      }

      id = R.id.location_marker;
      ImageView locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.outside_camera_image_view;
      ImageView outsideCameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (outsideCameraImageView == null) {
        break missingId;
      }

      id = R.id.outside_camera_share_button;
      FloatingActionButton outsideCameraShareButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideCameraShareButton == null) {
        break missingId;
      }

      id = R.id.outside_camera_title_text_view;
      TextView outsideCameraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (outsideCameraTitleTextView == null) {
        break missingId;
      }

      id = R.id.outside_expired_date_text_view;
      TextView outsideExpiredDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (outsideExpiredDateTextView == null) {
        break missingId;
      }

      id = R.id.outside_play_button;
      FloatingActionButton outsidePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (outsidePlayButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null; the
      // root is cast again for the rootView field.
      return new AlertDetailActivityBinding((ConstraintLayout) rootView, address, alertTypeIcon,
          alertsToolbarLayout, alertsTypeDescription, alertsTypeTitle, cameraInsideProgress,
          cameraOutsideProgress, cameraSection, cardTitle, centerDivider, container, contentBadge,
          detailCard, disabledInsideCamText, disabledOutsideCamText, insideCameraImageView,
          insideCameraShareButton, insideCameraTitleTextView, insideExpiredDateTextView,
          insidePlayButton, locationAddressContainer, locationMarker, map, outsideCameraImageView,
          outsideCameraShareButton, outsideCameraTitleTextView, outsideExpiredDateTextView,
          outsidePlayButton, time, toolbar, trackerName);
    }
    // Runs only after a break, with id holding the failing lookup's id; getResourceName gives its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and of both inflate overloads never receive a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
