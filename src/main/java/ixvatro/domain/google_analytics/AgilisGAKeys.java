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
public class AgilisGAKeys {


    /**
     * Event names sent with each event. The string reported is key, not the constant name, so
     * renaming a constant changes nothing in reports, while editing key starts a new event name.
     */
    public enum EventNameType {
        appAnalytics("app_analytics"),
        developerTest("development_test");

        public String key;

        EventNameType(String key) {
            this.key = key;
        }
    }

    /**
     * Parameter names attached to events. Keys mix snake_case and camelCase (company_id vs
     * eventCategory), and changing any key string changes the parameter name that is reported.
     */
    public enum EventNameParameterKey {
        companyId("company_id"),
        personId("person_id"),
        industry("industry"),
        deviceId("device_id"),

        driverId("driver_id"),
        groupId("group_id"),

        userParametersMisc("user_parameters_misc"),

        eventCategory("eventCategory"),
        eventAction("eventAction"),
        eventLabel("eventLabel"),
        applicationBuild("applicationBuild");

        public String key;

        EventNameParameterKey(String key) {
            this.key = key;
        }
    }


}
