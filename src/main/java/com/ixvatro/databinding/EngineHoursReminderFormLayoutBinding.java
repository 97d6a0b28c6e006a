/*
 * Turns the view tree of the engine_hours_reminder_form_layout resource into one object that holds
 * its root ConstraintLayout and 32 typed child views as final fields. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or hand an existing tree
 * to bind directly. bind looks up each child id in a fixed order and constructs the object only
 * when all 32 are found, so every public field is non-null once an instance exists. The instance
 * keeps no other state, and reading or writing the views' contents is left to whoever holds the
 * binding.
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
 * Instances never change after construction: the constructor is private, so bind is the only path
 * that creates one, and bind checks every view before calling it.
 */
public final class EngineHoursReminderFormLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind fills it with the same View it searched, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final ConstraintLayout completionDateListItem;

  @NonNull
  public final TextView completionDateSelectedTextView;

  /**
   * The five EditText fields (cost, current engine hours, current odometer, next engine hours,
   * notes) are the form's editable inputs; this class only holds them and never reads or writes
   * their text.
   */
  @NonNull
  public final EditText costEditText;

  @NonNull
  public final EditText currentEngineHoursEditText;

  @NonNull
  public final EditText currentOdometerEditText;

  @NonNull
  public final TextView dollarSign;

  /**
   * The ConstraintLayout fields named second through sixth, plus the spacer and completion-date
   * ones, are containers found by id exactly like the leaf views; nothing in this class depends on
   * how the views are nested.
   */
  @NonNull
  public final ConstraintLayout fifthListItem;

  /**
   * The numbered suffixes on firstListItemTitle and its siblings follow the layout ids
   * (first_list_item_title1 and so on); each is a separate TextView, not an index into a list.
   */
  @NonNull
  public final TextView firstListItemTitle;

  @NonNull
  public final TextView firstListItemTitle1;

  @NonNull
  public final TextView firstListItemTitle2;

  @NonNull
  public final TextView firstListItemTitle3;

  @NonNull
  public final TextView firstListItemTitle4;

  @NonNull
  public final ConstraintLayout fourthListItem;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final TextView listItemTitle1;

  @NonNull
  public final TextView listItemTrailingUnit;

  @NonNull
  public final TextView listItemTrailingUnit1;

  /**
   * There is no listItemTrailingUnit2 field; bind looks up only list_item_trailing_unit,
   * list_item_trailing_unit1 and list_item_trailing_unit3.
   */
  @NonNull
  public final TextView listItemTrailingUnit3;

  @NonNull
  public final EditText nextEngineHoursEditText;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final TextView reminderUnitTextView;

  @NonNull
  public final ConstraintLayout secondListItem;

  @NonNull
  public final TextView secondListItemTitle;

  @NonNull
  public final ConstraintLayout sixthListItem;

  @NonNull
  public final ConstraintLayout spacerListItem;

  @NonNull
  public final ConstraintLayout thirdListItem;

  /**
   * Bound from R.id.title, an id that ExpandableReportItemBinding also looks up; each lookup
   * searches only its own root's descendants, so sharing the name does not mix the two trees.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarSection;

  @NonNull
  public final TextView trackerNameTextView;

  /**
   * Stores each argument unchanged and performs no null checks of its own, relying on bind having
   * rejected any lookup that returned null.
   */
  private EngineHoursReminderFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView calendarIcon,
      @NonNull TextView completeButton, @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull EditText currentEngineHoursEditText, @NonNull EditText currentOdometerEditText,
      @NonNull TextView dollarSign, @NonNull ConstraintLayout fifthListItem,
      @NonNull TextView firstListItemTitle, @NonNull TextView firstListItemTitle1,
      @NonNull TextView firstListItemTitle2, @NonNull TextView firstListItemTitle3,
      @NonNull TextView firstListItemTitle4, @NonNull ConstraintLayout fourthListItem,
      @NonNull TextView listItemTitle, @NonNull TextView listItemTitle1,
      @NonNull TextView listItemTrailingUnit, @NonNull TextView listItemTrailingUnit1,
      @NonNull TextView listItemTrailingUnit3, @NonNull EditText nextEngineHoursEditText,
      @NonNull EditText notesEditText, @NonNull TextView reminderUnitTextView,
      @NonNull ConstraintLayout secondListItem, @NonNull TextView secondListItemTitle,
      @NonNull ConstraintLayout sixthListItem, @NonNull ConstraintLayout spacerListItem,
      @NonNull ConstraintLayout thirdListItem, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarSection, @NonNull TextView trackerNameTextView) {
    // The parameters are matched by position, so they must line up with the call at the end of
    // bind, which passes the same 33 values in the same order; two views of the same type swapped
    // there would still compile but bind the wrong view to a field.
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.calendarIcon = calendarIcon;
    this.completeButton = completeButton;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
    this.currentEngineHoursEditText = currentEngineHoursEditText;
    this.currentOdometerEditText = currentOdometerEditText;
    this.dollarSign = dollarSign;
    this.fifthListItem = fifthListItem;
    this.firstListItemTitle = firstListItemTitle;
    this.firstListItemTitle1 = firstListItemTitle1;
    this.firstListItemTitle2 = firstListItemTitle2;
    this.firstListItemTitle3 = firstListItemTitle3;
    this.firstListItemTitle4 = firstListItemTitle4;
    this.fourthListItem = fourthListItem;
    this.listItemTitle = listItemTitle;
    this.listItemTitle1 = listItemTitle1;
    this.listItemTrailingUnit = listItemTrailingUnit;
    this.listItemTrailingUnit1 = listItemTrailingUnit1;
    this.listItemTrailingUnit3 = listItemTrailingUnit3;
    this.nextEngineHoursEditText = nextEngineHoursEditText;
    this.notesEditText = notesEditText;
    this.reminderUnitTextView = reminderUnitTextView;
    this.secondListItem = secondListItem;
    this.secondListItemTitle = secondListItemTitle;
    this.sixthListItem = sixthListItem;
    this.spacerListItem = spacerListItem;
    this.thirdListItem = thirdListItem;
    this.title = title;
    this.toolbarSection = toolbarSection;
    this.trackerNameTextView = trackerNameTextView;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers get the root without
   * casting; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent LayoutInflater cannot build layout params for the root, so its layout_width
   * and layout_height attributes take no effect until something adds the view to a container.
   */
  @NonNull
  public static EngineHoursReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngineHoursReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true: parent still supplies the
    // root's layout params, and the call returns the new root rather than the parent, which is
    // what bind must search and cast.
    View root = inflater.inflate(R.layout.engine_hours_reminder_form_layout, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the new view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static EngineHoursReminderFormLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with break,
    // skipping the constructor; the block cannot finish normally because it ends in return.
    missingId: {
      // The first absent id stops the search, so the error names only that one. Example: if
      // back_arrow is found but calendar_icon is not, id holds R.id.calendar_icon when the break
      // fires and the remaining 30 ids are never searched.
      id = R.id.back_arrow;
      // findChildViewById searches below rootView, not rootView itself, and returns null on no
      // match; the result is assigned to the declared type, so a view of a different class under
      // this id fails with ClassCastException rather than null.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.current_engine_hours_edit_text;
      EditText currentEngineHoursEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentEngineHoursEditText == null) {
        break missingId;
      }

      id = R.id.current_odometer_edit_text;
      EditText currentOdometerEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentOdometerEditText == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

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

      id = R.id.first_list_item_title3;
      TextView firstListItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle3 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title4;
      TextView firstListItemTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle4 == null) {
        break missingId;
      }

      id = R.id.fourth_list_item;
      ConstraintLayout fourthListItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthListItem == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle == null) {
        break missingId;
      }

      id = R.id.list_item_title1;
      TextView listItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle1 == null) {
        break missingId;
      }

      id = R.id.list_item_trailing_unit;
      TextView listItemTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (listItemTrailingUnit == null) {
        break missingId;
      }

      id = R.id.list_item_trailing_unit1;
      TextView listItemTrailingUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTrailingUnit1 == null) {
        break missingId;
      }

      id = R.id.list_item_trailing_unit3;
      TextView listItemTrailingUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTrailingUnit3 == null) {
        break missingId;
      }

      id = R.id.next_engine_hours_edit_text;
      EditText nextEngineHoursEditText = ViewBindings.findChildViewById(rootView, id);
      if (nextEngineHoursEditText == null) {
        break missingId;
      }

      id = R.id.notes_edit_text;
      EditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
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

      id = R.id.second_list_item_title;
      TextView secondListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondListItemTitle == null) {
        break missingId;
      }

      id = R.id.sixth_list_item;
      ConstraintLayout sixthListItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthListItem == null) {
        break missingId;
      }

      // Even this container is required: there is no optional view in this binding, and any one of
      // the 32 ids being absent aborts it.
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

      // Every local is non-null here. The root is cast rather than looked up, so a layout whose
      // top-level element is not a ConstraintLayout throws ClassCastException at this point even
      // after all 32 children were found.
      return new EngineHoursReminderFormLayoutBinding((ConstraintLayout) rootView, backArrow,
          calendarIcon, completeButton, completionDateListItem, completionDateSelectedTextView,
          costEditText, currentEngineHoursEditText, currentOdometerEditText, dollarSign,
          fifthListItem, firstListItemTitle, firstListItemTitle1, firstListItemTitle2,
          firstListItemTitle3, firstListItemTitle4, fourthListItem, listItemTitle, listItemTitle1,
          listItemTrailingUnit, listItemTrailingUnit1, listItemTrailingUnit3, nextEngineHoursEditText,
          notesEditText, reminderUnitTextView, secondListItem, secondListItemTitle, sixthListItem,
          spacerListItem, thirdListItem, title, toolbarSection, trackerNameTextView);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into the package:type/entry form, ending in id/calendar_icon for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying that resource name; no
    // binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
