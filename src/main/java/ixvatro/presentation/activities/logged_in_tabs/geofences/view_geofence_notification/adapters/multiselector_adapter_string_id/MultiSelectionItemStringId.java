/*
 * An immutable pair of label and String id, fixed in the constructor and only read afterwards.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id;

/**
 * One row of MultiSelectorAdapterStringId: the text shown and the String id selection goes by.
 */
public class MultiSelectionItemStringId {
    private final String title;
    /**
     * Ids are Strings, so matching a selection by id needs equals rather than ==.
     */
    private final String id;

    public MultiSelectionItemStringId(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
