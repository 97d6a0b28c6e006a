/*
 * Binds the views of the troubleshoot_bottom_sheet layout to typed fields: three image buttons,
 * five text views and a progress bar. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each child view by id in a fixed order and throws on the first one that is
 * absent. The private constructor runs only after all nine lookups succeed, so every public field
 * is final and non-null once an instance exists.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class TroubleshootBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton createTicketButton;

  @NonNull
  public final TextView createTicketLabel;

  @NonNull
  public final ImageButton resetTrackerButton;

  @NonNull
  public final TextView resetTrackerLabel;

  @NonNull
  public final TextView statusDescriptionText;

  @NonNull
  public final TextView statusTitleText;

  @NonNull
  public final ImageButton troubleshootBottomSheetCloseButton;

  @NonNull
  public final ProgressBar troubleshootProgressIndicator;

  @NonNull
  public final TextView troubleshootTrackerNameTextview;

  /**
   * Private so that instances come only from bind, which has already checked every view; the
   * constructor only stores references.
   */
  private TroubleshootBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton createTicketButton, @NonNull TextView createTicketLabel,
      @NonNull ImageButton resetTrackerButton, @NonNull TextView resetTrackerLabel,
      @NonNull TextView statusDescriptionText, @NonNull TextView statusTitleText,
      @NonNull ImageButton troubleshootBottomSheetCloseButton,
      @NonNull ProgressBar troubleshootProgressIndicator,
      @NonNull TextView troubleshootTrackerNameTextview) {
    this.rootView = rootView;
    this.createTicketButton = createTicketButton;
    this.createTicketLabel = createTicketLabel;
    this.resetTrackerButton = resetTrackerButton;
    this.resetTrackerLabel = resetTrackerLabel;
    this.statusDescriptionText = statusDescriptionText;
    this.statusTitleText = statusTitleText;
    this.troubleshootBottomSheetCloseButton = troubleshootBottomSheetCloseButton;
    this.troubleshootProgressIndicator = troubleshootProgressIndicator;
    this.troubleshootTrackerNameTextview = troubleshootTrackerNameTextview;
  }

  /**
   * Returns the ConstraintLayout type instead of a plain View, so callers need no cast to use it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static TroubleshootBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root; attachToParent true requires a non-null
   * parent, because the root is then added to it directly.
   */
  @NonNull
  public static TroubleshootBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the call returns the layout's root rather than the
    // parent, which bind needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.troubleshoot_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TroubleshootBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in field order, and the first missing view decides the message. If both
    // reset_tracker_label and status_title_text are absent, the block exits at reset_tracker_label
    // and that name is reported.
    missingId: {
      id = R.id.create_ticket_button;
      ImageButton createTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (createTicketButton == null) {
        break missingId;
      }

      id = R.id.create_ticket_label;
      TextView createTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (createTicketLabel == null) {
        break missingId;
      }

      id = R.id.reset_tracker_button;
      ImageButton resetTrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (resetTrackerButton == null) {
        break missingId;
      }

      id = R.id.reset_tracker_label;
      TextView resetTrackerLabel = ViewBindings.findChildViewById(rootView, id);
      if (resetTrackerLabel == null) {
        break missingId;
      }

      id = R.id.status_description_text;
      TextView statusDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (statusDescriptionText == null) {
        break missingId;
      }

      id = R.id.status_title_text;
      TextView statusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleText == null) {
        break missingId;
      }

      id = R.id.troubleshoot_bottom_sheet_close_button;
      ImageButton troubleshootBottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootBottomSheetCloseButton == null) {
        break missingId;
      }

      id = R.id.troubleshoot_progress_indicator;
      ProgressBar troubleshootProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootProgressIndicator == null) {
        break missingId;
      }

      id = R.id.troubleshoot_tracker_name_textview;
      TextView troubleshootTrackerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootTrackerNameTextview == null) {
        break missingId;
      }

      // Reached only after all nine views are found; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new TroubleshootBottomSheetBinding((ConstraintLayout) rootView, createTicketButton,
          createTicketLabel, resetTrackerButton, resetTrackerLabel, statusDescriptionText,
          statusTitleText, troubleshootBottomSheetCloseButton, troubleshootProgressIndicator,
          troubleshootTrackerNameTextview);
    }
    // Converts the id of the failed lookup into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
