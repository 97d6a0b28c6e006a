/*
 * Binds the fragment_filter_screen layout to typed fields for a filter list screen. These include
 * a toolbar inside an app bar, a switch with its label, a clear button, two info texts, a
 * RecyclerView wrapped in a SwipeRefreshLayout, and two ConstraintLayout Groups. inflate builds
 * the tree and hands its root to bind. bind searches for each of the eleven views in turn and
 * builds an immutable holder only when all are present. Otherwise it throws naming the first one
 * missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

public final class FragmentFilterScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references, so changing it shows or hides those views together.
   */
  @NonNull
  public final Group allButtonGroup;

  @NonNull
  public final SwitchMaterial allSwitch;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final MaterialButton clearSelectedFilter;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final TextView infoSubtitleTextView;

  @NonNull
  public final TextView infoTitleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Private, so instances exist only through bind, after all eleven lookups have returned non-null
   * views.
   */
  private FragmentFilterScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group allButtonGroup, @NonNull SwitchMaterial allSwitch,
      @NonNull TextView allTextView, @NonNull MaterialButton clearSelectedFilter,
      @NonNull Group infoGroup, @NonNull TextView infoSubtitleTextView,
      @NonNull TextView infoTitleTextView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.allButtonGroup = allButtonGroup;
    this.allSwitch = allSwitch;
    this.allTextView = allTextView;
    this.clearSelectedFilter = clearSelectedFilter;
    this.infoGroup = infoGroup;
    this.infoSubtitleTextView = infoSubtitleTextView;
    this.infoTitleTextView = infoTitleTextView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent still supplies layout parameters, and
    // addView below attaches only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. For example, if only the
      // toolbar is absent, nine views are found and then dropped, and the exception names
      // R.id.toolbar, the tenth id; toolbarLayout is never searched.
      id = R.id.allButtonGroup;
      Group allButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (allButtonGroup == null) {
        break missingId;
      }

      id = R.id.allSwitch;
      SwitchMaterial allSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allSwitch == null) {
        break missingId;
      }

      id = R.id.allTextView;
      TextView allTextView = ViewBindings.findChildViewById(rootView, id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.clearSelectedFilter;
      MaterialButton clearSelectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectedFilter == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      // The Group views are looked up like any other child, so a layout that drops a Group fails
      // binding even if the views it referenced remain.
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.infoSubtitleTextView;
      TextView infoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.infoTitleTextView;
      TextView infoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root and throws ClassCastException otherwise. It is
      // reached only after every lookup has succeeded.
      return new FragmentFilterScreenBinding((ConstraintLayout) rootView, allButtonGroup, allSwitch,
          allTextView, clearSelectedFilter, infoGroup, infoSubtitleTextView, infoTitleTextView,
          recyclerView, swipeRefresh, toolbar, toolbarLayout);
    }
    // id holds the constant of the failed lookup. getResourceName turns it into the full resource
    // name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
