/*
 * Binds a layout with a LinearLayout root that must contain one FragmentContainerView, and exposes
 * the root twice: through getRoot and as emailMismatchContentView. With a single required child,
 * bind checks it directly and throws right away, without a labeled block.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ActivityEmailUsernameMismatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView emailMismatchActivityFragmentContainerView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout emailMismatchContentView;

  private ActivityEmailUsernameMismatchBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView emailMismatchActivityFragmentContainerView,
      @NonNull LinearLayout emailMismatchContentView) {
    this.rootView = rootView;
    this.emailMismatchActivityFragmentContainerView = emailMismatchActivityFragmentContainerView;
    this.emailMismatchContentView = emailMismatchContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailUsernameMismatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailUsernameMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_username_mismatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailUsernameMismatchBinding bind(@NonNull View rootView) {
    // The child is looked up before the root is cast, so a missing child is reported even if the
    // root type is also wrong.
    int id = R.id.emailMismatchActivityFragmentContainerView;
    FragmentContainerView emailMismatchActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
    if (emailMismatchActivityFragmentContainerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, only after the child check
    // has passed.
    LinearLayout emailMismatchContentView = (LinearLayout) rootView;

    // Passes rootView twice under two names; both fields end up pointing at the same view.
    return new ActivityEmailUsernameMismatchBinding((LinearLayout) rootView,
        emailMismatchActivityFragmentContainerView, emailMismatchContentView);
  }
}
