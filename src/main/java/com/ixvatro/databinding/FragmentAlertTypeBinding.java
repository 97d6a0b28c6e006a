/*
 * Binds the alert-type list screen's layout to typed fields: a toolbar, a search box, an "all"
 * switch row, an info area, a separator and a list inside a pull-to-refresh container. inflate
 * builds the layout from its resource and hands the result to bind. bind resolves fourteen child
 * ids in declaration order and only then constructs the holder. It throws as soon as any id is
 * absent, naming that id.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

/**
 * Instances are immutable snapshots of the view references found under one ConstraintLayout root;
 * a new inflate or bind call yields a separate holder.
 */
public final class FragmentAlertTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allButtonGroup and infoGroup are ConstraintLayout Group helpers, which let callers show or
   * hide several referenced views at once; they still need their own ids in the layout to be
   * found.
   */
  @NonNull
  public final Group allButtonGroup;

  @NonNull
  public final SwitchMaterial allSwitch;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final TextView infoSubtitleTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView infoTitleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  /**
   * Typed as plain View because only an id is required for it, so any view class in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Private, so every holder comes from bind with all references already checked to be non-null.
   */
  private FragmentAlertTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group allButtonGroup, @NonNull SwitchMaterial allSwitch,
      @NonNull TextView allTextView, @NonNull Group infoGroup,
      @NonNull TextView infoSubtitleTextView, @NonNull TextView infoTextView,
      @NonNull TextView infoTitleTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText searchTextInputEditText,
      @NonNull TextInputLayout searchTextInputLayout, @NonNull View separator,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.allButtonGroup = allButtonGroup;
    this.allSwitch = allSwitch;
    this.allTextView = allTextView;
    this.infoGroup = infoGroup;
    this.infoSubtitleTextView = infoSubtitleTextView;
    this.infoTextView = infoTextView;
    this.infoTitleTextView = infoTitleTextView;
    this.recyclerView = recyclerView;
    this.searchTextInputEditText = searchTextInputEditText;
    this.searchTextInputLayout = searchTextInputLayout;
    this.separator = separator;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The root is the ConstraintLayout that bind received, not a view found by id.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static FragmentAlertTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so pass a container whenever
   * attaching.
   */
  @NonNull
  public static FragmentAlertTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout parameters apply without the
    // inflater adding the view; the explicit addView below does that instead.
    View root = inflater.inflate(R.layout.fragment_alert_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches below rootView, and the final step casts rootView itself to
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentAlertTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.infoGroup;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.infoSubtitleTextView;
      TextView infoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The id resource uses swipe_refresh with an underscore while the field is swipeRefresh;
      // renaming the id in the layout requires this lookup to change too.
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

      // Reached only when all fourteen checks pass; the root cast comes last, after the lookups.
      return new FragmentAlertTypeBinding((ConstraintLayout) rootView, allButtonGroup, allSwitch,
          allTextView, infoGroup, infoSubtitleTextView, infoTextView, infoTitleTextView, recyclerView,
          searchTextInputEditText, searchTextInputLayout, separator, swipeRefresh, toolbar,
          toolbarLayout);
    }
    // Turns the failing numeric id into its full resource name, such as com.ixvatro:id/separator,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
