/*
 * Wraps an item_user_management_details_delete_button tree with typed references to its two
 * children and its root. Both inflate paths end in bind. bind finds the children by id and either
 * returns a filled holder or throws, naming the first id it could not find.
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
 * Binds item_user_management_details_delete_button. Every field is non-null once bind returns,
 * because any missing view aborts binding.
 */
public final class ItemUserManagementDetailsDeleteButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Kept private so that the non-null guarantee rests on bind having checked both views.
   */
  private ItemUserManagementDetailsDeleteButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserManagementDetailsDeleteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManagementDetailsDeleteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_management_details_delete_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManagementDetailsDeleteButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is searched first, so if both icon and title are absent, the error reports icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast rather than searched, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemUserManagementDetailsDeleteButtonBinding((ConstraintLayout) rootView, icon,
          title);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
