/*
 * Binds the item_tracking_fragment layout, whose ConstraintLayout root holds an app bar with a
 * MaterialToolbar, a loading indicator, and manage rows built from ConstraintLayouts, TextViews
 * and caret ImageViews. Callers get a binding through either inflate overload, both of which call
 * bind, or by passing an already inflated root straight to bind. bind resolves all eleven children
 * by id in a fixed order and throws a NullPointerException naming the first absent one. A binding
 * therefore exists only when every field is non-null.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class ItemTrackingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as ConstraintLayout, so a view of another type under loading_indicator makes bind fail
   * with ClassCastException at the lookup, not with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout loadingIndicator;

  @NonNull
  public final TextView manageFobs;

  @NonNull
  public final ConstraintLayout manageFobsLayout;

  @NonNull
  public final ConstraintLayout manageItemCell;

  @NonNull
  public final TextView manageItemFobs;

  @NonNull
  public final ImageView manageItemFobsCaret;

  @NonNull
  public final TextView manageItems;

  @NonNull
  public final ImageView manageItemsCaret;

  @NonNull
  public final TextView manageItemsHint;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This constructor is private, and bind is its only caller; bind passes the arguments in field
   * declaration order.
   */
  private ItemTrackingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout loadingIndicator,
      @NonNull TextView manageFobs, @NonNull ConstraintLayout manageFobsLayout,
      @NonNull ConstraintLayout manageItemCell, @NonNull TextView manageItemFobs,
      @NonNull ImageView manageItemFobsCaret, @NonNull TextView manageItems,
      @NonNull ImageView manageItemsCaret, @NonNull TextView manageItemsHint,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadingIndicator = loadingIndicator;
    this.manageFobs = manageFobs;
    this.manageFobsLayout = manageFobsLayout;
    this.manageItemCell = manageItemCell;
    this.manageItemFobs = manageItemFobs;
    this.manageItemFobsCaret = manageItemFobsCaret;
    this.manageItems = manageItems;
    this.manageItemsCaret = manageItemsCaret;
    this.manageItemsHint = manageItemsHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root while attach stays false. attachToParent
    // true then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tracking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run from app_bar_layout to toolbar and stop at the first miss. If manage_items and
    // toolbar are both absent, the message names only manage_items, and the toolbar error shows up
    // only once that one is resolved.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ConstraintLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.manage_fobs;
      TextView manageFobs = ViewBindings.findChildViewById(rootView, id);
      if (manageFobs == null) {
        break missingId;
      }

      id = R.id.manage_fobs_layout;
      ConstraintLayout manageFobsLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageFobsLayout == null) {
        break missingId;
      }

      id = R.id.manage_item_cell;
      ConstraintLayout manageItemCell = ViewBindings.findChildViewById(rootView, id);
      if (manageItemCell == null) {
        break missingId;
      }

      id = R.id.manage_item_fobs;
      TextView manageItemFobs = ViewBindings.findChildViewById(rootView, id);
      if (manageItemFobs == null) {
        break missingId;
      }

      id = R.id.manage_item_fobs_caret;
      ImageView manageItemFobsCaret = ViewBindings.findChildViewById(rootView, id);
      if (manageItemFobsCaret == null) {
        break missingId;
      }

      id = R.id.manage_items;
      TextView manageItems = ViewBindings.findChildViewById(rootView, id);
      if (manageItems == null) {
        break missingId;
      }

      id = R.id.manage_items_caret;
      ImageView manageItemsCaret = ViewBindings.findChildViewById(rootView, id);
      if (manageItemsCaret == null) {
        break missingId;
      }

      id = R.id.manage_items_hint;
      TextView manageItemsHint = ViewBindings.findChildViewById(rootView, id);
      if (manageItemsHint == null) {
        break missingId;
      }

      // The toolbar is searched for in the whole tree under the root, so it may sit inside the app
      // bar rather than directly under the root.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, so a swap such as manageItems with manageItemsHint would still compile and bind the
      // wrong views.
      return new ItemTrackingFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          loadingIndicator, manageFobs, manageFobsLayout, manageItemCell, manageItemFobs,
          manageItemFobsCaret, manageItems, manageItemsCaret, manageItemsHint, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
