/*
 * Gives typed access to the three password fields of the change_password_modal_layout, whose root
 * is a LinearLayout. The binding only holds references; reading and checking the entered text is
 * up to the caller. bind finds the fields in a fixed order and throws with the name of the first
 * missing id.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ChangePasswordModalLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final EditText newPasswordLine1;

  @NonNull
  public final EditText newPasswordLine2;

  private ChangePasswordModalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText currentPassword, @NonNull EditText newPasswordLine1,
      @NonNull EditText newPasswordLine2) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.newPasswordLine1 = newPasswordLine1;
    this.newPasswordLine2 = newPasswordLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordModalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordModalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the tree is inflated with attach false and then added with addView, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.change_password_modal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordModalLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id pointing at the missing field, skipping the return.
    missingId: {
      id = R.id.current_password;
      EditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.new_password_line_1;
      EditText newPasswordLine1 = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLine1 == null) {
        break missingId;
      }

      id = R.id.new_password_line_2;
      EditText newPasswordLine2 = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLine2 == null) {
        break missingId;
      }

      return new ChangePasswordModalLayoutBinding((LinearLayout) rootView, currentPassword,
          newPasswordLine1, newPasswordLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
