/*
 * Holds typed references to three children of an item_user_management row and to its root. inflate
 * produces the tree, then bind looks the children up by id in a fixed order. bind builds the
 * holder only when every lookup succeeds; the first miss ends binding with an exception that names
 * it.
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
 * Binds item_user_management. Every field is non-null once bind returns, because any missing view
 * aborts binding.
 */
public final class ItemUserManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemUserManagementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.caret = caret;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when no parent exists yet; the root then carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides which id the error reports when several are absent: with caret and
      // title both missing, only caret is named.
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // subtitle and title are separate ids even though both are TextViews, so each must exist on
      // its own.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // At this point caret, subtitle and title are all non-null, and the constructor stores them
      // unchanged.
      return new ItemUserManagementBinding((ConstraintLayout) rootView, caret, subtitle, title);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
