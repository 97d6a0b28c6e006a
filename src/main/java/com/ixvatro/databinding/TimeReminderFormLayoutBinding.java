/*
 * Turns one inflated form layout into a typed holder of its twenty-four named child views plus the
 * root. A caller gets an instance either from inflate, which inflates the layout resource and can
 * attach it, or from bind, which takes a root that is already inflated. Both paths end in bind, so
 * the same lookups and the same failure rule apply. bind finds each view by id in a fixed order
 * inside a labeled block and, on the first miss, leaves the block and throws with the missing id's
 * resource name. Once built, the holder only hands out the stored references and keeps no other
 * state.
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
 * Instances come only from bind through the private constructor, so every field of a live instance
 * refers to a view that was found under the same root.
 */
public final class TimeReminderFormLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which overrides the ViewBinding method with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView calendarIcon1;

  @NonNull
  public final ImageView calendarIcon2;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final ConstraintLayout completionDateListItem;

  @NonNull
  public final TextView completionDateSelectedTextView;

  @NonNull
  public final EditText costEditText;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final ConstraintLayout fifthListItem;

  @NonNull
  public final TextView firstListItemTitle1;

  @NonNull
  public final TextView firstListItemTitle2;

  @NonNull
  public final TextView firstListItemTitle3;

  @NonNull
  public final TextView firstListItemTitleTimeReminder;

  @NonNull
  public final ConstraintLayout fourthListItem;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final ConstraintLayout nextServiceDateListItem;

  @NonNull
  public final TextView nextServiceDateTextView;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final TextView reminderUnitTextView;

  @NonNull
  public final TextView secondListItemTitle;

  @NonNull
  public final ConstraintLayout spacerListItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarSection;

  @NonNull
  public final TextView trackerNameTextView;

  /**
   * Only stores the references. All checking happens in bind before this is called, which is why
   * every parameter can be marked non-null.
   */
  private TimeReminderFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView calendarIcon1,
      @NonNull ImageView calendarIcon2, @NonNull TextView completeButton,
      @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull TextView dollarSign, @NonNull ConstraintLayout fifthListItem,
      @NonNull TextView firstListItemTitle1, @NonNull TextView firstListItemTitle2,
      @NonNull TextView firstListItemTitle3, @NonNull TextView firstListItemTitleTimeReminder,
      @NonNull ConstraintLayout fourthListItem, @NonNull TextView listItemTitle,
      @NonNull ConstraintLayout nextServiceDateListItem, @NonNull TextView nextServiceDateTextView,
      @NonNull EditText notesEditText, @NonNull TextView reminderUnitTextView,
      @NonNull TextView secondListItemTitle, @NonNull ConstraintLayout spacerListItem,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarSection,
      @NonNull TextView trackerNameTextView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.calendarIcon1 = calendarIcon1;
    this.calendarIcon2 = calendarIcon2;
    this.completeButton = completeButton;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
    this.dollarSign = dollarSign;
    this.fifthListItem = fifthListItem;
    this.firstListItemTitle1 = firstListItemTitle1;
    this.firstListItemTitle2 = firstListItemTitle2;
    this.firstListItemTitle3 = firstListItemTitle3;
    this.firstListItemTitleTimeReminder = firstListItemTitleTimeReminder;
    this.fourthListItem = fourthListItem;
    this.listItemTitle = listItemTitle;
    this.nextServiceDateListItem = nextServiceDateListItem;
    this.nextServiceDateTextView = nextServiceDateTextView;
    this.notesEditText = notesEditText;
    this.reminderUnitTextView = reminderUnitTextView;
    this.secondListItemTitle = secondListItemTitle;
    this.spacerListItem = spacerListItem;
    this.title = title;
    this.toolbarSection = toolbarSection;
    this.trackerNameTextView = trackerNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams come from a container and the view is left
   * detached for the caller to place.
   */
  @NonNull
  public static TimeReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static TimeReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes are resolved
    // against it. Passing false keeps the inflater from adding the view, and the explicit addView
    // below does that instead, so the view is attached at most once.
    View root = inflater.inflate(R.layout.time_reminder_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means that a missing view still throws, but only after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * A missing view makes this throw NullPointerException naming the id instead of returning null,
   * so callers never see a partly filled binding.
   */
  @NonNull
  public static TimeReminderFormLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the lines that build the error, with id still set to the
    // lookup that failed. The block cannot finish by falling through, because it ends in a return.
    missingId: {
      id = R.id.back_arrow;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, so a
      // view whose id matches only the root itself is not found this way.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.calendar_icon1;
      ImageView calendarIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon1 == null) {
        break missingId;
      }

      id = R.id.calendar_icon2;
      ImageView calendarIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon2 == null) {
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

      // For example, if the layout has no view with id cost_edit_text, the six lookups above
      // succeed and this one returns null. The break then leaves id equal to R.id.cost_edit_text,
      // and the message names that id.
      id = R.id.cost_edit_text;
      EditText costEditText = ViewBindings.findChildViewById(rootView, id);
      if (costEditText == null) {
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

      id = R.id.first_list_item_title_1;
      TextView firstListItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle1 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title_2;
      TextView firstListItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle2 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title_3;
      TextView firstListItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle3 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title_time_reminder;
      TextView firstListItemTitleTimeReminder = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitleTimeReminder == null) {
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

      id = R.id.next_service_date_list_item;
      ConstraintLayout nextServiceDateListItem = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceDateListItem == null) {
        break missingId;
      }

      id = R.id.next_service_date_text_view;
      TextView nextServiceDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceDateTextView == null) {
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

      id = R.id.second_list_item_title;
      TextView secondListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondListItemTitle == null) {
        break missingId;
      }

      id = R.id.spacer_list_item;
      ConstraintLayout spacerListItem = ViewBindings.findChildViewById(rootView, id);
      if (spacerListItem == null) {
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

      // The lookups follow the alphabetical order of the view names, so when several ids are
      // missing only the first in this order is reported.
      id = R.id.tracker_name_text_view;
      TextView trackerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after all child lookups have passed.
      return new TimeReminderFormLayoutBinding((ConstraintLayout) rootView, backArrow,
          calendarIcon1, calendarIcon2, completeButton, completionDateListItem,
          completionDateSelectedTextView, costEditText, dollarSign, fifthListItem,
          firstListItemTitle1, firstListItemTitle2, firstListItemTitle3,
          firstListItemTitleTimeReminder, fourthListItem, listItemTitle, nextServiceDateListItem,
          nextServiceDateTextView, notesEditText, reminderUnitTextView, secondListItemTitle,
          spacerListItem, title, toolbarSection, trackerNameTextView);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as one ending in
    // id/back_arrow, so the message is readable. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
