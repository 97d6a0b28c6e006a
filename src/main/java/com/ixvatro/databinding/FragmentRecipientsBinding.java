/*
 * Gives typed references to the views of the fragment_recipients layout, so callers reach them
 * through fields instead of repeated ID lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind can also be called directly on a tree inflated elsewhere. bind finds
 * each required child by ID and hands them all to the private constructor. A binding is built only
 * once every lookup has succeeded, so none of its fields are null, and getRoot returns the same
 * ConstraintLayout that recipientsRoot holds.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

public final class FragmentRecipientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout recipientsAllButton;

  @NonNull
  public final SwitchMaterial recipientsAllButtonSwitch;

  @NonNull
  public final TextView recipientsAllButtonTitle;

  @NonNull
  public final TextView recipientsDriverSectionTitle;

  @NonNull
  public final RecyclerView recipientsDriversRecyclerView;

  @NonNull
  public final TextView recipientsGroupSectionTitle;

  @NonNull
  public final RecyclerView recipientsGroupsRecyclerView;

  @NonNull
  public final ConstraintLayout recipientsRoot;

  @NonNull
  public final MaterialToolbar recipientsToolbar;

  @NonNull
  public final AppBarLayout recipientsToolbarLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRecipientsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout recipientsAllButton,
      @NonNull SwitchMaterial recipientsAllButtonSwitch, @NonNull TextView recipientsAllButtonTitle,
      @NonNull TextView recipientsDriverSectionTitle,
      @NonNull RecyclerView recipientsDriversRecyclerView,
      @NonNull TextView recipientsGroupSectionTitle,
      @NonNull RecyclerView recipientsGroupsRecyclerView,
      @NonNull ConstraintLayout recipientsRoot, @NonNull MaterialToolbar recipientsToolbar,
      @NonNull AppBarLayout recipientsToolbarLayout) {
    this.rootView = rootView;
    this.recipientsAllButton = recipientsAllButton;
    this.recipientsAllButtonSwitch = recipientsAllButtonSwitch;
    this.recipientsAllButtonTitle = recipientsAllButtonTitle;
    this.recipientsDriverSectionTitle = recipientsDriverSectionTitle;
    this.recipientsDriversRecyclerView = recipientsDriversRecyclerView;
    this.recipientsGroupSectionTitle = recipientsGroupSectionTitle;
    this.recipientsGroupsRecyclerView = recipientsGroupsRecyclerView;
    this.recipientsRoot = recipientsRoot;
    this.recipientsToolbar = recipientsToolbar;
    this.recipientsToolbarLayout = recipientsToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false, so the inflater can build layout params
    // for the root from it; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_recipients, parent, false);
    // When attachToParent is true the caller must supply a parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipientsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks to the code after this block with id still holding the ID that
    // failed, and later lookups are skipped. For example, if the first three views exist but
    // recipientsDriverSectionTitle does not, the fourth lookup breaks out and the list and toolbar
    // lookups never run.
    missingId: {
      id = R.id.recipientsAllButton;
      // findChildViewById is generic, so this assignment casts the found view. A view with this ID
      // but of another type throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout recipientsAllButton = ViewBindings.findChildViewById(rootView, id);
      if (recipientsAllButton == null) {
        break missingId;
      }

      id = R.id.recipientsAllButtonSwitch;
      SwitchMaterial recipientsAllButtonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recipientsAllButtonSwitch == null) {
        break missingId;
      }

      id = R.id.recipientsAllButtonTitle;
      TextView recipientsAllButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientsAllButtonTitle == null) {
        break missingId;
      }

      id = R.id.recipientsDriverSectionTitle;
      TextView recipientsDriverSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientsDriverSectionTitle == null) {
        break missingId;
      }

      id = R.id.recipientsDriversRecyclerView;
      RecyclerView recipientsDriversRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipientsDriversRecyclerView == null) {
        break missingId;
      }

      id = R.id.recipientsGroupSectionTitle;
      TextView recipientsGroupSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientsGroupSectionTitle == null) {
        break missingId;
      }

      id = R.id.recipientsGroupsRecyclerView;
      RecyclerView recipientsGroupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipientsGroupsRecyclerView == null) {
        break missingId;
      }

      // The root is not searched for but cast, so recipientsRoot is the same object as rootView. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the two toolbar
      // lookups.
      ConstraintLayout recipientsRoot = (ConstraintLayout) rootView;
      id = R.id.recipientsToolbar;
      MaterialToolbar recipientsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recipientsToolbar == null) {
        break missingId;
      }

      id = R.id.recipientsToolbarLayout;
      AppBarLayout recipientsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientsToolbarLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentRecipientsBinding((ConstraintLayout) rootView, recipientsAllButton,
          recipientsAllButtonSwitch, recipientsAllButtonTitle, recipientsDriverSectionTitle,
          recipientsDriversRecyclerView, recipientsGroupSectionTitle, recipientsGroupsRecyclerView,
          recipientsRoot, recipientsToolbar, recipientsToolbarLayout);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so the message
    // names the missing view, for instance one ending in id/recipientsToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
