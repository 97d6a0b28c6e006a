/*
 * Builds a holder for the fragment_driver_filter layout: inflate creates the tree from resources
 * and hands it to bind, and bind can also be called on a tree the caller already has. bind
 * resolves six children by id and fills the fields only when all six are found, so a caller never
 * sees a half-bound object. On the first missing child the lookup stops, and a
 * NullPointerException carries that child's resource name.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvatro.R;

/**
 * Binds fragment_driver_filter. Every field is non-null once bind returns, because any missing
 * view aborts binding.
 */
public final class FragmentDriverFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allButtonGroup;

  @NonNull
  public final SwitchMaterial allSwitch;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDriverFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allButtonGroup, @NonNull SwitchMaterial allSwitch,
      @NonNull TextView infoTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText searchTextInputEditText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.allButtonGroup = allButtonGroup;
    this.allSwitch = allSwitch;
    this.infoTextView = infoTextView;
    this.recyclerView = recyclerView;
    this.searchTextInputEditText = searchTextInputEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; during inflation the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_driver_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverFilterBinding bind(@NonNull View rootView) {
    // Six sequential lookups share this one variable; each step overwrites it before searching, so
    // its value at any break is the id that failed.
    int id;
    missingId: {
      id = R.id.allButtonGroup;
      ConstraintLayout allButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (allButtonGroup == null) {
        break missingId;
      }

      id = R.id.allSwitch;
      SwitchMaterial allSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allSwitch == null) {
        break missingId;
      }

      // Example: allButtonGroup and allSwitch are found but infoTextView is missing, so id is
      // R.id.infoTextView at the break, and recyclerView, searchTextInputEditText and toolbar are
      // never searched.
      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchTextInputEditText;
      TextInputEditText searchTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six checks passed; the root is cast rather than searched, so it
      // must already be a ConstraintLayout.
      return new FragmentDriverFilterBinding((ConstraintLayout) rootView, allButtonGroup, allSwitch,
          infoTextView, recyclerView, searchTextInputEditText, toolbar);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads pass it on after the view has been inflated and,
    // if attachToParent was true, already added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
