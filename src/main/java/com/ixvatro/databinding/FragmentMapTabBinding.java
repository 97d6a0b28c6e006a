/*
 * Gives typed access to the twenty required views of the fragment_map_tab layout. They include a
 * CoordinatorLayout, a ConstraintLayout Group, two FragmentContainerViews, four MaterialButtons,
 * three FilterButtonViews, three separator Views and four views making up a tracker loading
 * indicator. Either inflate overload inflates the layout and passes its root to bind, which can
 * also wrap a view inflated elsewhere. bind looks up each view by ID in a fixed order and
 * constructs the binding only when all are present. A failed lookup throws, so every public field
 * of a built instance is non-null, and all are final, so a binding never changes after creation.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class FragmentMapTabBinding implements ViewBinding {
  /**
   * Root of the layout, cast in bind from the plain View it receives; getRoot returns it with this
   * narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants, so this CoordinatorLayout is a child inside the
   * ConstraintLayout root, not the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A ConstraintLayout Group references views instead of containing them and applies settings such
   * as visibility to all of them at once.
   */
  @NonNull
  public final Group filtersGroup;

  /**
   * Four MaterialButton fields follow with separate IDs; because they share a type, only those IDs
   * keep them from being mixed up.
   */
  @NonNull
  public final MaterialButton floatingMenuMapToolsButton;

  @NonNull
  public final MaterialButton floatingMenuMyLocationButton;

  @NonNull
  public final MaterialButton floatingMenuResetMapButton;

  @NonNull
  public final MaterialButton floatingMenuSearchButton;

  /**
   * A FloatingActionButton, distinct from the ExtendedFloatingActionButton in trackersButton; each
   * is looked up with its own type and ID.
   */
  @NonNull
  public final FloatingActionButton globalFilterButton;

  @NonNull
  public final FilterButtonView groupFilterButton;

  /**
   * FragmentContainerView is the androidx container for fragments; this field and
   * trackerDetailsContainer are the two containers of that kind in the layout.
   */
  @NonNull
  public final FragmentContainerView mapViewContainer;

  /**
   * The three separators are typed as plain View, so any view class used for them in the layout
   * passes the lookup, but each must still exist.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final FilterButtonView statusFilterButton;

  @NonNull
  public final FragmentContainerView trackerDetailsContainer;

  /**
   * The tracker loading indicator is bound as four views: this FrameLayout, a second FrameLayout,
   * a ProgressBar and a TextView, each found by its own ID.
   */
  @NonNull
  public final FrameLayout trackerFetchingLoadingIndicator;

  @NonNull
  public final FrameLayout trackerFetchingLoadingIndicatorButton;

  @NonNull
  public final ProgressBar trackerFetchingLoadingIndicatorIcon;

  @NonNull
  public final TextView trackerFetchingLoadingIndicatorMessage;

  @NonNull
  public final ExtendedFloatingActionButton trackersButton;

  @NonNull
  public final FilterButtonView typeFilterButton;

  /**
   * Takes the root plus twenty views in field order. Several parameters share a type (four
   * MaterialButtons, three FilterButtonViews, three Views, two FragmentContainerViews, two
   * FrameLayouts), so swapped arguments among them would compile and bind views to the wrong
   * fields.
   */
  private FragmentMapTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Group filtersGroup,
      @NonNull MaterialButton floatingMenuMapToolsButton,
      @NonNull MaterialButton floatingMenuMyLocationButton,
      @NonNull MaterialButton floatingMenuResetMapButton,
      @NonNull MaterialButton floatingMenuSearchButton,
      @NonNull FloatingActionButton globalFilterButton, @NonNull FilterButtonView groupFilterButton,
      @NonNull FragmentContainerView mapViewContainer, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3,
      @NonNull FilterButtonView statusFilterButton,
      @NonNull FragmentContainerView trackerDetailsContainer,
      @NonNull FrameLayout trackerFetchingLoadingIndicator,
      @NonNull FrameLayout trackerFetchingLoadingIndicatorButton,
      @NonNull ProgressBar trackerFetchingLoadingIndicatorIcon,
      @NonNull TextView trackerFetchingLoadingIndicatorMessage,
      @NonNull ExtendedFloatingActionButton trackersButton,
      @NonNull FilterButtonView typeFilterButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.filtersGroup = filtersGroup;
    this.floatingMenuMapToolsButton = floatingMenuMapToolsButton;
    this.floatingMenuMyLocationButton = floatingMenuMyLocationButton;
    this.floatingMenuResetMapButton = floatingMenuResetMapButton;
    this.floatingMenuSearchButton = floatingMenuSearchButton;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.mapViewContainer = mapViewContainer;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.statusFilterButton = statusFilterButton;
    this.trackerDetailsContainer = trackerDetailsContainer;
    this.trackerFetchingLoadingIndicator = trackerFetchingLoadingIndicator;
    this.trackerFetchingLoadingIndicatorButton = trackerFetchingLoadingIndicatorButton;
    this.trackerFetchingLoadingIndicatorIcon = trackerFetchingLoadingIndicatorIcon;
    this.trackerFetchingLoadingIndicatorMessage = trackerFetchingLoadingIndicatorMessage;
    this.trackersButton = trackersButton;
    this.typeFilterButton = typeFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached; the
    // caller places it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root for bind; the parent is still passed
    // so the inflater can build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_map_tab, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // IDs are checked in the same order as the constructor parameters. If a layout lacks both
    // separator2 and trackers_button, only separator2 is reported, because the chain stops at the
    // first failed lookup.
    missingId: {
      id = R.id.coordinatorLayout;
      // findChildViewById searches below rootView and returns null for an unknown ID. Its generic
      // result is cast to the declared local type, so a view with this ID but another class throws
      // ClassCastException here instead of giving null.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.filtersGroup;
      Group filtersGroup = ViewBindings.findChildViewById(rootView, id);
      if (filtersGroup == null) {
        break missingId;
      }

      id = R.id.floating_menu_map_tools_button;
      MaterialButton floatingMenuMapToolsButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMapToolsButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_my_location_button;
      MaterialButton floatingMenuMyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMyLocationButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_reset_map_button;
      MaterialButton floatingMenuResetMapButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuResetMapButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_search_button;
      MaterialButton floatingMenuSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuSearchButton == null) {
        break missingId;
      }

      id = R.id.global_filter_button;
      FloatingActionButton globalFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (globalFilterButton == null) {
        break missingId;
      }

      id = R.id.groupFilterButton;
      FilterButtonView groupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterButton == null) {
        break missingId;
      }

      id = R.id.mapViewContainer;
      FragmentContainerView mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.separator1;
      // A separator is checked like any other view; its absence aborts the whole bind.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.statusFilterButton;
      FilterButtonView statusFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterButton == null) {
        break missingId;
      }

      id = R.id.trackerDetailsContainer;
      FragmentContainerView trackerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackerDetailsContainer == null) {
        break missingId;
      }

      id = R.id.tracker_fetching_loading_indicator;
      FrameLayout trackerFetchingLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trackerFetchingLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.tracker_fetching_loading_indicator_button;
      // Two fields are FrameLayouts, so tracker_fetching_loading_indicator and this ID must point
      // at different views for the fields to differ.
      FrameLayout trackerFetchingLoadingIndicatorButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerFetchingLoadingIndicatorButton == null) {
        break missingId;
      }

      id = R.id.tracker_fetching_loading_indicator_icon;
      ProgressBar trackerFetchingLoadingIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerFetchingLoadingIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.tracker_fetching_loading_indicator_message;
      TextView trackerFetchingLoadingIndicatorMessage = ViewBindings.findChildViewById(rootView, id);
      if (trackerFetchingLoadingIndicatorMessage == null) {
        break missingId;
      }

      id = R.id.trackers_button;
      ExtendedFloatingActionButton trackersButton = ViewBindings.findChildViewById(rootView, id);
      if (trackersButton == null) {
        break missingId;
      }

      id = R.id.typeFilterButton;
      FilterButtonView typeFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterButton == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views; the cast then requires the root to
      // be a ConstraintLayout.
      return new FragmentMapTabBinding((ConstraintLayout) rootView, coordinatorLayout, filtersGroup,
          floatingMenuMapToolsButton, floatingMenuMyLocationButton, floatingMenuResetMapButton,
          floatingMenuSearchButton, globalFilterButton, groupFilterButton, mapViewContainer,
          separator1, separator2, separator3, statusFilterButton, trackerDetailsContainer,
          trackerFetchingLoadingIndicator, trackerFetchingLoadingIndicatorButton,
          trackerFetchingLoadingIndicatorIcon, trackerFetchingLoadingIndicatorMessage,
          trackersButton, typeFilterButton);
    }
    // At this point id holds the first ID that was not found, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception, so no binding with absent views is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
