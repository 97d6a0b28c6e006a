/*
 * Binds the views of the fragment_tracker_setup layout, including the project's own
 * FilterButtonView, to typed fields. inflate builds the tree and passes its root to bind. bind
 * finds each of the eleven required children by id before the private constructor stores them. A
 * missing child stops construction with an exception naming the id that failed, and no field
 * changes afterwards.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class FragmentTrackerSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final CardView customizeLabelButton;

  @NonNull
  public final LinearLayout dummyFocus;

  @NonNull
  public final HorizontalScrollView filterLayout;

  /**
   * FilterButtonView is a project class, not a platform or library widget. The binding only holds
   * the reference, so the layout must declare that class under the groupFilterButton id.
   */
  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView trackerSetupRecyclerView;

  /**
   * Arguments arrive in the same order as the lookups in bind. Every one is non-null by then, so
   * the constructor stores them without further checks.
   */
  private FragmentTrackerSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView clearSearch,
      @NonNull CardView customizeLabelButton, @NonNull LinearLayout dummyFocus,
      @NonNull HorizontalScrollView filterLayout, @NonNull FilterButtonView groupFilterButton,
      @NonNull TextInputEditText search, @NonNull TextInputLayout searchLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView trackerSetupRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clearSearch = clearSearch;
    this.customizeLabelButton = customizeLabelButton;
    this.dummyFocus = dummyFocus;
    this.filterLayout = filterLayout;
    this.groupFilterButton = groupFilterButton;
    this.search = search;
    this.searchLayout = searchLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.trackerSetupRecyclerView = trackerSetupRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind casts and searches. The root is attached separately, and only when asked; that path
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tracker_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the single handler below with id set to the id that just
    // failed. Because lookups run top to bottom, a layout missing both clear_search and toolbar
    // reports clear_search.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.customize_label_button;
      CardView customizeLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (customizeLabelButton == null) {
        break missingId;
      }

      id = R.id.dummy_focus;
      LinearLayout dummyFocus = ViewBindings.findChildViewById(rootView, id);
      if (dummyFocus == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      HorizontalScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.groupFilterButton;
      // A view found under this id is cast to FilterButtonView when assigned. If the layout puts a
      // different view class there, the cast throws ClassCastException rather than taking the
      // missing-view path.
      FilterButtonView groupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterButton == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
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

      id = R.id.tracker_setup_recycler_view;
      RecyclerView trackerSetupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trackerSetupRecyclerView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views. The cast assumes the layout root is
      // a ConstraintLayout; a different root class fails here with ClassCastException.
      return new FragmentTrackerSetupBinding((ConstraintLayout) rootView, appBarLayout, clearSearch,
          customizeLabelButton, dummyFocus, filterLayout, groupFilterButton, search, searchLayout,
          swipeRefresh, toolbar, trackerSetupRecyclerView);
    }
    // The numeric id is resolved to its resource name, so the message names the absent view
    // instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
