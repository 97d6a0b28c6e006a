/*
 * Turns the fragment_drivers_fobs layout into an object with typed fields: a RecyclerView, a
 * MaterialToolbar and its AppBarLayout, an info TextView, a FloatingActionButton, and a search
 * field with its TextInputLayout. Both inflate methods load the layout and hand its root to bind.
 * bind resolves each child by id and throws at the first id it cannot find, so a binding exists
 * only with all its views present. driversFobsRoot and getRoot both return the cast root.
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

public final class FragmentDriversFobsBinding implements ViewBinding {
  /**
   * Same object as driversFobsRoot, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView driversFobsRecyclerView;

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

  /**
   * The edit text and its TextInputLayout are separate fields. The TextInputLayout is the Material
   * wrapper that draws the hint and error around the field, while the text itself lives in the
   * edit text.
   */
  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private FragmentDriversFobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView driversFobsRecyclerView, @NonNull ConstraintLayout driversFobsRoot,
      @NonNull MaterialToolbar driversFobsToolbar, @NonNull AppBarLayout driversFobsToolbarLayout,
      @NonNull TextView infoTextView, @NonNull FloatingActionButton scannerButton,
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
  public static FragmentDriversFobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriversFobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root, not parent; addView does
    // the attaching afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drivers_fobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriversFobsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The RecyclerView is looked up before the root is cast. A missing RecyclerView is therefore
      // reported by id before the root's type is ever checked.
      id = R.id.driversFobsRecyclerView;
      RecyclerView driversFobsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (driversFobsRecyclerView == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, which throws ClassCastException if it is not a
      // ConstraintLayout. id still holds the RecyclerView's id, but no break can happen before it
      // is reassigned.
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

      // Reached only after all seven lookups succeed. The cast root fills both rootView and
      // driversFobsRoot.
      return new FragmentDriversFobsBinding((ConstraintLayout) rootView, driversFobsRecyclerView,
          driversFobsRoot, driversFobsToolbar, driversFobsToolbarLayout, infoTextView, scannerButton,
          searchTextInputEditText, searchTextInputLayout);
    }
    // id holds whichever lookup failed, for example R.id.scannerButton if the floating button is
    // absent. getResourceName turns it into a readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
