/*
 * Binds the my_message_list_item_layout resource so a message row can fill in its date text and
 * body text. inflate creates the row and calls bind. bind requires four ids, a date TextView, a
 * Guideline, a body TextView and an inner ConstraintLayout, checked in that order. A missing one
 * makes bind throw a NullPointerException naming it, and all four views together let it build the
 * binding.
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

public final class MyMessageListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateMessageCreated;

  /**
   * Guideline is a View subclass used as a positioning reference in ConstraintLayout. It is still
   * bound and checked, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView messageBody;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout messageBodyLayout;

  private MyMessageListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateMessageCreated, @NonNull Guideline guide,
      @NonNull TextView messageBody, @NonNull ConstraintLayout messageBodyLayout) {
    this.rootView = rootView;
    this.dateMessageCreated = dateMessageCreated;
    this.guide = guide;
    this.messageBody = messageBody;
    this.messageBodyLayout = messageBodyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root is what reaches bind; attaching, if requested,
    // follows.
    View root = inflater.inflate(R.layout.my_message_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here jumps past the return to the throw, with id set to the failing lookup.
    missingId: {
      // Checked first, so if every id is missing the error names date_message_created.
      id = R.id.date_message_created;
      TextView dateMessageCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateMessageCreated == null) {
        break missingId;
      }

      // Bound by the same generic lookup; a view with id guide that is not a Guideline throws a
      // ClassCastException here.
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      // Last required lookup. After it, all four views are non-null.
      id = R.id.message_body_layout;
      ConstraintLayout messageBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws even though all four
      // children were found.
      return new MyMessageListItemLayoutBinding((ConstraintLayout) rootView, dateMessageCreated,
          guide, messageBody, messageBodyLayout);
    }
    // The resource name, for example one ending in id/message_body, is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
