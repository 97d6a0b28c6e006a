/*
 * Turns the fragment_dispatch_job layout into one object holding five typed child views plus the
 * root; the layout can be inflated here or passed in already built. Creation always goes through
 * bind, which checks the children in a fixed order and stops at the first absent one, throwing
 * with that view's resource name. A root whose tree lacks any checked id therefore never yields an
 * instance.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvatro.R;

/**
 * Binds fragment_dispatch_job. Every field is non-null once bind returns, because any missing view
 * aborts binding.
 */
public final class FragmentDispatchJobBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateTextview;

  @NonNull
  public final RecyclerView jobsRecyclerview;

  @NonNull
  public final FloatingActionButton newDispatchJobButton;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabs;

  private FragmentDispatchJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateTextview, @NonNull RecyclerView jobsRecyclerview,
      @NonNull FloatingActionButton newDispatchJobButton,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.emptyStateTextview = emptyStateTextview;
    this.jobsRecyclerview = jobsRecyclerview;
    this.newDispatchJobButton = newDispatchJobButton;
    this.swipeToRefresh = swipeToRefresh;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dispatch_job, parent, false);
    // With the one-argument overload this is always false, so the null parent it passes is never
    // dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order below; the first null breaks out with id still naming that view,
      // and later ids are not checked. Example: if jobs_recyclerview is absent, id is
      // R.id.jobs_recyclerview at the break and tabs is never searched.
      id = R.id.empty_state_textview;
      TextView emptyStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextview == null) {
        break missingId;
      }

      id = R.id.jobs_recyclerview;
      RecyclerView jobsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (jobsRecyclerview == null) {
        break missingId;
      }

      id = R.id.new_dispatch_job_button;
      FloatingActionButton newDispatchJobButton = ViewBindings.findChildViewById(rootView, id);
      if (newDispatchJobButton == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Every local here is non-null, since each null check above would have broken out first.
      return new FragmentDispatchJobBinding((ConstraintLayout) rootView, emptyStateTextview,
          jobsRecyclerview, newDispatchJobButton, swipeToRefresh, tabs);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // catching a missing layout view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
