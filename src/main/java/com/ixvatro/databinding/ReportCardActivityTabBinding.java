/*
 * Binds the report_card_activity_tab layout to typed view references. inflate inflates the layout,
 * optionally adds it to a parent and passes the root to bind, which looks up each child by ID in a
 * fixed order. Of these lookups 32 are required: the first missing one ends binding with an
 * exception naming it. Five others (left_pane, right_pane, secondary_toolbar,
 * selected_tracker_button, tracker_spinner) are optional and leave their fields null when absent,
 * so callers must null-check them. The root ConstraintLayout is held both as root, returned by
 * getRoot, and as the public rootView field.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.ixvatro.R;

/**
 * Represents a binding for the "res/layout/report_card_activity_tab.xml" layout file.
 */
public final class ReportCardActivityTabBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public rootView field, because bind casts
     * the one view it is given for both.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Represents the acceleration text view.
     */
    @NonNull
    public final TextView accel;

    /**
     * Represents the acceleration title text view.
     */
    @NonNull
    public final TextView accelTitle;

    /**
     * Represents the acceleration value text view.
     */
    @NonNull
    public final TextView accelValue;

    /**
     * Represents the accelerating group.
     */
    @NonNull
    public final ConstraintLayout acceleratingGroup;

    /**
     * Represents the braking text view.
     */
    @NonNull
    public final TextView brake;

    /**
     * Represents the braking group constraint layout.
     */
    @NonNull
    public final ConstraintLayout brakingGroup;

    /**
     * Represents the braking title text view.
     */
    @NonNull
    public final TextView brakingTitle;

    /**
     * Represents the braking value text view.
     */
    @NonNull
    public final TextView brakingValue;

    /**
     * Represents the daily overview recycler view.
     */
    @NonNull
    public final RecyclerView dailyOverviewRecyclerView;

    /**
     * Represents the daily overview section.
     */
    @NonNull
    public final ConstraintLayout dailyOverviewSection;

    /**
     * Represents a date text view.
     */
    @NonNull
    public final TextView date;

    /**
     * Represents the grade text view.
     */
    @NonNull
    public final TextView grade;

    /**
     * Represents the left pane constraint layout, if present.
     */
    @Nullable
    public final ConstraintLayout leftPane;

    /**
     * Represents the miles text view.
     */
    @NonNull
    public final TextView miles;

    /**
     * Represents the miles driven group constraint layout.
     */
    @NonNull
    public final ConstraintLayout milesDrivenGroup;

    /**
     * Represents the miles driven value text view.
     */
    @NonNull
    public final TextView milesDrivenValue;

    /**
     * Represents the miles overview title text view.
     */
    @NonNull
    public final TextView milesOverviewTitle;

    /**
     * Represents the month and year text view.
     */
    @NonNull
    public final TextView monthYearTextView;

    /**
     * Represents the bottom navigation view.
     */
    @NonNull
    public final BottomNavigationView navView;

    /**
     * Represents the next month button.
     */
    @NonNull
    public final MaterialButton nextMonthButton;

    /**
     * Represents the previous month button.
     */
    @NonNull
    public final MaterialButton previousMonthButton;

    /**
     * Represents the report card tool bar.
     */
    @NonNull
    public final Toolbar reportCardToolBar;

    /**
     * Represents the right pane constraint layout, if present.
     */
    @Nullable
    public final ConstraintLayout rightPane;

    /**
     * Represents the root view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Represents the safety alerts section constraint layout.
     */
    @NonNull
    public final ConstraintLayout safetyAlertsSection;

    /**
     * Represents the safety grade group constraint layout.
     */
    @NonNull
    public final ConstraintLayout safetyGradeGroup;

    /**
     * Represents the safety grade title text view.
     */
    @NonNull
    public final TextView safetyGradeTitle;

    /**
     * Represents the safety grade value text view.
     */
    @NonNull
    public final TextView safetyGradeValue;

    /**
     * Represents the safety overview section constraint layout.
     */
    @NonNull
    public final ConstraintLayout safetyOverviewSection;

    /**
     * Represents the secondary tool bar, if present.
     */
    @Nullable
    public final ConstraintLayout secondaryToolbar;

    /**
     * Represents the selected tracker button, if present.
     */
    @Nullable
    public final MaterialButton selectedTrackerButton;

    /**
     * Represents the speed text view.
     */
    @NonNull
    public final TextView speed;

    /**
     * Represents the speed group constraint layout.
     */
    @NonNull
    public final ConstraintLayout speedGroup;

    /**
     * Represents the speed title.
     */
    @NonNull
    public final TextView speedTitle;

    /**
     * Represents the speed value.
     */
    @NonNull
    public final TextView speedValue;

    /**
     * Represents the table header row.
     */
    @NonNull
    public final ConstraintLayout tableHeaderRow;

    /**
     * Represents the tool bar title text view.
     */
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Represents the tracker spinner, if present.
     */
    @Nullable
    public final AppCompatSpinner trackerSpinner;

    /**
     * Takes all 39 views positionally in field order, so the argument list in bind must keep
     * exactly this order; swapping two arguments of the same type would still compile and silently
     * bind the wrong view.
     */
    private ReportCardActivityTabBinding(@NonNull ConstraintLayout root, @NonNull TextView accel, @NonNull TextView accelTitle, @NonNull TextView accelValue, @NonNull ConstraintLayout acceleratingGroup, @NonNull TextView brake, @NonNull ConstraintLayout brakingGroup, @NonNull TextView brakingTitle, @NonNull TextView brakingValue, @NonNull RecyclerView dailyOverviewRecyclerView, @NonNull ConstraintLayout dailyOverviewSection, @NonNull TextView date, @NonNull TextView grade, @Nullable ConstraintLayout leftPane, @NonNull TextView miles, @NonNull ConstraintLayout milesDrivenGroup, @NonNull TextView milesDrivenValue, @NonNull TextView milesOverviewTitle, @NonNull TextView monthYearTextView, @NonNull BottomNavigationView navView, @NonNull MaterialButton nextMonthButton, @NonNull MaterialButton previousMonthButton, @NonNull Toolbar reportCardToolBar, @Nullable ConstraintLayout rightPane, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout safetyAlertsSection, @NonNull ConstraintLayout safetyGradeGroup, @NonNull TextView safetyGradeTitle, @NonNull TextView safetyGradeValue, @NonNull ConstraintLayout safetyOverviewSection, @Nullable ConstraintLayout secondaryToolbar, @Nullable MaterialButton selectedTrackerButton, @NonNull TextView speed, @NonNull ConstraintLayout speedGroup, @NonNull TextView speedTitle, @NonNull TextView speedValue, @NonNull ConstraintLayout tableHeaderRow, @NonNull TextView toolbarTitle, @Nullable AppCompatSpinner trackerSpinner) {
        this.root = root;
        this.accel = accel;
        this.accelTitle = accelTitle;
        this.accelValue = accelValue;
        this.acceleratingGroup = acceleratingGroup;
        this.brake = brake;
        this.brakingGroup = brakingGroup;
        this.brakingTitle = brakingTitle;
        this.brakingValue = brakingValue;
        this.dailyOverviewRecyclerView = dailyOverviewRecyclerView;
        this.dailyOverviewSection = dailyOverviewSection;
        this.date = date;
        this.grade = grade;
        // One of the five fields filled from an optional lookup; null means the inflated view has
        // no left_pane below its root.
        this.leftPane = leftPane;
        this.miles = miles;
        this.milesDrivenGroup = milesDrivenGroup;
        this.milesDrivenValue = milesDrivenValue;
        this.milesOverviewTitle = milesOverviewTitle;
        this.monthYearTextView = monthYearTextView;
        this.navView = navView;
        this.nextMonthButton = nextMonthButton;
        this.previousMonthButton = previousMonthButton;
        this.reportCardToolBar = reportCardToolBar;
        this.rightPane = rightPane;
        // Same object as root; both come from casting the view passed to bind.
        this.rootView = rootView;
        this.safetyAlertsSection = safetyAlertsSection;
        this.safetyGradeGroup = safetyGradeGroup;
        this.safetyGradeTitle = safetyGradeTitle;
        this.safetyGradeValue = safetyGradeValue;
        this.safetyOverviewSection = safetyOverviewSection;
        this.secondaryToolbar = secondaryToolbar;
        // Optional like leftPane; null when selected_tracker_button is not in the inflated
        // hierarchy.
        this.selectedTrackerButton = selectedTrackerButton;
        this.speed = speed;
        this.speedGroup = speedGroup;
        this.speedTitle = speedTitle;
        this.speedValue = speedValue;
        this.tableHeaderRow = tableHeaderRow;
        this.toolbarTitle = toolbarTitle;
        this.trackerSpinner = trackerSpinner;
    }

    /**
     * Returns the root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates the layout file and returns a new instance of the binding.
     */
    @NonNull
    public static ReportCardActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root's layout_ attributes are
        // not turned into LayoutParams and the caller must place the view itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout file and returns a new instance of the binding.
     */
    @NonNull
    public static ReportCardActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned View is the layout root that bind expects;
        // parent only supplies LayoutParams here. With attachToParent true and a null parent, the
        // addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.report_card_activity_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing required view throws while the inflated view stays
        // attached to parent.
        return bind(root);
    }

    /**
     * Binds the given view and returns a new instance of the binding.
     */
    @NonNull
    public static ReportCardActivityTabBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the throw after the labeled block can name it; the
        // optional lookups pass their IDs directly and never assign it.
        int id;
        // A failed required lookup breaks to the throw below this block; the return at its end is
        // reached only when all 32 required views exist.
        missingId: {
            id = R.id.accel;
            // findChildViewById searches the views below rootView and its result is cast to the
            // declared type, so a view with this ID but a different class throws
            // ClassCastException rather than reporting a missing ID.
            TextView accel = ViewBindings.findChildViewById(rootView, id);
            if (accel == null) {
                break missingId;
            }

            id = R.id.accel_title;
            TextView accelTitle = ViewBindings.findChildViewById(rootView, id);
            if (accelTitle == null) {
                break missingId;
            }

            id = R.id.accel_value;
            TextView accelValue = ViewBindings.findChildViewById(rootView, id);
            if (accelValue == null) {
                break missingId;
            }

            id = R.id.accelerating_group;
            ConstraintLayout acceleratingGroup = ViewBindings.findChildViewById(rootView, id);
            if (acceleratingGroup == null) {
                break missingId;
            }

            id = R.id.brake;
            TextView brake = ViewBindings.findChildViewById(rootView, id);
            if (brake == null) {
                break missingId;
            }

            id = R.id.braking_group;
            ConstraintLayout brakingGroup = ViewBindings.findChildViewById(rootView, id);
            if (brakingGroup == null) {
                break missingId;
            }

            id = R.id.braking_title;
            TextView brakingTitle = ViewBindings.findChildViewById(rootView, id);
            if (brakingTitle == null) {
                break missingId;
            }

            id = R.id.braking_value;
            TextView brakingValue = ViewBindings.findChildViewById(rootView, id);
            if (brakingValue == null) {
                break missingId;
            }

            id = R.id.daily_overview_recycler_view;
            RecyclerView dailyOverviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dailyOverviewRecyclerView == null) {
                break missingId;
            }

            id = R.id.daily_overview_section;
            ConstraintLayout dailyOverviewSection = ViewBindings.findChildViewById(rootView, id);
            if (dailyOverviewSection == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.grade;
            TextView grade = ViewBindings.findChildViewById(rootView, id);
            if (grade == null) {
                break missingId;
            }

            // Optional view, may be null.
            ConstraintLayout leftPane = ViewBindings.findChildViewById(rootView, R.id.left_pane);

            // left_pane was looked up just above with no null check and no change to id, so its
            // absence neither stops binding nor alters which name a later failure reports; id
            // moves straight on to the next required view.
            id = R.id.miles;
            TextView miles = ViewBindings.findChildViewById(rootView, id);
            if (miles == null) {
                break missingId;
            }

            id = R.id.miles_driven_group;
            ConstraintLayout milesDrivenGroup = ViewBindings.findChildViewById(rootView, id);
            if (milesDrivenGroup == null) {
                break missingId;
            }

            id = R.id.miles_driven_value;
            TextView milesDrivenValue = ViewBindings.findChildViewById(rootView, id);
            if (milesDrivenValue == null) {
                break missingId;
            }

            id = R.id.miles_overview_title;
            TextView milesOverviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (milesOverviewTitle == null) {
                break missingId;
            }

            id = R.id.month_year_text_view;
            TextView monthYearTextView = ViewBindings.findChildViewById(rootView, id);
            if (monthYearTextView == null) {
                break missingId;
            }

            // Required lookups keep a fixed order and the first missing one is the one reported;
            // with both miles and nav_view absent, the message names miles, because its lookup
            // comes earlier.
            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.next_month_button;
            MaterialButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
            if (nextMonthButton == null) {
                break missingId;
            }

            id = R.id.previous_month_button;
            MaterialButton previousMonthButton = ViewBindings.findChildViewById(rootView, id);
            if (previousMonthButton == null) {
                break missingId;
            }

            id = R.id.report_card_tool_bar;
            Toolbar reportCardToolBar = ViewBindings.findChildViewById(rootView, id);
            if (reportCardToolBar == null) {
                break missingId;
            }

            // Optional view, may be null.
            ConstraintLayout rightPane = ViewBindings.findChildViewById(rootView, R.id.right_pane);

            // The root is cast rather than looked up because it is the view being bound; a root
            // that is not a ConstraintLayout throws ClassCastException here, after all the lookups
            // above have already run.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.safety_alerts_section;
            ConstraintLayout safetyAlertsSection = ViewBindings.findChildViewById(rootView, id);
            if (safetyAlertsSection == null) {
                break missingId;
            }

            id = R.id.safety_grade_group;
            ConstraintLayout safetyGradeGroup = ViewBindings.findChildViewById(rootView, id);
            if (safetyGradeGroup == null) {
                break missingId;
            }

            id = R.id.safety_grade_title;
            TextView safetyGradeTitle = ViewBindings.findChildViewById(rootView, id);
            if (safetyGradeTitle == null) {
                break missingId;
            }

            id = R.id.safety_grade_value;
            TextView safetyGradeValue = ViewBindings.findChildViewById(rootView, id);
            if (safetyGradeValue == null) {
                break missingId;
            }

            id = R.id.safety_overview_section;
            ConstraintLayout safetyOverviewSection = ViewBindings.findChildViewById(rootView, id);
            if (safetyOverviewSection == null) {
                break missingId;
            }

            // Optional views, may be null.
            ConstraintLayout secondaryToolbar = ViewBindings.findChildViewById(rootView, R.id.secondary_toolbar);
            // Like the other optional lookups, a null result is stored as is; id still holds the
            // safety_overview_section ID, which is harmless because no break can happen before the
            // next assignment.
            MaterialButton selectedTrackerButton = ViewBindings.findChildViewById(rootView,
                    R.id.selected_tracker_button);

            // Required lookups resume; id is reassigned before each search so a break always
            // reports the view just searched for.
            id = R.id.speed;
            TextView speed = ViewBindings.findChildViewById(rootView, id);
            if (speed == null) {
                break missingId;
            }

            id = R.id.speed_group;
            ConstraintLayout speedGroup = ViewBindings.findChildViewById(rootView, id);
            if (speedGroup == null) {
                break missingId;
            }

            id = R.id.speed_title;
            TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
            if (speedTitle == null) {
                break missingId;
            }

            id = R.id.speed_value;
            TextView speedValue = ViewBindings.findChildViewById(rootView, id);
            if (speedValue == null) {
                break missingId;
            }

            id = R.id.table_header_row;
            ConstraintLayout tableHeaderRow = ViewBindings.findChildViewById(rootView, id);
            if (tableHeaderRow == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Optional view, may be null.
            AppCompatSpinner trackerSpinner = ViewBindings.findChildViewById(rootView, R.id.tracker_spinner);

            // Arguments follow the constructor's parameter order exactly; the root appears twice,
            // cast here for root and as rootView_ for the public field, and the five optional
            // views may be null.
            return new ReportCardActivityTabBinding((ConstraintLayout) rootView, accel, accelTitle,
                    accelValue, acceleratingGroup, brake, brakingGroup, brakingTitle, brakingValue,
                    dailyOverviewRecyclerView, dailyOverviewSection, date, grade, leftPane, miles,
                    milesDrivenGroup, milesDrivenValue, milesOverviewTitle, monthYearTextView,
                    navView, nextMonthButton, previousMonthButton, reportCardToolBar, rightPane,
                    rootView_, safetyAlertsSection, safetyGradeGroup, safetyGradeTitle,
                    safetyGradeValue, safetyOverviewSection, secondaryToolbar, selectedTrackerButton,
                    speed, speedGroup, speedTitle, speedValue, tableHeaderRow, toolbarTitle,
                    trackerSpinner);
        }
        // Converts the numeric ID into its package:type/entry name for the message; if the ID is
        // unknown to these resources, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view surfaces as this NullPointerException, whose message
        // ends with the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
