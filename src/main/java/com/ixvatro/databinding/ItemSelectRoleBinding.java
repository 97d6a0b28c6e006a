/*
 * Binds the item_select_role layout: a ConstraintLayout root with a RadioButton and title and
 * subtitle TextViews. The inflate overloads inflate the layout and delegate to bind, which
 * resolves the three children by id and throws a NullPointerException naming the first one absent.
 * The root is exposed both through getRoot and as selectRoleItemRoot, which are the same object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ItemSelectRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButtonSelectRoleItem;

  /**
   * This is not looked up by id: bind assigns the root itself, so this field always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout selectRoleItemRoot;

  @NonNull
  public final TextView subtitleSelectRoleItem;

  @NonNull
  public final TextView titleSelectRoleItem;

  private ItemSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButtonSelectRoleItem,
      @NonNull ConstraintLayout selectRoleItemRoot, @NonNull TextView subtitleSelectRoleItem,
      @NonNull TextView titleSelectRoleItem) {
    this.rootView = rootView;
    this.radioButtonSelectRoleItem = radioButtonSelectRoleItem;
    this.selectRoleItemRoot = selectRoleItemRoot;
    this.subtitleSelectRoleItem = subtitleSelectRoleItem;
    this.titleSelectRoleItem = titleSelectRoleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so the parent only supplies layout params. When attachToParent is true
    // the view is added by addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.radioButtonSelectRoleItem;
      RadioButton radioButtonSelectRoleItem = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelectRoleItem == null) {
        break missingId;
      }

      // This is taken from the root between two lookups without touching id. If the subtitle then
      // turns out to be missing, id already names R.id.subtitleSelectRoleItem.
      ConstraintLayout selectRoleItemRoot = (ConstraintLayout) rootView;

      id = R.id.subtitleSelectRoleItem;
      TextView subtitleSelectRoleItem = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSelectRoleItem == null) {
        break missingId;
      }

      id = R.id.titleSelectRoleItem;
      TextView titleSelectRoleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectRoleItem == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast fails with ClassCastException rather than
      // with the missing-view message.
      return new ItemSelectRoleBinding((ConstraintLayout) rootView, radioButtonSelectRoleItem,
          selectRoleItemRoot, subtitleSelectRoleItem, titleSelectRoleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
