/*
 * Holds typed references to the views of the usage_hours_reminder_form_layout resource, so callers
 * can read and set them without repeated id lookups. Callers get an instance through inflate,
 * which turns the layout into views and hands the root to bind, or through bind directly when the
 * view tree already exists. bind checks every required id under the root in a fixed order and
 * builds the instance only when all are present; otherwise it throws, naming the first missing id.
 * The fields are final and set once by the private constructor, so a binding always points at the
 * same views.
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
 * Implements ViewBinding so code written against any binding can reach this layout's root through
 * getRoot.
 */
public final class UsageHoursReminderFormLayoutBinding implements ViewBinding {
  /**
   * This is the same View that was passed to bind, cast to ConstraintLayout, and it is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set from a view that bind actually found, so none is null on a
   * constructed binding; each matches one id looked up in bind.
   */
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

  @NonNull
  public final EditText costEditText;

  @NonNull
  public final EditText currentOdometerEditText;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final ConstraintLayout estimatedUsageHoursListItem;

  @NonNull
  public final TextView estimatedUsageHoursTextView;

  @NonNull
  public final ConstraintLayout fifthListItem;

  @NonNull
  public final TextView firstListItemTitle;

  @NonNull
  public final TextView firstListItemTitle1;

  @NonNull
  public final TextView firstListItemTitle2;

  @NonNull
  public final TextView firstListItemTitle4;

  @NonNull
  public final TextView firstListItemTitle5;

  @NonNull
  public final ConstraintLayout fourthListItem;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final TextView listItemTitle3;

  @NonNull
  public final TextView listItemTrailingUnit;

  @NonNull
  public final TextView listItemTrailingUnit1;

  @NonNull
  public final TextView listItemTrailingUnit2;

  @NonNull
  public final EditText nextServiceUsageHoursEditText;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final TextView reminderUnitTextView;

  @NonNull
  public final ConstraintLayout secondListItem;

