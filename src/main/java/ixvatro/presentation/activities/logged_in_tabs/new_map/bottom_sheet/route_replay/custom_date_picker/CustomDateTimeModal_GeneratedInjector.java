/*
 * Declares the single injection method that fills dependencies into a CustomDateTimeModal.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.custom_date_picker;

public interface CustomDateTimeModal_GeneratedInjector {
    void injectCustomDateTimeModal(CustomDateTimeModal customDateTimeModal);
}
