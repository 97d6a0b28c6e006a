/*
 * Gives typed access to the views of the layout resource fragment_item_drivers_fobs: a
 * RecyclerView, a toolbar inside an AppBarLayout, an info text, a floating action button, and a
 * search field with its TextInputLayout. inflate builds the tree and delegates to bind. bind
 * resolves each child by id in a fixed order and either returns a fully populated binding or
 * throws with the name of the first absent id. Nothing is shared beyond the final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

public final class FragmentItemDriversFobsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView driversFobsRecyclerView;

  /**
   * Same object as rootView: bind takes it from the view passed in rather than from an id lookup,
   * so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout driversFobsRoot;

  @NonNull
  public final MaterialToolbar driversFobsToolbar;

  @NonNull
  public final AppBarLayout driversFobsToolbarLayout;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final FloatingActionButton scannerButton;

  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  private FragmentItemDriversFobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView driversFobsRecyclerView,
      @NonNull ConstraintLayout driversFobsRoot, @NonNull MaterialToolbar driversFobsToolbar,
      @NonNull AppBarLayout driversFobsToolbarLayout, @NonNull TextView infoTextView,
      @NonNull FloatingActionButton scannerButton,
      @NonNull TextInputEditText searchTextInputEditText,
      @NonNull TextInputLayout searchTextInputLayout) {
    this.rootView = rootView;
    this.driversFobsRecyclerView = driversFobsRecyclerView;
    this.driversFobsRoot = driversFobsRoot;
    this.driversFobsToolbar = driversFobsToolbar;
    this.driversFobsToolbarLayout = driversFobsToolbarLayout;
    this.infoTextView = infoTextView;
    this.scannerButton = scannerButton;
    this.searchTextInputEditText = searchTextInputEditText;
    this.searchTextInputLayout = searchTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemDriversFobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemDriversFobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind
    // requires. Attaching, when asked for, is done by the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_drivers_fobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RecyclerView lookup comes first, so if it is absent, that is reported before the root is
   * even cast.
   */
  @NonNull
  public static FragmentItemDriversFobsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.driversFobsRecyclerView;
      RecyclerView driversFobsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (driversFobsRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only once
      // the RecyclerView lookup has succeeded.
      ConstraintLayout driversFobsRoot = (ConstraintLayout) rootView;

      id = R.id.driversFobsToolbar;
      MaterialToolbar driversFobsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (driversFobsToolbar == null) {
        break missingId;
      }

      id = R.id.driversFobsToolbarLayout;
      AppBarLayout driversFobsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (driversFobsToolbarLayout == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.scannerButton;
      FloatingActionButton scannerButton = ViewBindings.findChildViewById(rootView, id);
      if (scannerButton == null) {
        break missingId;
      }

      id = R.id.searchTextInputEditText;
      TextInputEditText searchTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputEditText == null) {
        break missingId;
      }

      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      // rootView and driversFobsRoot are the same ConstraintLayout, passed twice.
      return new FragmentItemDriversFobsBinding((ConstraintLayout) rootView,
          driversFobsRecyclerView, driversFobsRoot, driversFobsToolbar, driversFobsToolbarLayout,
          infoTextView, scannerButton, searchTextInputEditText, searchTextInputLayout);
    }
    // id holds the value assigned just before the failing lookup. For example, it is
    // R.id.scannerButton if every view before it was found, and getResourceName turns that into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
