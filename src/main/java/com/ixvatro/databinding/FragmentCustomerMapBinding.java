/*
 * Collects the customer map layout's root and eight child views into one object, among them a
 * MapView, a CardView, a FrameLayout, a nested ConstraintLayout and four ImageViews. inflate
 * inflates the layout detached, attaches it if asked and hands the root to bind. bind looks every
 * child up by id in declaration order and calls the private constructor only when all eight are
 * found, so no instance ever holds a partial set.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixvatro.R;

/**
 * Binds fragment_customer_map. Every field is non-null once bind returns, because any missing view
 * aborts binding.
 */
public final class FragmentCustomerMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView labels;

  /**
   * Same type as the root but a separate nested view, found by its own id rather than by the root
   * cast.
   */
  @NonNull
  public final ConstraintLayout labelsLayout;

  /**
   * Only a reference; the binding forwards no lifecycle calls to the map view.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final CardView mapTools;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView search;

  /**
   * Eight view parameters, four of them ImageView, so swapped arguments would still compile; the
   * order must match the call in bind.
   */
  private FragmentCustomerMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView labels,
      @NonNull ConstraintLayout labelsLayout, @NonNull MapView map, @NonNull CardView mapTools,
      @NonNull ImageView myLocation, @NonNull FrameLayout progressBarLayout,
      @NonNull ImageView refresh, @NonNull ImageView search) {
    this.rootView = rootView;
    this.labels = labels;
    this.labelsLayout = labelsLayout;
    this.map = map;
    this.mapTools = mapTools;
    this.myLocation = myLocation;
    this.progressBarLayout = progressBarLayout;
    this.refresh = refresh;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_map, parent, false);
    // Needs a non-null parent when true; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerMapBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing only the first in this order is reported and the rest are never
    // searched; for example, with both labels and search absent the message names labels.
    missingId: {
      id = R.id.labels;
      ImageView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.labels_layout;
      ConstraintLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_tools;
      CardView mapTools = ViewBindings.findChildViewById(rootView, id);
      if (mapTools == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      // The lookup is an unchecked generic cast, so a view with this id that is not a FrameLayout
      // throws ClassCastException on assignment rather than breaking out.
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast of the root requires a ConstraintLayout at the top of the layout.
      return new FragmentCustomerMapBinding((ConstraintLayout) rootView, labels, labelsLayout, map,
          mapTools, myLocation, progressBarLayout, refresh, search);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the first missing view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
