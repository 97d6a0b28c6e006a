/*
 * Holds typed references to the views of one other_person_message_list_item_layout row: the
 * creator name, the date, the message body and its container, and a Guideline. inflate passes the
 * new hierarchy to bind, which looks up five ids in order and either builds the instance or
 * throws, naming the first one that is absent.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class OtherPersonMessageListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateMessageCreated;

  /**
   * A Guideline is a ConstraintLayout helper view that marks a position for other views to be
   * constrained to. Holding it lets callers adjust that position, for example through
   * setGuidelinePercent.
   */
  @NonNull
  public final Guideline endGuideForOtherPeoplesMessages;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ConstraintLayout messageBodyLayout;

  @NonNull
  public final TextView messageCreatorName;

  private OtherPersonMessageListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateMessageCreated, @NonNull Guideline endGuideForOtherPeoplesMessages,
      @NonNull TextView messageBody, @NonNull ConstraintLayout messageBodyLayout,
      @NonNull TextView messageCreatorName) {
    this.rootView = rootView;
    this.dateMessageCreated = dateMessageCreated;
    this.endGuideForOtherPeoplesMessages = endGuideForOtherPeoplesMessages;
    this.messageBody = messageBody;
    this.messageBodyLayout = messageBodyLayout;
    this.messageCreatorName = messageCreatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPersonMessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPersonMessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the row is returned unattached. A non-null parent still supplies the
    // row's LayoutParams, and attachToParent true requires that parent.
    View root = inflater.inflate(R.layout.other_person_message_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPersonMessageListItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // id holds the id most recently tried. If only message_body is missing, the block stops at the
    // third lookup and the message names that id.
    missingId: {
      id = R.id.date_message_created;
      TextView dateMessageCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateMessageCreated == null) {
        break missingId;
      }

      id = R.id.end_guide_for_other_peoples_messages;
      // A Guideline is found by id like any other view, so a missing or renamed guideline stops
      // bind just as a missing text view would.
      Guideline endGuideForOtherPeoplesMessages = ViewBindings.findChildViewById(rootView, id);
      if (endGuideForOtherPeoplesMessages == null) {
        break missingId;
      }

      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.message_body_layout;
      ConstraintLayout messageBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyLayout == null) {
        break missingId;
      }

      id = R.id.message_creator_name;
      TextView messageCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (messageCreatorName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new OtherPersonMessageListItemLayoutBinding((ConstraintLayout) rootView,
          dateMessageCreated, endGuideForOtherPeoplesMessages, messageBody, messageBodyLayout,
          messageCreatorName);
    }
    // getResourceName converts the id to the form package:type/entry, for example one ending in
    // id/date_message_created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
