/*
 * Gives typed access to the views of the mileage_reminder_form_layout resource, so screen code
 * reaches its 28 child views through final fields instead of repeated id lookups. An instance
 * comes from inflate, which builds the view tree and passes it to bind, or from bind alone on a
 * tree inflated elsewhere. bind looks up each required id in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names it. Only when every view is found does it
 * call the private constructor, so each field is set once and refers to a view in that single
 * tree.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Implementing ViewBinding means getRoot is the single view a caller adds to a window or returns
 * from a fragment; the public fields are only for reaching the children of that root.
 */
public final class MileageReminderFormLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it receives to that
   * class; getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView completeButton;

  /**
   * Row containers are bound like leaf views, by id and non-null check, so a row removed from the
   * layout makes bind fail just as a missing text field would.
   */
  @NonNull
  public final ConstraintLayout completionDateListItem;

  @NonNull
  public final TextView completionDateSelectedTextView;

  /**
   * The EditText fields hold no copy of their text; read the current value from the view each time
   * it is needed.
   */
  @NonNull
  public final EditText costEditText;

  @NonNull
  public final EditText currentOdometerEditText;

  @NonNull
  public final TextView currentOdometerTrailingUnit;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final ConstraintLayout fifthListItem;

  /**
   * firstListItemTitle, firstListItemTitle1 and firstListItemTitle2 are three distinct views with
   * three distinct ids; the numeric suffix only tells the ids apart.
   */
  @NonNull
  public final TextView firstListItemTitle;

  @NonNull
  public final TextView firstListItemTitle1;

  @NonNull
  public final TextView firstListItemTitle2;

  @NonNull
  public final ConstraintLayout fourthListItem;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final TextView listItemTitle3;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final TextView reminderIntervalUnits;

  @NonNull
  public final TextView reminderUnitTextView;

  @NonNull
  public final ConstraintLayout secondListItem;

  @NonNull
  public final ConstraintLayout spacerListItem;

  @NonNull
  public final ConstraintLayout thirdListItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarSection;

  @NonNull
  public final TextView trackerNameTextView;

  @NonNull
  public final EditText unitsUntilNextDueEditText;

  @NonNull
  public final TextView unitsUntilNextDueTitle;

  @NonNull
  public final TextView unitsUntilNextDueTrailingUnit;

  /**
   * Private so that bind is the only caller, which guarantees each argument was checked non-null
   * first. Arguments are positional and many neighbours share a type, such as TextView next to
   * TextView, so a reordered argument still compiles and silently binds the wrong view.
   */
  private MileageReminderFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView calendarIcon, @NonNull TextView completeButton,
      @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull EditText currentOdometerEditText, @NonNull TextView currentOdometerTrailingUnit,
      @NonNull TextView dollarSign, @NonNull ConstraintLayout fifthListItem,
      @NonNull TextView firstListItemTitle, @NonNull TextView firstListItemTitle1,
      @NonNull TextView firstListItemTitle2, @NonNull ConstraintLayout fourthListItem,
      @NonNull TextView listItemTitle, @NonNull TextView listItemTitle3,
      @NonNull EditText notesEditText, @NonNull TextView reminderIntervalUnits,
      @NonNull TextView reminderUnitTextView, @NonNull ConstraintLayout secondListItem,
      @NonNull ConstraintLayout spacerListItem, @NonNull ConstraintLayout thirdListItem,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarSection,
      @NonNull TextView trackerNameTextView, @NonNull EditText unitsUntilNextDueEditText,
      @NonNull TextView unitsUntilNextDueTitle, @NonNull TextView unitsUntilNextDueTrailingUnit) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.calendarIcon = calendarIcon;
    this.completeButton = completeButton;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
    this.currentOdometerEditText = currentOdometerEditText;
    this.currentOdometerTrailingUnit = currentOdometerTrailingUnit;
    this.dollarSign = dollarSign;
    this.fifthListItem = fifthListItem;
    this.firstListItemTitle = firstListItemTitle;
    this.firstListItemTitle1 = firstListItemTitle1;
    this.firstListItemTitle2 = firstListItemTitle2;
    this.fourthListItem = fourthListItem;
    this.listItemTitle = listItemTitle;
    this.listItemTitle3 = listItemTitle3;
    this.notesEditText = notesEditText;
    this.reminderIntervalUnits = reminderIntervalUnits;
    this.reminderUnitTextView = reminderUnitTextView;
    this.secondListItem = secondListItem;
    this.spacerListItem = spacerListItem;
    this.thirdListItem = thirdListItem;
    this.title = title;
    this.toolbarSection = toolbarSection;
    this.trackerNameTextView = trackerNameTextView;
    this.unitsUntilNextDueEditText = unitsUntilNextDueEditText;
    this.unitsUntilNextDueTitle = unitsUntilNextDueTitle;
    this.unitsUntilNextDueTrailingUnit = unitsUntilNextDueTrailingUnit;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater does not build
   * layout params from the root element's layout_ attributes, and the caller must add the returned
   * root itself.
   */
  @NonNull
  public static MileageReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static MileageReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still supplies layout params, and inflate
    // returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.mileage_reminder_form_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind throws, the root is already in the parent.
      parent.addView(root);
    }
    // Attached or not, the same root is checked and wrapped.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, a ConstraintLayout, with every id
   * below present among its descendants. Otherwise bind throws a NullPointerException for the
   * first missing id, or a ClassCastException at the constructor call.
   */
  @NonNull
  public static MileageReminderFormLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere in this labeled block skips the return and resumes after the block,
    // with id still holding the id whose lookup failed.
    missingId: {
      // id is assigned before each lookup so that the error path after the block can name it.
      id = R.id.back_arrow;
      // The lookup searches the views below rootView, not rootView itself. Its generic return type
      // means a view with this id but another class throws a ClassCastException on assignment
      // rather than yielding null.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search. Later ids are not checked, so the error names only the
      // earliest missing view in this order.
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.complete_button;
      TextView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.completion_date_list_item;
      ConstraintLayout completionDateListItem = ViewBindings.findChildViewById(rootView, id);
      if (completionDateListItem == null) {
        break missingId;
      }

      id = R.id.completion_date_selected_text_view;
      TextView completionDateSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (completionDateSelectedTextView == null) {
        break missingId;
      }

      id = R.id.cost_edit_text;
      EditText costEditText = ViewBindings.findChildViewById(rootView, id);
      if (costEditText == null) {
        break missingId;
      }

      id = R.id.current_odometer_edit_text;
      EditText currentOdometerEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentOdometerEditText == null) {
        break missingId;
      }

      id = R.id.current_odometer_trailing_unit;
      TextView currentOdometerTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (currentOdometerTrailingUnit == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      // Checks run top to bottom. If both fifth_list_item and notes_edit_text were missing, only
      // fifth_list_item would be reported.
      id = R.id.fifth_list_item;
      ConstraintLayout fifthListItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthListItem == null) {
        break missingId;
      }

      id = R.id.first_list_item_title;
      TextView firstListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle == null) {
        break missingId;
      }

      id = R.id.first_list_item_title1;
      TextView firstListItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle1 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title2;
      TextView firstListItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle2 == null) {
        break missingId;
      }

      id = R.id.fourth_list_item;
      ConstraintLayout fourthListItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthListItem == null) {
        break missingId;
      }

      // listItemTitle and listItemTitle3 are separate ids and separate views, bound independently
      // of the firstListItemTitle group.
      id = R.id.list_item_title;
      TextView listItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle == null) {
        break missingId;
      }

      id = R.id.list_item_title3;
      TextView listItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle3 == null) {
        break missingId;
      }

      id = R.id.notes_edit_text;
      EditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.reminder_interval_units;
      TextView reminderIntervalUnits = ViewBindings.findChildViewById(rootView, id);
      if (reminderIntervalUnits == null) {
        break missingId;
      }

      id = R.id.reminder_unit_text_view;
      TextView reminderUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderUnitTextView == null) {
        break missingId;
      }

      id = R.id.second_list_item;
      ConstraintLayout secondListItem = ViewBindings.findChildViewById(rootView, id);
      if (secondListItem == null) {
        break missingId;
      }

      id = R.id.spacer_list_item;
      ConstraintLayout spacerListItem = ViewBindings.findChildViewById(rootView, id);
      if (spacerListItem == null) {
        break missingId;
      }

      id = R.id.third_list_item;
      ConstraintLayout thirdListItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdListItem == null) {
        break missingId;
      }

      // R.id.title is a generic id. If several descendants carry it, the lookup keeps whichever
      // one the search reaches first.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      ConstraintLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      id = R.id.tracker_name_text_view;
      TextView trackerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameTextView == null) {
        break missingId;
      }

      id = R.id.units_until_next_due_edit_text;
      EditText unitsUntilNextDueEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitsUntilNextDueEditText == null) {
        break missingId;
      }

      id = R.id.units_until_next_due_title;
      TextView unitsUntilNextDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitsUntilNextDueTitle == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 28 views are non-null.
      id = R.id.units_until_next_due_trailing_unit;
      TextView unitsUntilNextDueTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (unitsUntilNextDueTrailingUnit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here. A root of another class whose ids are all
      // present therefore fails with a ClassCastException, not with the NullPointerException
      // below.
      return new MileageReminderFormLayoutBinding((ConstraintLayout) rootView, backArrow,
          calendarIcon, completeButton, completionDateListItem, completionDateSelectedTextView,
          costEditText, currentOdometerEditText, currentOdometerTrailingUnit, dollarSign,
          fifthListItem, firstListItemTitle, firstListItemTitle1, firstListItemTitle2,
          fourthListItem, listItemTitle, listItemTitle3, notesEditText, reminderIntervalUnits,
          reminderUnitTextView, secondListItem, spacerListItem, thirdListItem, title, toolbarSection,
          trackerNameTextView, unitsUntilNextDueEditText, unitsUntilNextDueTitle,
          unitsUntilNextDueTrailingUnit);
    }
    // Reached only by a break. For example, if cost_edit_text is absent, the five earlier lookups
    // succeeded, id holds R.id.cost_edit_text, and getResourceName returns a full name ending in
    // id/cost_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that full name. A caller that
    // wants to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
