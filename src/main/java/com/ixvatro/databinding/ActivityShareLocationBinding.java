/*
 * Binds the share location layout, whose only looked-up child is a fragment container; inflate
 * builds the view tree and bind finds that container by ID, throwing with its resource name if it
 * is absent.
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

public final class ActivityShareLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only view this binding exposes besides the root.
   */
  @NonNull
  public final FragmentContainerView shareLocationActivityFragmentContainerView;

  private ActivityShareLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView shareLocationActivityFragmentContainerView) {
    this.rootView = rootView;
    this.shareLocationActivityFragmentContainerView = shareLocationActivityFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only shapes layout params; attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLocationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // With a single lookup, a break here always leaves id holding
    // shareLocationActivityFragmentContainerView.
    missingId: {
      id = R.id.shareLocationActivityFragmentContainerView;
      FragmentContainerView shareLocationActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationActivityFragmentContainerView == null) {
        break missingId;
      }

      return new ActivityShareLocationBinding((ConstraintLayout) rootView,
          shareLocationActivityFragmentContainerView);
    }
    // getResourceName gives the full name of the missing ID for the message; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
