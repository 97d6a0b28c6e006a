/*
 * Inflates or wraps the fragment_customize_label view tree and exposes its list and toolbar as
 * typed fields. Both inflate overloads end in bind. bind looks up each child by id and builds an
 * instance only once every lookup has returned a view; otherwise it throws.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

/**
 * Binds fragment_customize_label. Every field is non-null once bind returns, because any missing
 * view aborts binding.
 */
public final class FragmentCustomizeLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and all three references come from one
   * looked-up tree.
   */
  private FragmentCustomizeLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the attach branch below is never taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customize_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeLabelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when recycler_view was found; a failure here leaves id at R.id.toolbar, so
      // the message names the toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentCustomizeLabelBinding((ConstraintLayout) rootView, recyclerView, toolbar);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
