/*
 * An immutable pair of label and numeric id, fixed in the constructor and only read afterwards.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter;

/**
 * One row of MultiSelectorAdapter: the text shown and the Long id selection goes by.
 */
public class MultiSelectionItem {
    private final String title;
    /**
     * The id is a boxed Long, so it may be null, and ids should be compared with equals rather
     * than ==.
     */
    private final Long id;

    public MultiSelectionItem(String title, Long id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public Long getId() {
        return id;
    }
}
