/*
 * Wraps the motd_body_layout resource, whose ConstraintLayout root must contain one TextView with
 * id motd_body_text_view. inflate builds the tree and hands it to bind. bind returns a binding
 * only if that view is found, and otherwise throws a NullPointerException naming the id.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class MotdBodyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView motdBodyTextView;

  private MotdBodyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView motdBodyTextView) {
    this.rootView = rootView;
    this.motdBodyTextView = motdBodyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotdBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotdBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done by the next
    // step, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.motd_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotdBodyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always leaves id equal to R.id.motd_body_text_view.
    missingId: {
      id = R.id.motd_body_text_view;
      TextView motdBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (motdBodyTextView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even though
      // the TextView was found.
      return new MotdBodyLayoutBinding((ConstraintLayout) rootView, motdBodyTextView);
    }
    // Turns the numeric id into its full resource name, ending in id/motd_body_text_view, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