  @NonNull
  public final TextView secondListItemTitle;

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

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument; the constructor itself only stores each reference.
   */
  private UsageHoursReminderFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView calendarIcon,
      @NonNull TextView completeButton, @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull EditText currentOdometerEditText, @NonNull TextView dollarSign,
      @NonNull ConstraintLayout estimatedUsageHoursListItem,
      @NonNull TextView estimatedUsageHoursTextView, @NonNull ConstraintLayout fifthListItem,
      @NonNull TextView firstListItemTitle, @NonNull TextView firstListItemTitle1,
      @NonNull TextView firstListItemTitle2, @NonNull TextView firstListItemTitle4,
      @NonNull TextView firstListItemTitle5, @NonNull ConstraintLayout fourthListItem,
      @NonNull TextView listItemTitle, @NonNull TextView listItemTitle3,
      @NonNull TextView listItemTrailingUnit, @NonNull TextView listItemTrailingUnit1,
      @NonNull TextView listItemTrailingUnit2, @NonNull EditText nextServiceUsageHoursEditText,
      @NonNull EditText notesEditText, @NonNull TextView reminderUnitTextView,
      @NonNull ConstraintLayout secondListItem, @NonNull TextView secondListItemTitle,
      @NonNull ConstraintLayout spacerListItem, @NonNull ConstraintLayout thirdListItem,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarSection,
      @NonNull TextView trackerNameTextView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.calendarIcon = calendarIcon;
    this.completeButton = completeButton;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
    this.currentOdometerEditText = currentOdometerEditText;
    this.dollarSign = dollarSign;
    this.estimatedUsageHoursListItem = estimatedUsageHoursListItem;
    this.estimatedUsageHoursTextView = estimatedUsageHoursTextView;
    this.fifthListItem = fifthListItem;
    this.firstListItemTitle = firstListItemTitle;
    this.firstListItemTitle1 = firstListItemTitle1;
    this.firstListItemTitle2 = firstListItemTitle2;
    this.firstListItemTitle4 = firstListItemTitle4;
    this.firstListItemTitle5 = firstListItemTitle5;
    this.fourthListItem = fourthListItem;
    this.listItemTitle = listItemTitle;
    this.listItemTitle3 = listItemTitle3;
    this.listItemTrailingUnit = listItemTrailingUnit;
    this.listItemTrailingUnit1 = listItemTrailingUnit1;
    this.listItemTrailingUnit2 = listItemTrailingUnit2;
    this.nextServiceUsageHoursEditText = nextServiceUsageHoursEditText;
    this.notesEditText = notesEditText;
    this.reminderUnitTextView = reminderUnitTextView;
    this.secondListItem = secondListItem;
    this.secondListItemTitle = secondListItemTitle;
    this.spacerListItem = spacerListItem;
    this.thirdListItem = thirdListItem;
    this.title = title;
    this.toolbarSection = toolbarSection;
    this.trackerNameTextView = trackerNameTextView;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use layout methods on the root without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build LayoutParams,
   * and the root's XML layout attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static UsageHoursReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageHoursReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent;
    // a non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.usage_hours_reminder_form_layout, parent, false);
    // Attachment is done by hand after inflating; passing true together with a null parent makes
    // addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the root may already sit inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any View, but the lookups search only the descendants of rootView, never rootView
   * itself, so a root that is not a ViewGroup fails at the first lookup.
   */
  @NonNull
  public static UsageHoursReminderFormLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside this labeled block, so the code after the block runs only after
    // a break, with id still holding the id whose lookup failed.
    missingId: {
      // The lookups run in this fixed order and stop at the first failure, so only one missing id
      // is reported even if several are absent. For example, with back_arrow present but
      // calendar_icon absent, the second check breaks and the message names calendar_icon.
      id = R.id.back_arrow;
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
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id that is not a TextView throws ClassCastException here instead of
      // returning null.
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
      // An EditText lookup follows the same rule: a view of a different class under this id fails
      // on the cast, not on the null check.
      EditText costEditText = ViewBindings.findChildViewById(rootView, id);
      if (costEditText == null) {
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

      id = R.id.estimated_usage_hours_list_item;
      ConstraintLayout estimatedUsageHoursListItem = ViewBindings.findChildViewById(rootView, id);
      if (estimatedUsageHoursListItem == null) {
        break missingId;
      }

      id = R.id.estimated_usage_hours_text_view;
      TextView estimatedUsageHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedUsageHoursTextView == null) {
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

      id = R.id.first_list_item_title4;
      TextView firstListItemTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle4 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title5;
      TextView firstListItemTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle5 == null) {
        break missingId;
      }

      id = R.id.fourth_list_item;
      ConstraintLayout fourthListItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthListItem == null) {
        break missingId;
      }

      // Titles and trailing units are looked up one by one, each with its own null check, so
      // removing any one of these ids from the layout makes bind throw.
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

      id = R.id.list_item_trailing_unit2;
      TextView listItemTrailingUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTrailingUnit2 == null) {
        break missingId;
      }

      id = R.id.next_service_usage_hours_edit_text;
      EditText nextServiceUsageHoursEditText = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceUsageHoursEditText == null) {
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

      // Only views under rootView are searched, so a view with this id elsewhere in the window
      // does not satisfy the check.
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

      // This is the last check; reaching the return below means every lookup succeeded.
      id = R.id.tracker_name_text_view;
      TextView trackerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; many share a type, so a swap
      // still compiles but wires fields to the wrong views. The cast of rootView happens only
      // here, after all the lookups.
      return new UsageHoursReminderFormLayoutBinding((ConstraintLayout) rootView, backArrow,
          calendarIcon, completeButton, completionDateListItem, completionDateSelectedTextView,
          costEditText, currentOdometerEditText, dollarSign, estimatedUsageHoursListItem,
          estimatedUsageHoursTextView, fifthListItem, firstListItemTitle, firstListItemTitle1,
          firstListItemTitle2, firstListItemTitle4, firstListItemTitle5, fourthListItem,
          listItemTitle, listItemTitle3, listItemTrailingUnit, listItemTrailingUnit1,
          listItemTrailingUnit2, nextServiceUsageHoursEditText, notesEditText,
          reminderUnitTextView, secondListItem, secondListItemTitle, spacerListItem,
          thirdListItem, title, toolbarSection, trackerNameTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; the caller gets either a complete binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
