package ixvatro.domain.google_analytics;

/*
 * eventCategory – A string parameter used for event categorization, to help analyze data more efficiently.
 *                 For example, use the broadest categories for an application that is likely to figure prominently in the reports,
 *                 such as things like "maps" and "crashes".
 * eventAction – A string that identifies the type of event. This event_action can represent anything about the event.
 *               Establish a finite number of these - on the order of 10 or 15 per application - for proper reporting.
 *               For example, for a "login" event, you might choose "login success" or "login failure" for the event_action.
 *               This does not refer to the UI command, but to the action that results, for example, "submit".
 * eventLabel – A string label that allows you to upload more data about the event, such as "map settings" or "location submit".
 */
@SuppressWarnings("unused")
public class AgilisGAValues {


    /**
     * Category values. routeReplay and videos are reported with a RailFeature_ prefix that their
     * constant names lack, so search reports by value, not by constant name.
     */
    public enum EventCategoryType {
        general("General"),
        map("Map"),
        trackerList("TrackerList"),
        mapTracker("MapTracker"),
        mapSearch("MapSearch"),
        routeReplay("RailFeature_RouteReplay"),
        navBar("NavBar"),
        messageOfTheDay("MessageOfTheDay"),
        report("Report"),
        maintenance("Maintenance"),
        videos("RailFeature_Video");

        public String value;

        EventCategoryType(String value) {
            this.value = value;
        }
    }

    /**
     * Action values. They are kept to a small fixed set, in line with the eventAction guidance
     * above.
     */
    public enum EventActionType {
        login("Login"),
        focus("Focus"),
        display("Display"),
        request("Request"),
        filter("Filter"),
        edit("Edit"),
        delete("Delete"),
        receive("Receive"),
        click("Click"),
        close("Close");

        public String action;

        EventActionType(String action) {
            this.action = action;
        }
    }

    /**
     * Labels are not unique. For example, tracker and selectedTracker are both "Tracker", navSetup
     * and navBarSetup are both "Setup", and reportMiles and trackerDetailShortcutReportMiles are
     * both "Miles". A label string alone cannot be mapped back to one constant, and valueOf on a
     * label will not find it.
     */
    public enum EventLabelType {

        userAdmin("Admin"),
        userLimited("Limited User"),
        userSysAdmin("Sys Admin"),
        userNotValid("Not Valid User"),


        mapOptionTrafficOn("Option_TrafficOn"),
        mapOptionTrafficOff("Option_TrafficOff"),
        mapOptionClusteringOn("Option_ClusteringOn"),
        mapOptionClusteringOff("Option_ClusteringOff"),
        mapOptionLabelsOn("Option_LabelsOn"),
        mapOptionLabelsOff("Option_LabelsOff"),
        mapTypeStreets("Type_Streets"),
        mapTypeSatellite("Type_Satellite"),
        mapTypeHybrid("Type_Hybrid"),
        mapTypeTerrain("Type_Terrain"),
        mapZoomFar("Zoom_Far"),
        mapZoomMedium("Zoom_Medium"),
        mapZoomClose("Zoom_Close"),
        tracker("Tracker"),
        trackerDetailShortcutTroubleshoot("Troubleshoot"),
        trackerDetailShortcutRouteReplay("RouteReplay"),
        trackerDetailShortcutGeofence("GeofenceActivity"),
        trackerDetailShortcutMaintenance("Maintenance"),
        trackerDetailShortcutMessaging("Messaging"),
        trackerDetailShortcutVideos("Videos"),
        trackerDetailShortcutReportMiles("Miles"),
        trackerDetailShortcutReportSafety("Safety"),
        trackerDetailShortcutReportStops("Stops"),
        trackerDetailShortcutReportIdling("Idling"),
        durationFetchTrackers("Duration_FetchTrackers"),

        filterTrackerShowGroup("GroupsReveal"),
        filterTrackerHideGroup("GroupsHide"),

        filterTrackerTypeVehicles("Type_Vehicles"),
        filterTrackerTypeAssets("Type_Assets"),
        filterTrackerTypeMinis("Type_Minitrackers"),
        filterTrackerTypeAll("Type_AllTrackers"),

        filterTrackerStatusMovingOn("Status_MovingOn"),
        filterTrackerStatusMovingOff("Status_MovingOff"),
        filterTrackerStatusIdlingOn("Status_IdlingOn"),
        filterTrackerStatusIdlingOff("Status_IdlingOff"),
        filterTrackerStatusStoppedOn("Status_StoppedOn"),
        filterTrackerStatusStoppedOff("Status_StoppedOff"),
        filterTrackerStatusOfflineOn("Status_OfflineOn"),
        filterTrackerStatusOfflineOff("Status_OfflineOff"),

        selectedTracker("Tracker"),

        mapSearchAddress("Address"),

        mapReset("Reset"),

        // Nav bar
        navSetup("Setup"),
        navMore("More"),
        navHelp("Help"),
        navCustomers("Customers"),
        navVideos("Videos"),
        navDriverManagement("DriverManagement"),
        navBarSetup("Setup"),
        navBarMyAccount("MyAccount"),
        navBarMap("Map"),
        navBarTrackers("TrackerList"),
        navBarReports("Reporting"),
        navBarAlerts("Alerts"),
        navBarGeofences("Geofences"),
        navBarMaintenance("Maintenance"),
        navBarMessaging("Messaging"),
        navBarDispatch("Dispatch"),

        // Dashboard - report type
        reportMiles("Miles"),
        reportCard("SafetyReportCard"),
        reportCardDateRange("SafetyReportCard_DateRange"),
        navItemTracking("ItemTracking"),
        reportStops("Stops"),
        reportIdling("IdleActivity"),
        reportUsageHours("UsageHours"),

        // Dashboard - Filter selection applied
        reportFilterAppliedFilter("Dashboard_Tracker"),
        reportFilterGoups("Dashboard_Group"),
        reportFilterDateRange("Dashboard_DateRange"),

        // Miles report
        reportFilterMiles("Miles_Tracker"),
        reportFilterMilesGroup("Miles_Group"),
        reportFilterMilesDateRange("Miles_DateRange"),

        // Stops report
        reportFilterStops("Stops_Tracker"),
        reportFilterStopsGroup("Stops_Group"),
        reportFilterStopsDateRange("Stops_DateRange"),

        // Idling report
        reportFilterIdling("IdleActivity_Tracker"),
        reportFilterIdlingGroup("IdleActivity_Group"),
        reportFilterIdlingDateRange("IdleActivity_DateRange"),

        // Usage report
        reportFilterUsageHours("UsageHours_Tracker"),
        reportFilterUsageHoursGroup("UsageHours_Group"),
        reportFilterUsageHoursDateRange("UsageHours_DateRange"),

        // Maintenance
        maintenanceReminder("Reminder"),

        // Video List/Sharing
        videoShare("ShareVideo"),
        videoPlay("PlayVideo");

        public String label;

        EventLabelType(String label) { this.label = label; }

        /**
         * Maps a numeric user level to a user label. Levels 1, 2 and 3 give "Limited User", and 4
         * gives "Admin". Level 5 and every other value, including 0 and negatives, give "Not Valid
         * User". Switching on an Integer unboxes it, so a null level throws NullPointerException
         * instead of reaching default.
         */
        public static String determine(Integer userLevel) {
            switch (userLevel) {
                case 1:
                case 2:
                case 3:
                    return userLimited.label;
                case 4:
                    return userAdmin.label;
                // Level 5 shares the default branch and is treated the same as any unknown level.
                case 5:
                default:
                    return userNotValid.label;
            }
        }
    }
}
