/*
 * Binds the deletable_item_view layout: a ConstraintLayout root with an ImageView and a TextView.
 * inflate inflates that layout and passes it to bind, and bind finds both children by id,
 * returning the binding only when both exist and otherwise throwing a NullPointerException that
 * names the missing id.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Created only through bind, since the constructor is private, so deleteButton and
 * optionTitleTextView are never null on an instance.
 */
public final class DeletableItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView optionTitleTextView;

  private DeletableItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull TextView optionTitleTextView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.optionTitleTextView = optionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is bound; the optional addView below
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.deletable_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view NullPointerException, a root that is not a ConstraintLayout or a view
   * of the wrong class under either id fails with ClassCastException.
   */
  @NonNull
  public static DeletableItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // delete_button is checked first, so when both views are absent the message names
    // delete_button.
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.option_title_text_view;
      TextView optionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTextView == null) {
        break missingId;
      }

      // This cast to ConstraintLayout runs only after both children are found.
      return new DeletableItemViewBinding((ConstraintLayout) rootView, deleteButton,
          optionTitleTextView);
    }
    // Reached only by a break, so id holds the id that failed; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
