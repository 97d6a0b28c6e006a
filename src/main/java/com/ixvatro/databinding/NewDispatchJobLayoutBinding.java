/*
 * Holds typed references to the views that new_dispatch_job_layout contains: the subject, notes
 * and address inputs, the assignee and state rows, and the toolbar. Control runs from the
 * no-parent inflate into the parent-aware inflate, then into bind, and bind calls the private
 * constructor, which is the only place the final fields are set. bind looks up each id in a fixed
 * order and either returns an instance with every looked-up view present or throws, naming the
 * first id it could not find. The fields point at the live views of the inflated hierarchy, and
 * getRoot returns its top ConstraintLayout.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

/**
 * Implements ViewBinding so that generic code can reach the layout's top view through getRoot. The
 * class is final and its constructor is private, so instances come only from inflate or bind.
 */
public final class NewDispatchJobLayoutBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout. It is private and exposed only through
   * getRoot, and every other field is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText fields reference live views rather than copies of their text, so reading getText
   * from them returns whatever the user has typed so far.
   */
  @NonNull
  public final EditText addressCityLineEditText;

  @NonNull
  public final TextView addressCityLineLabel;

  @NonNull
  public final ConstraintLayout addressCityLineLayout;

  @NonNull
  public final TextView addressSectionLabel;

  /**
   * Declared as a ConstraintLayout rather than a Button. If the view carrying this id is changed
   * to another class, bind fails with a ClassCastException when it assigns the lookup result, not
   * with a missing-id error.
   */
  @NonNull
  public final ConstraintLayout addressStateLineButton;

  @NonNull
  public final EditText addressStreetLine1EditText;

  @NonNull
  public final TextView addressStreetLine1Label;

  @NonNull
  public final ConstraintLayout addressStreetLine1Layout;

  @NonNull
  public final EditText addressStreetLine2EditText;

  @NonNull
  public final TextView addressStreetLine2Label;

  @NonNull
  public final ConstraintLayout addressStreetLine2Layout;

  @NonNull
  public final EditText addressZipcodeLineEditText;

  @NonNull
  public final TextView addressZipcodeLineLabel;

  @NonNull
  public final ConstraintLayout addressZipcodeLineLayout;

  @NonNull
  public final AppBarLayout dispatchAppBarLayout;

  /**
   * Searched from rootView rather than from dispatchAppBarLayout, so where the toolbar sits
   * beneath the root does not affect its lookup.
   */
  @NonNull
  public final MaterialToolbar dispatchToolbar;

  @NonNull
  public final ConstraintLayout jobAssigneeButtonLayout;

  @NonNull
  public final TextView jobAssigneeLabel;

  @NonNull
  public final TextView jobAssigneeSelectedTextView;

  /**
   * Found by the id next_arrow. stateNextArrow further down is a separate view with its own id, so
   * renaming one id breaks only that one lookup.
   */
  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final EditText notesFieldEditText;

  @NonNull
  public final TextView notesFieldLabel;

  @NonNull
  public final ConstraintLayout notesFieldLayout;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final ImageView stateNextArrow;

  @NonNull
  public final TextView stateSelectedTextView;

  @NonNull
  public final EditText subjectFieldEditText;

  @NonNull
  public final TextView subjectFieldLabel;

  @NonNull
  public final ConstraintLayout subjectFieldLayout;

  /**
   * Only stores references. The parameters come in the same order as the lookups in bind, and long
   * runs of them share a type. Swapping two arguments of the same type would still compile but
   * would bind fields to the wrong views.
   */
  private NewDispatchJobLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressCityLineEditText, @NonNull TextView addressCityLineLabel,
      @NonNull ConstraintLayout addressCityLineLayout, @NonNull TextView addressSectionLabel,
      @NonNull ConstraintLayout addressStateLineButton,
      @NonNull EditText addressStreetLine1EditText, @NonNull TextView addressStreetLine1Label,
      @NonNull ConstraintLayout addressStreetLine1Layout,
      @NonNull EditText addressStreetLine2EditText, @NonNull TextView addressStreetLine2Label,
      @NonNull ConstraintLayout addressStreetLine2Layout,
      @NonNull EditText addressZipcodeLineEditText, @NonNull TextView addressZipcodeLineLabel,
      @NonNull ConstraintLayout addressZipcodeLineLayout,
      @NonNull AppBarLayout dispatchAppBarLayout, @NonNull MaterialToolbar dispatchToolbar,
      @NonNull ConstraintLayout jobAssigneeButtonLayout, @NonNull TextView jobAssigneeLabel,
      @NonNull TextView jobAssigneeSelectedTextView, @NonNull ImageView nextArrow,
      @NonNull EditText notesFieldEditText, @NonNull TextView notesFieldLabel,
      @NonNull ConstraintLayout notesFieldLayout, @NonNull TextView stateLabel,
      @NonNull ImageView stateNextArrow, @NonNull TextView stateSelectedTextView,
      @NonNull EditText subjectFieldEditText, @NonNull TextView subjectFieldLabel,
      @NonNull ConstraintLayout subjectFieldLayout) {
    this.rootView = rootView;
    this.addressCityLineEditText = addressCityLineEditText;
    this.addressCityLineLabel = addressCityLineLabel;
    this.addressCityLineLayout = addressCityLineLayout;
    this.addressSectionLabel = addressSectionLabel;
    this.addressStateLineButton = addressStateLineButton;
    this.addressStreetLine1EditText = addressStreetLine1EditText;
    this.addressStreetLine1Label = addressStreetLine1Label;
    this.addressStreetLine1Layout = addressStreetLine1Layout;
    this.addressStreetLine2EditText = addressStreetLine2EditText;
    this.addressStreetLine2Label = addressStreetLine2Label;
    this.addressStreetLine2Layout = addressStreetLine2Layout;
    this.addressZipcodeLineEditText = addressZipcodeLineEditText;
    this.addressZipcodeLineLabel = addressZipcodeLineLabel;
    this.addressZipcodeLineLayout = addressZipcodeLineLayout;
    this.dispatchAppBarLayout = dispatchAppBarLayout;
    this.dispatchToolbar = dispatchToolbar;
    this.jobAssigneeButtonLayout = jobAssigneeButtonLayout;
    this.jobAssigneeLabel = jobAssigneeLabel;
    this.jobAssigneeSelectedTextView = jobAssigneeSelectedTextView;
    this.nextArrow = nextArrow;
    this.notesFieldEditText = notesFieldEditText;
    this.notesFieldLabel = notesFieldLabel;
    this.notesFieldLayout = notesFieldLayout;
    this.stateLabel = stateLabel;
    this.stateNextArrow = stateNextArrow;
    this.stateSelectedTextView = stateSelectedTextView;
    this.subjectFieldEditText = subjectFieldEditText;
    this.subjectFieldLabel = subjectFieldLabel;
    this.subjectFieldLayout = subjectFieldLayout;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout, so callers can
   * attach it wherever the layout is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. Because of that, the inflater does not turn the root element's layout_
   * attributes into LayoutParams until some container adds the view.
   */
  @NonNull
  public static NewDispatchJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDispatchJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root and not the parent. A
    // non-null parent is still used to build LayoutParams for the root, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.new_dispatch_job_layout, parent, false);
    // If attachToParent is true and parent is null, addView is called on null. Callers must
    // therefore supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required id is missing, the exception is thrown even though
    // the view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view that has already been inflated. That view must be a ConstraintLayout and
   * must contain all twenty-nine ids looked up below, or the call throws.
   */
  @NonNull
  public static NewDispatchJobLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // id always holds the id most recently tried, so after a break it names exactly the missing
    // view. For example, if only address_city_line_label is absent, the block stops at the second
    // lookup and the exception reports that id.
    missingId: {
      id = R.id.address_city_line_edit_text;
      // findChildViewById is generic and returns the type of the variable it is assigned to. A
      // view of a different class with this id passes the null check but throws ClassCastException
      // at this assignment.
      EditText addressCityLineEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressCityLineEditText == null) {
        break missingId;
      }

      id = R.id.address_city_line_label;
      TextView addressCityLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressCityLineLabel == null) {
        break missingId;
      }

      id = R.id.address_city_line_layout;
      ConstraintLayout addressCityLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressCityLineLayout == null) {
        break missingId;
      }

      id = R.id.address_section_label;
      TextView addressSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressSectionLabel == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names. When several views are absent,
      // the one reported is the first missing one in that order.
      id = R.id.address_state_line_button;
      ConstraintLayout addressStateLineButton = ViewBindings.findChildViewById(rootView, id);
      if (addressStateLineButton == null) {
        break missingId;
      }

      id = R.id.address_street_line_1_edit_text;
      EditText addressStreetLine1EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine1EditText == null) {
        break missingId;
      }

      id = R.id.address_street_line_1_label;
      TextView addressStreetLine1Label = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine1Label == null) {
        break missingId;
      }

      id = R.id.address_street_line_1_layout;
      ConstraintLayout addressStreetLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine1Layout == null) {
        break missingId;
      }

      id = R.id.address_street_line_2_edit_text;
      EditText addressStreetLine2EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine2EditText == null) {
        break missingId;
      }

      id = R.id.address_street_line_2_label;
      TextView addressStreetLine2Label = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine2Label == null) {
        break missingId;
      }

      id = R.id.address_street_line_2_layout;
      ConstraintLayout addressStreetLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine2Layout == null) {
        break missingId;
      }

      id = R.id.address_zipcode_line_edit_text;
      EditText addressZipcodeLineEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressZipcodeLineEditText == null) {
        break missingId;
      }

      id = R.id.address_zipcode_line_label;
      TextView addressZipcodeLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressZipcodeLineLabel == null) {
        break missingId;
      }

      id = R.id.address_zipcode_line_layout;
      ConstraintLayout addressZipcodeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressZipcodeLineLayout == null) {
        break missingId;
      }

      id = R.id.dispatch_app_bar_layout;
      AppBarLayout dispatchAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchAppBarLayout == null) {
        break missingId;
      }

      id = R.id.dispatch_toolbar;
      MaterialToolbar dispatchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dispatchToolbar == null) {
        break missingId;
      }

      id = R.id.job_assignee_button_layout;
      ConstraintLayout jobAssigneeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobAssigneeButtonLayout == null) {
        break missingId;
      }

      id = R.id.job_assignee_label;
      TextView jobAssigneeLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobAssigneeLabel == null) {
        break missingId;
      }

      id = R.id.job_assignee_selected_text_view;
      TextView jobAssigneeSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobAssigneeSelectedTextView == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.notes_field_edit_text;
      EditText notesFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesFieldEditText == null) {
        break missingId;
      }

      id = R.id.notes_field_label;
      TextView notesFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesFieldLabel == null) {
        break missingId;
      }

      id = R.id.notes_field_layout;
      ConstraintLayout notesFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesFieldLayout == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.state_next_arrow;
      ImageView stateNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (stateNextArrow == null) {
        break missingId;
      }

      id = R.id.state_selected_text_view;
      TextView stateSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateSelectedTextView == null) {
        break missingId;
      }

      id = R.id.subject_field_edit_text;
      EditText subjectFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectFieldEditText == null) {
        break missingId;
      }

      id = R.id.subject_field_label;
      TextView subjectFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectFieldLabel == null) {
        break missingId;
      }

      id = R.id.subject_field_layout;
      ConstraintLayout subjectFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectFieldLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast to ConstraintLayout runs
      // only after every child has been found, and it throws ClassCastException if the top view is
      // of another class.
      return new NewDispatchJobLayoutBinding((ConstraintLayout) rootView, addressCityLineEditText,
          addressCityLineLabel, addressCityLineLayout, addressSectionLabel, addressStateLineButton,
          addressStreetLine1EditText, addressStreetLine1Label, addressStreetLine1Layout,
          addressStreetLine2EditText, addressStreetLine2Label, addressStreetLine2Layout,
          addressZipcodeLineEditText, addressZipcodeLineLabel, addressZipcodeLineLayout,
          dispatchAppBarLayout, dispatchToolbar, jobAssigneeButtonLayout, jobAssigneeLabel,
          jobAssigneeSelectedTextView, nextArrow, notesFieldEditText, notesFieldLabel,
          notesFieldLayout, stateLabel, stateNextArrow, stateSelectedTextView, subjectFieldEditText,
          subjectFieldLabel, subjectFieldLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, for example ending in id/next_arrow when that view is missing.
    // The local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Since the exception type is NullPointerException, only the id name in the message separates
    // a missing view from other null failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
