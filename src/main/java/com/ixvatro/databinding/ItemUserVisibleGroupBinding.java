/*
 * Binds an item_user_visible_group view tree, pairing a checkbox with a title under a
 * ConstraintLayout root. inflate inflates the layout, then calls bind, which looks up the checkbox
 * and then the title. The holder is built only if both exist; the first miss aborts with an
 * exception naming that id.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvatro.R;

/**
 * Binds item_user_visible_group. Every field is non-null once bind returns, because any missing
 * view aborts binding.
 */
public final class ItemUserVisibleGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView title;

  private ItemUserVisibleGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVisibleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater supplies no layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVisibleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_visible_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVisibleGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only after a break, so the error always reports the lookup
    // that just failed.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Example: checkbox is found and title is missing, so id is now R.id.title and the thrown
      // message carries the title's resource name.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemUserVisibleGroupBinding((ConstraintLayout) rootView, checkbox, title);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // As with every lookup failure here, the exception escapes through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
