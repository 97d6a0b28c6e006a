/*
 * Binds the fragment_manage_links layout to eight required views: a ConstraintLayout Group, three
 * TextViews, a MaterialToolbar, an AppBarLayout, a RecyclerView and a SwipeRefreshLayout. Either
 * inflate overload inflates the layout and passes its root to bind. bind can also wrap an already
 * inflated view: it looks each view up by ID and constructs the binding only if all are present.
 * Otherwise it throws, naming the first missing view, so a built binding never holds null fields.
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
import com.ixvatro.R;

public final class FragmentManageLinksBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group has no children of its own; it applies settings such as visibility to
   * the views it references, so one call on it changes all of them.
   */
  @NonNull
  public final Group infoGroup;

  /**
   * Three TextView fields share one type, so the ID used in bind is all that decides which text
   * view lands in which field.
   */
  @NonNull
  public final TextView infoSubtitleTextView;

  @NonNull
  public final TextView infoTitleTextView;

  @NonNull
  public final MaterialToolbar linksToolbar;

  @NonNull
  public final AppBarLayout linksToolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stopSharingTitle;

  /**
   * A SwipeRefreshLayout wraps a single scrollable child and offers the pull-to-refresh gesture on
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshRecycler;

  /**
   * Private; the argument order must match the call in bind. Four parameters are TextView-typed or
   * share types with others, so swapped arguments would still compile but bind views to the wrong
   * fields.
   */
  private FragmentManageLinksBinding(@NonNull ConstraintLayout rootView, @NonNull Group infoGroup,
      @NonNull TextView infoSubtitleTextView, @NonNull TextView infoTitleTextView,
      @NonNull MaterialToolbar linksToolbar, @NonNull AppBarLayout linksToolbarLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView stopSharingTitle,
      @NonNull SwipeRefreshLayout swipeRefreshRecycler) {
    this.rootView = rootView;
    this.infoGroup = infoGroup;
    this.infoSubtitleTextView = infoSubtitleTextView;
    this.infoTitleTextView = infoTitleTextView;
    this.linksToolbar = linksToolbar;
    this.linksToolbarLayout = linksToolbarLayout;
    this.recyclerView = recyclerView;
    this.stopSharingTitle = stopSharingTitle;
    this.swipeRefreshRecycler = swipeRefreshRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root; passing the parent still lets
    // the inflater create matching layout params.
    View root = inflater.inflate(R.layout.fragment_manage_links, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageLinksBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step records its ID before the lookup, so the value of id after a break always matches
    // the view that was absent.
    missingId: {
      id = R.id.infoGroup;
      // The generic result is cast to the local's type; a view with this ID but another class
      // throws ClassCastException instead of giving null.
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.infoSubtitleTextView;
      TextView infoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.infoTitleTextView;
      TextView infoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTextView == null) {
        break missingId;
      }

      id = R.id.linksToolbar;
      MaterialToolbar linksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linksToolbar == null) {
        break missingId;
      }

      id = R.id.linksToolbarLayout;
      AppBarLayout linksToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (linksToolbarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stopSharingTitle;
      TextView stopSharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopSharingTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefreshRecycler;
      SwipeRefreshLayout swipeRefreshRecycler = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshRecycler == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeeded; the root must also be a ConstraintLayout
      // for the cast to pass.
      return new FragmentManageLinksBinding((ConstraintLayout) rootView, infoGroup,
          infoSubtitleTextView, infoTitleTextView, linksToolbar, linksToolbarLayout, recyclerView,
          stopSharingTitle, swipeRefreshRecycler);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
