/*
 * Wraps one inflated copy of the fragment_drawer_tracker_detail_layout resource in an object that
 * holds a typed reference to the root LinearLayout and to each child view the class exposes.
 * Control enters through either inflate overload, which inflates the resource and hands the new
 * root to bind; bind can also be called directly on a root that already exists. bind looks up
 * every required child id in a fixed sequence, and it either passes all of them to the private
 * constructor or throws a NullPointerException that names the first id it could not find. After
 * construction the references never change, so they remain valid only as long as the view tree
 * they came from.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Returns from bind only when every lookup succeeds, so an instance never holds a null view. Code
 * that reads a field does not need a null check, but it does need to know that the views still
 * belong to whatever hierarchy rootView was attached to. Nothing here keeps that hierarchy alive.
 */
public final class FragmentDrawerTrackerDetailLayoutBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout. It is the only reference not
   * found by id. getRoot returns it, and it is the view a caller adds to a parent or returns from
   * a fragment.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.action_navigation. Because the field is typed
   * HorizontalScrollView, the layout must declare that class or a subclass under this id, or bind
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HorizontalScrollView actionNavigation;

  /**
   * Holds the view found under R.id.address_text_view. Like every other field here it is public
   * and final, so callers read it directly and cannot swap it for another view.
   */
  @NonNull
  public final TextView addressTextView;

  /**
   * Holds the view found under R.id.alertsButton. It is typed TextView, so a Button or any other
   * TextView subclass declared in the layout satisfies the lookup.
   */
  @NonNull
  public final TextView alertsButton;

  /**
   * Three references are looked up one after another under the ids batteryField, batteryTitle and
   * batteryValue: the first as a ConstraintLayout and the next two as TextView.
   */
  @NonNull
  public final ConstraintLayout batteryField;

  @NonNull
  public final TextView batteryTitle;

  @NonNull
  public final TextView batteryValue;

  /**
   * Typed ConstraintLayout even though the name ends in Button. Any click handling is set on the
   * container, and the layout must declare a ConstraintLayout or subclass under
   * R.id.camera_button.
   */
  @NonNull
  public final ConstraintLayout cameraButton;

  /**
   * Holds the ImageView and the two TextViews found under the camera_list_item_icon,
   * camera_title_label and camera_title_label_name ids, checked in that order right after
   * camera_button.
   */
  @NonNull
  public final ImageView cameraListItemIcon;

  @NonNull
  public final TextView cameraTitleLabel;

  @NonNull
  public final TextView cameraTitleLabelName;

  /**
   * Holds the ConstraintLayout found under R.id.content_constraint. findChildViewById searches
   * only below the root, so this id can never resolve to the root LinearLayout itself.
   */
  @NonNull
  public final ConstraintLayout contentConstraint;

  /**
   * The divider fields are typed as plain View, so the lookup accepts any widget class under each
   * divider id. Only a missing id can make bind fail for them, never a class mismatch.
   */
  @NonNull
  public final View dividerBelowCameraListItem;

  @NonNull
  public final View dividerBelowDriverListItem;

  @NonNull
  public final View dividerBelowEngineHoursListItem;

  @NonNull
  public final View dividerBelowExternalBatteryListItem;

  @NonNull
  public final View dividerBelowFuelFieldListItem;

  @NonNull
  public final View dividerBelowGroupListItem;

  @NonNull
  public final View dividerBelowHumidityListItem;

  @NonNull
  public final View dividerBelowInternalBatteryListItem;

  @NonNull
  public final View dividerBelowLastCheckedIn;

  @NonNull
  public final View dividerBelowLastGpsReport;

  @NonNull
  public final View dividerBelowLocation;

  @NonNull
  public final View dividerBelowNotesListItem;

  @NonNull
  public final View dividerBelowOdometer;

  @NonNull
  public final View dividerBelowTemperatureListItem;

  @NonNull
  public final View dividerBelowVehicleListItem;

  /**
   * Starts the driver group: a ConstraintLayout under R.id.driver_button, followed by an ImageView
   * icon and two TextView labels whose ids share the driver_ prefix.
   */
  @NonNull
  public final ConstraintLayout driverButton;

  @NonNull
  public final ImageView driverListItemIcon;

  @NonNull
  public final TextView driverTitleLabel;

  @NonNull
  public final TextView driverTitleLabelName;

  /**
   * Holds the TextView under R.id.engine_hours_bottom_text_view. bind looks it up before its own
   * container, engine_hours_field, because the checks run in the order written and not in tree
   * order.
   */
  @NonNull
  public final TextView engineHoursBottomTextView;

  @NonNull
  public final ConstraintLayout engineHoursField;

  @NonNull
  public final ImageView engineHoursListItemIcon;

  @NonNull
  public final TextView engineHoursTitleLabel;

  /**
   * Starts the external battery group. Its ids use camelCase (externalBatteryField and the ones
   * after it), while neighbouring groups use underscores, and each R.id name must match the
   * layout's android:id exactly.
   */
  @NonNull
  public final ConstraintLayout externalBatteryField;

  @NonNull
  public final ImageView externalBatteryIcon;

  @NonNull
  public final TextView externalBatteryTitleLabel;

  @NonNull
  public final TextView externalBatteryValue;

  /**
   * Starts the fuel group: a ConstraintLayout field, two ImageViews (fuelIcon and fuelStatusIcon),
   * and three TextViews for the status value and the two titles.
   */
  @NonNull
  public final ConstraintLayout fuelField;

  @NonNull
  public final ImageView fuelIcon;

  @NonNull
  public final ImageView fuelStatusIcon;

  @NonNull
  public final TextView fuelStatusValue;

  @NonNull
  public final TextView fuelTitleLabel;

  @NonNull
  public final TextView fuelTitleLabelName;

  /**
   * Holds the view found under R.id.geofencesButton, typed TextView. Several other action fields
   * further down use the same TextView typing.
   */
  @NonNull
  public final TextView geofencesButton;

  /**
   * Starts the group block: a ConstraintLayout under R.id.group_button, an ImageView icon, and two
   * TextViews under group_name_value and group_title_label.
   */
  @NonNull
  public final ConstraintLayout groupButton;

  @NonNull
  public final ImageView groupListItemIcon;

  @NonNull
  public final TextView groupNameValue;

  @NonNull
  public final TextView groupTitleLabel;

  /**
   * Holds the ImageView found under R.id.handle, looked up between the group block and the help
   * block.
   */
  @NonNull
  public final ImageView handle;

  /**
   * Holds the ImageView under R.id.help_item_icon. The TextView under R.id.help_title_label is
   * looked up right after it, and their container, tracker_detail_help_field, is checked much
   * later.
   */
  @NonNull
  public final ImageView helpItemIcon;

  @NonNull
  public final TextView helpTitleLabel;

  /**
   * Starts the humidity block, whose four ids share the humidity_ prefix: a bottom TextView, a
   * ConstraintLayout field, an ImageView icon and a title TextView.
   */
  @NonNull
  public final TextView humidityBottomTextView;

  @NonNull
  public final ConstraintLayout humidityField;

  @NonNull
  public final ImageView humidityListItemIcon;

  @NonNull
  public final TextView humidityTitleLabel;

  /**
   * Holds the TextView found under R.id.idlingReportButton. If several report ids are missing,
   * bind names only the first one it reaches.
   */
  @NonNull
  public final TextView idlingReportButton;

  /**
   * The three blocks last_cell_update, last_checked_in and last_gps_report share one shape: a
   * bottom TextView, a ConstraintLayout field and a title TextView, looked up in that order.
   */
  @NonNull
  public final TextView lastCellUpdateBottomTextView;

  @NonNull
  public final ConstraintLayout lastCellUpdateField;

  @NonNull
  public final TextView lastCellUpdateTitleLabel;

  @NonNull
  public final TextView lastCheckedInBottomTextView;

  @NonNull
  public final ConstraintLayout lastCheckedInField;

  @NonNull
  public final TextView lastCheckedInTitleLabel;

  @NonNull
  public final TextView lastGpsReportBottomTextView;

  @NonNull
  public final ConstraintLayout lastGpsReportField;

  @NonNull
  public final TextView lastGpsReportTitleLabel;

  /**
   * Starts the location block. It has more views than its neighbours: a bottom TextView, a
   * ConstraintLayout field, three ImageViews (the plain, list-item and share icons) and a title
   * TextView.
   */
  @NonNull
  public final TextView locationBottomTextView;

  @NonNull
  public final ConstraintLayout locationField;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView locationListItemIcon;

  @NonNull
  public final ImageView locationShareIcon;

  @NonNull
  public final TextView locationTitleLabel;

  /**
   * Holds the ImageView found under R.id.lower_batteryIcon, an id that mixes an underscore with
   * camel case. The field name drops the underscore, but the lookup uses the id as written.
   */
  @NonNull
  public final ImageView lowerBatteryIcon;

  /**
   * Holds the TextViews found under R.id.maintenanceButton and R.id.milesReportButton, looked up
   * one after the other.
   */
  @NonNull
  public final TextView maintenanceButton;

  @NonNull
  public final TextView milesReportButton;

  /**
   * Starts the notes block: a ConstraintLayout under R.id.notes_button, two ImageViews (the edit
   * arrow and the list-item icon) and two title TextViews.
   */
  @NonNull
  public final ConstraintLayout notesButton;

  @NonNull
  public final ImageView notesEditArrow;

  @NonNull
  public final ImageView notesListItemIcon;

  @NonNull
  public final TextView notesTitleLabel;

  @NonNull
  public final TextView notesTitleLabelName;

  /**
   * Starts the odometer block: a ConstraintLayout, an ImageView and three TextViews. The last of
   * these, odometerUnits, uses a camelCase id, while the rest of the block uses underscores.
   */
  @NonNull
  public final ConstraintLayout odometerButton;

  @NonNull
  public final ImageView odometerListItemIcon;

  @NonNull
  public final TextView odometerTitleLabel;

  @NonNull
  public final TextView odometerTitleLabelName;

  @NonNull
  public final TextView odometerUnits;

  /**
   * Holds the TextViews found under R.id.routeReplayButton and R.id.safetyReportButton. Both are
   * required, like every other field.
   */
  @NonNull
  public final TextView routeReplayButton;

  @NonNull
  public final TextView safetyReportButton;

  /**
   * Typed as the AndroidX NestedScrollView, so a platform ScrollView declared under
   * R.id.scrollview would fail the typed lookup with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Holds the ImageView found under R.id.selected_tracker_bottom_sheet_close_button.
   */
  @NonNull
  public final ImageView selectedTrackerBottomSheetCloseButton;

  /**
   * Holds the TextViews found under R.id.shareLocationButton and R.id.snapshotButton, both typed
   * TextView.
   */
  @NonNull
  public final TextView shareLocationButton;

  @NonNull
  public final TextView snapshotButton;

  /**
   * Holds the ImageView under R.id.speedIcon and the TextView under R.id.speedValue, looked up as
   * a pair.
   */
  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final TextView speedValue;

  /**
   * Holds the ConstraintLayout found under R.id.status_line_layout.
   */
  @NonNull
  public final ConstraintLayout statusLineLayout;

  @NonNull
  public final TextView stopsReportButton;

  /**
   * Starts the temperature block, which has the same four-view shape as the humidity block: a
   * bottom TextView, a ConstraintLayout field, an ImageView icon and a title TextView.
   */
  @NonNull
  public final TextView temperatureBottomTextView;

  @NonNull
  public final ConstraintLayout temperatureField;

  @NonNull
  public final ImageView temperatureListItemIcon;

  @NonNull
  public final TextView temperatureTitleLabel;

  /**
   * Holds the ConstraintLayout found under R.id.topConstraintLayout. Its field name matches the id
   * character for character.
   */
  @NonNull
  public final ConstraintLayout topConstraintLayout;

  /**
   * Holds the container ConstraintLayout found under R.id.tracker_detail_help_field. Its children
   * help_item_icon and help_title_label are bound separately, earlier in bind.
   */
  @NonNull
  public final ConstraintLayout trackerDetailHelpField;

  /**
   * Holds the TextView found under R.id.tracker_title_text_view.
   */
  @NonNull
  public final TextView trackerTitleTextView;

  /**
   * Holds the ImageView under R.id.tripStatusIcon and the TextView under R.id.tripStatusValue.
   */
  @NonNull
  public final ImageView tripStatusIcon;

  @NonNull
  public final TextView tripStatusValue;

  /**
   * Holds the TextView found under R.id.troubleshootButton.
   */
  @NonNull
  public final TextView troubleshootButton;

  /**
   * Starts the final vehicle block: a ConstraintLayout under R.id.vehicle_button, an ImageView
   * icon and two TextViews.
   */
  @NonNull
  public final ConstraintLayout vehicleButton;

  @NonNull
  public final ImageView vehicleListItemIcon;

  @NonNull
  public final TextView vehicleMakeModelYearLabelName;

  @NonNull
  public final TextView vehicleTitleLabel;

  /**
   * Holds the TextView found under R.id.videosButton, which is the last lookup bind performs.
   */
  @NonNull
  public final TextView videosButton;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched by position only,
   * and many neighbouring parameters share a type (View dividers, TextView labels). Reordering
   * either this list or the call in bind without the other would compile and silently store views
   * in the wrong fields.
   */
  private FragmentDrawerTrackerDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView actionNavigation, @NonNull TextView addressTextView,
      @NonNull TextView alertsButton, @NonNull ConstraintLayout batteryField,
      @NonNull TextView batteryTitle, @NonNull TextView batteryValue,
      @NonNull ConstraintLayout cameraButton, @NonNull ImageView cameraListItemIcon,
      @NonNull TextView cameraTitleLabel, @NonNull TextView cameraTitleLabelName,
      @NonNull ConstraintLayout contentConstraint, @NonNull View dividerBelowCameraListItem,
      @NonNull View dividerBelowDriverListItem, @NonNull View dividerBelowEngineHoursListItem,
      @NonNull View dividerBelowExternalBatteryListItem,
      @NonNull View dividerBelowFuelFieldListItem, @NonNull View dividerBelowGroupListItem,
      @NonNull View dividerBelowHumidityListItem,
      @NonNull View dividerBelowInternalBatteryListItem, @NonNull View dividerBelowLastCheckedIn,
      @NonNull View dividerBelowLastGpsReport, @NonNull View dividerBelowLocation,
      @NonNull View dividerBelowNotesListItem, @NonNull View dividerBelowOdometer,
      @NonNull View dividerBelowTemperatureListItem, @NonNull View dividerBelowVehicleListItem,
      @NonNull ConstraintLayout driverButton, @NonNull ImageView driverListItemIcon,
      @NonNull TextView driverTitleLabel, @NonNull TextView driverTitleLabelName,
      @NonNull TextView engineHoursBottomTextView, @NonNull ConstraintLayout engineHoursField,
      @NonNull ImageView engineHoursListItemIcon, @NonNull TextView engineHoursTitleLabel,
      @NonNull ConstraintLayout externalBatteryField, @NonNull ImageView externalBatteryIcon,
      @NonNull TextView externalBatteryTitleLabel, @NonNull TextView externalBatteryValue,
      @NonNull ConstraintLayout fuelField, @NonNull ImageView fuelIcon,
      @NonNull ImageView fuelStatusIcon, @NonNull TextView fuelStatusValue,
      @NonNull TextView fuelTitleLabel, @NonNull TextView fuelTitleLabelName,
      @NonNull TextView geofencesButton, @NonNull ConstraintLayout groupButton,
      @NonNull ImageView groupListItemIcon, @NonNull TextView groupNameValue,
      @NonNull TextView groupTitleLabel, @NonNull ImageView handle,
      @NonNull ImageView helpItemIcon, @NonNull TextView helpTitleLabel,
      @NonNull TextView humidityBottomTextView, @NonNull ConstraintLayout humidityField,
      @NonNull ImageView humidityListItemIcon, @NonNull TextView humidityTitleLabel,
      @NonNull TextView idlingReportButton, @NonNull TextView lastCellUpdateBottomTextView,
      @NonNull ConstraintLayout lastCellUpdateField, @NonNull TextView lastCellUpdateTitleLabel,
      @NonNull TextView lastCheckedInBottomTextView, @NonNull ConstraintLayout lastCheckedInField,
      @NonNull TextView lastCheckedInTitleLabel,
      @NonNull TextView lastGpsReportBottomTextView, @NonNull ConstraintLayout lastGpsReportField,
      @NonNull TextView lastGpsReportTitleLabel, @NonNull TextView locationBottomTextView,
      @NonNull ConstraintLayout locationField, @NonNull ImageView locationIcon,
      @NonNull ImageView locationListItemIcon, @NonNull ImageView locationShareIcon,
      @NonNull TextView locationTitleLabel, @NonNull ImageView lowerBatteryIcon,
      @NonNull TextView maintenanceButton, @NonNull TextView milesReportButton,
      @NonNull ConstraintLayout notesButton, @NonNull ImageView notesEditArrow,
      @NonNull ImageView notesListItemIcon, @NonNull TextView notesTitleLabel,
      @NonNull TextView notesTitleLabelName, @NonNull ConstraintLayout odometerButton,
      @NonNull ImageView odometerListItemIcon, @NonNull TextView odometerTitleLabel,
      @NonNull TextView odometerTitleLabelName, @NonNull TextView odometerUnits,
      @NonNull TextView routeReplayButton, @NonNull TextView safetyReportButton,
      @NonNull NestedScrollView scrollview,
      @NonNull ImageView selectedTrackerBottomSheetCloseButton,
      @NonNull TextView shareLocationButton, @NonNull TextView snapshotButton,
      @NonNull ImageView speedIcon, @NonNull TextView speedValue,
      @NonNull ConstraintLayout statusLineLayout, @NonNull TextView stopsReportButton,
      @NonNull TextView temperatureBottomTextView, @NonNull ConstraintLayout temperatureField,
      @NonNull ImageView temperatureListItemIcon, @NonNull TextView temperatureTitleLabel,
      @NonNull ConstraintLayout topConstraintLayout,
      @NonNull ConstraintLayout trackerDetailHelpField, @NonNull TextView trackerTitleTextView,
      @NonNull ImageView tripStatusIcon, @NonNull TextView tripStatusValue,
      @NonNull TextView troubleshootButton, @NonNull ConstraintLayout vehicleButton,
      @NonNull ImageView vehicleListItemIcon, @NonNull TextView vehicleMakeModelYearLabelName,
      @NonNull TextView vehicleTitleLabel, @NonNull TextView videosButton) {
    // Stores the root first. getRoot depends on this one field, and it is the only one not
    // produced by an id lookup.
    this.rootView = rootView;
    // Each remaining assignment stores a reference to a view that lives in the hierarchy under
    // rootView. No view is copied, so changes made through a field show up on screen.
    this.actionNavigation = actionNavigation;
    this.addressTextView = addressTextView;
    this.alertsButton = alertsButton;
    this.batteryField = batteryField;
    this.batteryTitle = batteryTitle;
    this.batteryValue = batteryValue;
    this.cameraButton = cameraButton;
    this.cameraListItemIcon = cameraListItemIcon;
    this.cameraTitleLabel = cameraTitleLabel;
    this.cameraTitleLabelName = cameraTitleLabelName;
    this.contentConstraint = contentConstraint;
    this.dividerBelowCameraListItem = dividerBelowCameraListItem;
    this.dividerBelowDriverListItem = dividerBelowDriverListItem;
    this.dividerBelowEngineHoursListItem = dividerBelowEngineHoursListItem;
    this.dividerBelowExternalBatteryListItem = dividerBelowExternalBatteryListItem;
    this.dividerBelowFuelFieldListItem = dividerBelowFuelFieldListItem;
    this.dividerBelowGroupListItem = dividerBelowGroupListItem;
    this.dividerBelowHumidityListItem = dividerBelowHumidityListItem;
    this.dividerBelowInternalBatteryListItem = dividerBelowInternalBatteryListItem;
    this.dividerBelowLastCheckedIn = dividerBelowLastCheckedIn;
    this.dividerBelowLastGpsReport = dividerBelowLastGpsReport;
    this.dividerBelowLocation = dividerBelowLocation;
    this.dividerBelowNotesListItem = dividerBelowNotesListItem;
    this.dividerBelowOdometer = dividerBelowOdometer;
    this.dividerBelowTemperatureListItem = dividerBelowTemperatureListItem;
    this.dividerBelowVehicleListItem = dividerBelowVehicleListItem;
    this.driverButton = driverButton;
    this.driverListItemIcon = driverListItemIcon;
    this.driverTitleLabel = driverTitleLabel;
    this.driverTitleLabelName = driverTitleLabelName;
    this.engineHoursBottomTextView = engineHoursBottomTextView;
    this.engineHoursField = engineHoursField;
    this.engineHoursListItemIcon = engineHoursListItemIcon;
    this.engineHoursTitleLabel = engineHoursTitleLabel;
    this.externalBatteryField = externalBatteryField;
    this.externalBatteryIcon = externalBatteryIcon;
    this.externalBatteryTitleLabel = externalBatteryTitleLabel;
    this.externalBatteryValue = externalBatteryValue;
    this.fuelField = fuelField;
    this.fuelIcon = fuelIcon;
    this.fuelStatusIcon = fuelStatusIcon;
    this.fuelStatusValue = fuelStatusValue;
    this.fuelTitleLabel = fuelTitleLabel;
    this.fuelTitleLabelName = fuelTitleLabelName;
    this.geofencesButton = geofencesButton;
    this.groupButton = groupButton;
    this.groupListItemIcon = groupListItemIcon;
    this.groupNameValue = groupNameValue;
    this.groupTitleLabel = groupTitleLabel;
    this.handle = handle;
    this.helpItemIcon = helpItemIcon;
    this.helpTitleLabel = helpTitleLabel;
    this.humidityBottomTextView = humidityBottomTextView;
    this.humidityField = humidityField;
    this.humidityListItemIcon = humidityListItemIcon;
    this.humidityTitleLabel = humidityTitleLabel;
    this.idlingReportButton = idlingReportButton;
    this.lastCellUpdateBottomTextView = lastCellUpdateBottomTextView;
    this.lastCellUpdateField = lastCellUpdateField;
    this.lastCellUpdateTitleLabel = lastCellUpdateTitleLabel;
    this.lastCheckedInBottomTextView = lastCheckedInBottomTextView;
    this.lastCheckedInField = lastCheckedInField;
    this.lastCheckedInTitleLabel = lastCheckedInTitleLabel;
    this.lastGpsReportBottomTextView = lastGpsReportBottomTextView;
    this.lastGpsReportField = lastGpsReportField;
    this.lastGpsReportTitleLabel = lastGpsReportTitleLabel;
    this.locationBottomTextView = locationBottomTextView;
    this.locationField = locationField;
    this.locationIcon = locationIcon;
    this.locationListItemIcon = locationListItemIcon;
    this.locationShareIcon = locationShareIcon;
    this.locationTitleLabel = locationTitleLabel;
    this.lowerBatteryIcon = lowerBatteryIcon;
    this.maintenanceButton = maintenanceButton;
    this.milesReportButton = milesReportButton;
    this.notesButton = notesButton;
    this.notesEditArrow = notesEditArrow;
    this.notesListItemIcon = notesListItemIcon;
    this.notesTitleLabel = notesTitleLabel;
    this.notesTitleLabelName = notesTitleLabelName;
    this.odometerButton = odometerButton;
    this.odometerListItemIcon = odometerListItemIcon;
    this.odometerTitleLabel = odometerTitleLabel;
    this.odometerTitleLabelName = odometerTitleLabelName;
    this.odometerUnits = odometerUnits;
    this.routeReplayButton = routeReplayButton;
    this.safetyReportButton = safetyReportButton;
    this.scrollview = scrollview;
    this.selectedTrackerBottomSheetCloseButton = selectedTrackerBottomSheetCloseButton;
    this.shareLocationButton = shareLocationButton;
    this.snapshotButton = snapshotButton;
    this.speedIcon = speedIcon;
    this.speedValue = speedValue;
    this.statusLineLayout = statusLineLayout;
    this.stopsReportButton = stopsReportButton;
    this.temperatureBottomTextView = temperatureBottomTextView;
    this.temperatureField = temperatureField;
    this.temperatureListItemIcon = temperatureListItemIcon;
    this.temperatureTitleLabel = temperatureTitleLabel;
    this.topConstraintLayout = topConstraintLayout;
    this.trackerDetailHelpField = trackerDetailHelpField;
    this.trackerTitleTextView = trackerTitleTextView;
    this.tripStatusIcon = tripStatusIcon;
    this.tripStatusValue = tripStatusValue;
    this.troubleshootButton = troubleshootButton;
    this.vehicleButton = vehicleButton;
    this.vehicleListItemIcon = vehicleListItemIcon;
    this.vehicleMakeModelYearLabelName = vehicleMakeModelYearLabelName;
    this.vehicleTitleLabel = vehicleTitleLabel;
    this.videosButton = videosButton;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower return type LinearLayout. Callers can use
   * LinearLayout methods without a cast, and code that knows only the ViewBinding interface still
   * receives a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers that do not have a parent yet, for example before handing the
   * root to a dialog or adding it to a container by hand later.
   */
  @NonNull
  public static FragmentDrawerTrackerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. With no parent to generate layout params,
    // LayoutInflater ignores the root element's layout_ attributes, so whoever adds the root later
    // has to supply params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds the result. When attachToParent is true, parent must be
   * non-null, or the addView call below throws a NullPointerException after inflation has already
   * happened.
   */
  @NonNull
  public static FragmentDrawerTrackerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the new root. With true, LayoutInflater returns
    // the parent instead, and bind would then look up ids in the wrong tree and try to cast the
    // parent to LinearLayout. The parent is still passed so it can generate the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_drawer_tracker_detail_layout, parent, false);
    // Attaches by hand after inflation, which gives the same visible result as attaching in the
    // inflate call while keeping a reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached. If a lookup fails here, the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Binds a root that already exists, for example one a fragment inflated through a layout id.
   * rootView must be a LinearLayout, or the cast at the end throws a ClassCastException, and only
   * after every id lookup has succeeded.
   */
  @NonNull
  public static FragmentDrawerTrackerDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its resource id.
    int id;
    // Labels the block so that any failed check can leave it with break missingId and land on the
    // error path below the return. The only normal way out of the block is the return, so reaching
    // the code after it means a view was missing.
    missingId: {
      // Writes id before each lookup so that it always names the check in progress. For example,
      // if batteryField is missing, id holds R.id.batteryField when the break runs, and the error
      // reports that name rather than an earlier one.
      id = R.id.action_navigation;
      // findChildViewById is generic, so the cast to HorizontalScrollView happens at this
      // assignment. A wrong view class causes a ClassCastException here, not a null. It also
      // searches only the root's descendants, and if an id appears twice, the first match it
      // reaches is the one bound.
      HorizontalScrollView actionNavigation = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id, perhaps because a layout variant leaves the
      // view out. Every field is required, so the whole bind stops.
      if (actionNavigation == null) {
        break missingId;
      }

      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.alertsButton;
      TextView alertsButton = ViewBindings.findChildViewById(rootView, id);
      if (alertsButton == null) {
        break missingId;
      }

      id = R.id.batteryField;
      ConstraintLayout batteryField = ViewBindings.findChildViewById(rootView, id);
      if (batteryField == null) {
        break missingId;
      }

      id = R.id.batteryTitle;
      TextView batteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryTitle == null) {
        break missingId;
      }

      id = R.id.batteryValue;
      TextView batteryValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryValue == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ConstraintLayout cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_list_item_icon;
      ImageView cameraListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraListItemIcon == null) {
        break missingId;
      }

      id = R.id.camera_title_label;
      TextView cameraTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitleLabel == null) {
        break missingId;
      }

      id = R.id.camera_title_label_name;
      TextView cameraTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitleLabelName == null) {
        break missingId;
      }

      id = R.id.content_constraint;
      ConstraintLayout contentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraint == null) {
        break missingId;
      }

      // The divider lookups assign to View, which adds no cast beyond View, so these checks can
      // only fail on a missing id.
      id = R.id.divider_below_camera_list_item;
      View dividerBelowCameraListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowCameraListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_driver_list_item;
      View dividerBelowDriverListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowDriverListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_engine_hours_list_item;
      View dividerBelowEngineHoursListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowEngineHoursListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_external_battery_list_item;
      View dividerBelowExternalBatteryListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowExternalBatteryListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_fuel_field_list_item;
      View dividerBelowFuelFieldListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowFuelFieldListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_group_list_item;
      View dividerBelowGroupListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowGroupListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_humidity_list_item;
      View dividerBelowHumidityListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowHumidityListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_internal_battery_list_item;
      View dividerBelowInternalBatteryListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowInternalBatteryListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_last_checked_in;
      View dividerBelowLastCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowLastCheckedIn == null) {
        break missingId;
      }

      id = R.id.divider_below_last_gps_report;
      View dividerBelowLastGpsReport = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowLastGpsReport == null) {
        break missingId;
      }

      id = R.id.divider_below_location;
      View dividerBelowLocation = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowLocation == null) {
        break missingId;
      }

      id = R.id.divider_below_notes_list_item;
      View dividerBelowNotesListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowNotesListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_odometer;
      View dividerBelowOdometer = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowOdometer == null) {
        break missingId;
      }

      id = R.id.divider_below_temperature_list_item;
      View dividerBelowTemperatureListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowTemperatureListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_vehicle_list_item;
      View dividerBelowVehicleListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowVehicleListItem == null) {
        break missingId;
      }

      id = R.id.driver_button;
      ConstraintLayout driverButton = ViewBindings.findChildViewById(rootView, id);
      if (driverButton == null) {
        break missingId;
      }

      id = R.id.driver_list_item_icon;
      ImageView driverListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverListItemIcon == null) {
        break missingId;
      }

      id = R.id.driver_title_label;
      TextView driverTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverTitleLabel == null) {
        break missingId;
      }

      id = R.id.driver_title_label_name;
      TextView driverTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (driverTitleLabelName == null) {
        break missingId;
      }

      id = R.id.engine_hours_bottom_text_view;
      TextView engineHoursBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (engineHoursBottomTextView == null) {
        break missingId;
      }

      id = R.id.engine_hours_field;
      ConstraintLayout engineHoursField = ViewBindings.findChildViewById(rootView, id);
      if (engineHoursField == null) {
        break missingId;
      }

      id = R.id.engine_hours_list_item_icon;
      ImageView engineHoursListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (engineHoursListItemIcon == null) {
        break missingId;
      }

      id = R.id.engine_hours_title_label;
      TextView engineHoursTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineHoursTitleLabel == null) {
        break missingId;
      }

      // From this lookup on, the ids switch to camelCase for a while. The R.id constant and the
      // layout's android:id must agree exactly, or this check fails.
      id = R.id.externalBatteryField;
      ConstraintLayout externalBatteryField = ViewBindings.findChildViewById(rootView, id);
      if (externalBatteryField == null) {
        break missingId;
      }

      id = R.id.externalBatteryIcon;
      ImageView externalBatteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (externalBatteryIcon == null) {
        break missingId;
      }

      id = R.id.externalBatteryTitleLabel;
      TextView externalBatteryTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (externalBatteryTitleLabel == null) {
        break missingId;
      }

      id = R.id.externalBatteryValue;
      TextView externalBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (externalBatteryValue == null) {
        break missingId;
      }

      id = R.id.fuelField;
      ConstraintLayout fuelField = ViewBindings.findChildViewById(rootView, id);
      if (fuelField == null) {
        break missingId;
      }

      id = R.id.fuelIcon;
      ImageView fuelIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelIcon == null) {
        break missingId;
      }

      id = R.id.fuelStatusIcon;
      ImageView fuelStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelStatusIcon == null) {
        break missingId;
      }

      id = R.id.fuelStatusValue;
      TextView fuelStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (fuelStatusValue == null) {
        break missingId;
      }

      id = R.id.fuelTitleLabel;
      TextView fuelTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelTitleLabel == null) {
        break missingId;
      }

      id = R.id.fuelTitleLabelName;
      TextView fuelTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (fuelTitleLabelName == null) {
        break missingId;
      }

      id = R.id.geofencesButton;
      TextView geofencesButton = ViewBindings.findChildViewById(rootView, id);
      if (geofencesButton == null) {
        break missingId;
      }

      id = R.id.group_button;
      ConstraintLayout groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.group_list_item_icon;
      ImageView groupListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemIcon == null) {
        break missingId;
      }

      id = R.id.group_name_value;
      TextView groupNameValue = ViewBindings.findChildViewById(rootView, id);
      if (groupNameValue == null) {
        break missingId;
      }

      id = R.id.group_title_label;
      TextView groupTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleLabel == null) {
        break missingId;
      }

      // Looks up R.id.handle as an ImageView. The same missing-id and wrong-class rules apply as
      // for every other lookup.
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.help_item_icon;
      ImageView helpItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpItemIcon == null) {
        break missingId;
      }

      id = R.id.help_title_label;
      TextView helpTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (helpTitleLabel == null) {
        break missingId;
      }

      id = R.id.humidity_bottom_text_view;
      TextView humidityBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (humidityBottomTextView == null) {
        break missingId;
      }

      id = R.id.humidity_field;
      ConstraintLayout humidityField = ViewBindings.findChildViewById(rootView, id);
      if (humidityField == null) {
        break missingId;
      }

      id = R.id.humidity_list_item_icon;
      ImageView humidityListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (humidityListItemIcon == null) {
        break missingId;
      }

      id = R.id.humidity_title_label;
      TextView humidityTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (humidityTitleLabel == null) {
        break missingId;
      }

      id = R.id.idlingReportButton;
      TextView idlingReportButton = ViewBindings.findChildViewById(rootView, id);
      if (idlingReportButton == null) {
        break missingId;
      }

      id = R.id.last_cell_update_bottom_text_view;
      TextView lastCellUpdateBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastCellUpdateBottomTextView == null) {
        break missingId;
      }

      id = R.id.last_cell_update_field;
      ConstraintLayout lastCellUpdateField = ViewBindings.findChildViewById(rootView, id);
      if (lastCellUpdateField == null) {
        break missingId;
      }

      id = R.id.last_cell_update_title_label;
      TextView lastCellUpdateTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastCellUpdateTitleLabel == null) {
        break missingId;
      }

      id = R.id.last_checked_in_bottom_text_view;
      TextView lastCheckedInBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastCheckedInBottomTextView == null) {
        break missingId;
      }

      id = R.id.last_checked_in_field;
      ConstraintLayout lastCheckedInField = ViewBindings.findChildViewById(rootView, id);
      if (lastCheckedInField == null) {
        break missingId;
      }

      id = R.id.last_checked_in_title_label;
      TextView lastCheckedInTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastCheckedInTitleLabel == null) {
        break missingId;
      }

      id = R.id.last_gps_report_bottom_text_view;
      TextView lastGpsReportBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastGpsReportBottomTextView == null) {
        break missingId;
      }

      id = R.id.last_gps_report_field;
      ConstraintLayout lastGpsReportField = ViewBindings.findChildViewById(rootView, id);
      if (lastGpsReportField == null) {
        break missingId;
      }

      id = R.id.last_gps_report_title_label;
      TextView lastGpsReportTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastGpsReportTitleLabel == null) {
        break missingId;
      }

      id = R.id.location_bottom_text_view;
      TextView locationBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationBottomTextView == null) {
        break missingId;
      }

      id = R.id.location_field;
      ConstraintLayout locationField = ViewBindings.findChildViewById(rootView, id);
      if (locationField == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_list_item_icon;
      ImageView locationListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationListItemIcon == null) {
        break missingId;
      }

      id = R.id.location_share_icon;
      ImageView locationShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationShareIcon == null) {
        break missingId;
      }

      id = R.id.location_title_label;
      TextView locationTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleLabel == null) {
        break missingId;
      }

      // Looks up the mixed-form id lower_batteryIcon. Renaming it in the layout means changing
      // this constant to match.
      id = R.id.lower_batteryIcon;
      ImageView lowerBatteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowerBatteryIcon == null) {
        break missingId;
      }

      id = R.id.maintenanceButton;
      TextView maintenanceButton = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceButton == null) {
        break missingId;
      }

      id = R.id.milesReportButton;
      TextView milesReportButton = ViewBindings.findChildViewById(rootView, id);
      if (milesReportButton == null) {
        break missingId;
      }

      id = R.id.notes_button;
      ConstraintLayout notesButton = ViewBindings.findChildViewById(rootView, id);
      if (notesButton == null) {
        break missingId;
      }

      id = R.id.notes_edit_arrow;
      ImageView notesEditArrow = ViewBindings.findChildViewById(rootView, id);
      if (notesEditArrow == null) {
        break missingId;
      }

      id = R.id.notes_list_item_icon;
      ImageView notesListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesListItemIcon == null) {
        break missingId;
      }

      id = R.id.notes_title_label;
      TextView notesTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesTitleLabel == null) {
        break missingId;
      }

      id = R.id.notes_title_label_name;
      TextView notesTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (notesTitleLabelName == null) {
        break missingId;
      }

      id = R.id.odometer_button;
      ConstraintLayout odometerButton = ViewBindings.findChildViewById(rootView, id);
      if (odometerButton == null) {
        break missingId;
      }

      id = R.id.odometer_list_item_icon;
      ImageView odometerListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (odometerListItemIcon == null) {
        break missingId;
      }

      id = R.id.odometer_title_label;
      TextView odometerTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerTitleLabel == null) {
        break missingId;
      }

      id = R.id.odometer_title_label_name;
      TextView odometerTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (odometerTitleLabelName == null) {
        break missingId;
      }

      id = R.id.odometerUnits;
      TextView odometerUnits = ViewBindings.findChildViewById(rootView, id);
      if (odometerUnits == null) {
        break missingId;
      }

      id = R.id.routeReplayButton;
      TextView routeReplayButton = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayButton == null) {
        break missingId;
      }

      id = R.id.safetyReportButton;
      TextView safetyReportButton = ViewBindings.findChildViewById(rootView, id);
      if (safetyReportButton == null) {
        break missingId;
      }

      // Assigns to NestedScrollView. A view of another class under this id throws a
      // ClassCastException here, not the missing-view NullPointerException.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selected_tracker_bottom_sheet_close_button;
      ImageView selectedTrackerBottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedTrackerBottomSheetCloseButton == null) {
        break missingId;
      }

      id = R.id.shareLocationButton;
      TextView shareLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationButton == null) {
        break missingId;
      }

      id = R.id.snapshotButton;
      TextView snapshotButton = ViewBindings.findChildViewById(rootView, id);
      if (snapshotButton == null) {
        break missingId;
      }

      id = R.id.speedIcon;
      ImageView speedIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedIcon == null) {
        break missingId;
      }

      id = R.id.speedValue;
      TextView speedValue = ViewBindings.findChildViewById(rootView, id);
      if (speedValue == null) {
        break missingId;
      }

      id = R.id.status_line_layout;
      ConstraintLayout statusLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLineLayout == null) {
        break missingId;
      }

      id = R.id.stopsReportButton;
      TextView stopsReportButton = ViewBindings.findChildViewById(rootView, id);
      if (stopsReportButton == null) {
        break missingId;
      }

      id = R.id.temperature_bottom_text_view;
      TextView temperatureBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureBottomTextView == null) {
        break missingId;
      }

      id = R.id.temperature_field;
      ConstraintLayout temperatureField = ViewBindings.findChildViewById(rootView, id);
      if (temperatureField == null) {
        break missingId;
      }

      id = R.id.temperature_list_item_icon;
      ImageView temperatureListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureListItemIcon == null) {
        break missingId;
      }

      id = R.id.temperature_title_label;
      TextView temperatureTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTitleLabel == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tracker_detail_help_field;
      ConstraintLayout trackerDetailHelpField = ViewBindings.findChildViewById(rootView, id);
      if (trackerDetailHelpField == null) {
        break missingId;
      }

      id = R.id.tracker_title_text_view;
      TextView trackerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackerTitleTextView == null) {
        break missingId;
      }

      id = R.id.tripStatusIcon;
      ImageView tripStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripStatusIcon == null) {
        break missingId;
      }

      id = R.id.tripStatusValue;
      TextView tripStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tripStatusValue == null) {
        break missingId;
      }

      id = R.id.troubleshootButton;
      TextView troubleshootButton = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootButton == null) {
        break missingId;
      }

      id = R.id.vehicle_button;
      ConstraintLayout vehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleButton == null) {
        break missingId;
      }

      id = R.id.vehicle_list_item_icon;
      ImageView vehicleListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleListItemIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_make_model_year_label_name;
      TextView vehicleMakeModelYearLabelName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMakeModelYearLabelName == null) {
        break missingId;
      }

      id = R.id.vehicle_title_label;
      TextView vehicleTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitleLabel == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means every id was found, and control
      // moves on to building the instance.
      id = R.id.videosButton;
      TextView videosButton = ViewBindings.findChildViewById(rootView, id);
      if (videosButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only here, after all children have been found, so a root of
      // the wrong class is reported only once nothing is missing. The argument order must match
      // the constructor's parameter order exactly.
      return new FragmentDrawerTrackerDetailLayoutBinding((LinearLayout) rootView, actionNavigation,
          addressTextView, alertsButton, batteryField, batteryTitle, batteryValue, cameraButton,
          cameraListItemIcon, cameraTitleLabel, cameraTitleLabelName, contentConstraint,
          dividerBelowCameraListItem, dividerBelowDriverListItem, dividerBelowEngineHoursListItem,
          dividerBelowExternalBatteryListItem, dividerBelowFuelFieldListItem,
          dividerBelowGroupListItem, dividerBelowHumidityListItem,
          dividerBelowInternalBatteryListItem, dividerBelowLastCheckedIn, dividerBelowLastGpsReport,
          dividerBelowLocation, dividerBelowNotesListItem, dividerBelowOdometer,
          dividerBelowTemperatureListItem, dividerBelowVehicleListItem, driverButton,
          driverListItemIcon, driverTitleLabel, driverTitleLabelName, engineHoursBottomTextView,
          engineHoursField, engineHoursListItemIcon, engineHoursTitleLabel, externalBatteryField,
          externalBatteryIcon, externalBatteryTitleLabel, externalBatteryValue, fuelField, fuelIcon,
          fuelStatusIcon, fuelStatusValue, fuelTitleLabel, fuelTitleLabelName, geofencesButton,
          groupButton, groupListItemIcon, groupNameValue, groupTitleLabel, handle, helpItemIcon,
          helpTitleLabel, humidityBottomTextView, humidityField, humidityListItemIcon,
          humidityTitleLabel, idlingReportButton, lastCellUpdateBottomTextView, lastCellUpdateField,
          lastCellUpdateTitleLabel, lastCheckedInBottomTextView, lastCheckedInField,
          lastCheckedInTitleLabel, lastGpsReportBottomTextView, lastGpsReportField,
          lastGpsReportTitleLabel, locationBottomTextView, locationField, locationIcon,
          locationListItemIcon, locationShareIcon, locationTitleLabel, lowerBatteryIcon,
          maintenanceButton, milesReportButton, notesButton, notesEditArrow, notesListItemIcon,
          notesTitleLabel, notesTitleLabelName, odometerButton, odometerListItemIcon,
          odometerTitleLabel, odometerTitleLabelName, odometerUnits, routeReplayButton,
          safetyReportButton, scrollview, selectedTrackerBottomSheetCloseButton,
          shareLocationButton, snapshotButton, speedIcon, speedValue, statusLineLayout,
          stopsReportButton, temperatureBottomTextView, temperatureField, temperatureListItemIcon,
          temperatureTitleLabel, topConstraintLayout, trackerDetailHelpField, trackerTitleTextView,
          tripStatusIcon, tripStatusValue, troubleshootButton, vehicleButton, vehicleListItemIcon,
          vehicleMakeModelYearLabelName, vehicleTitleLabel, videosButton);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null. No partial binding is ever built,
    // and the caller gets an error naming the first missing id in the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
