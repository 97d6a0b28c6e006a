/*
 * Gives typed access to the activity_my_account_tab layout, a ConstraintLayout root holding one
 * FragmentContainerView. inflate builds the views and passes them to bind. bind fills the fields
 * or throws a NullPointerException naming the missing container.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ActivityMyAccountTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, cast and reused, so container and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView myAccountTabActivityFragmentContainerView;

  private ActivityMyAccountTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView myAccountTabActivityFragmentContainerView) {
    this.rootView = rootView;
    this.container = container;
    this.myAccountTabActivityFragmentContainerView = myAccountTabActivityFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_my_account_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountTabBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the exception after the block names the view that was
    // missing.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // the container is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.myAccountTabActivityFragmentContainerView;
      FragmentContainerView myAccountTabActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountTabActivityFragmentContainerView == null) {
        break missingId;
      }

      return new ActivityMyAccountTabBinding((ConstraintLayout) rootView, container,
          myAccountTabActivityFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
