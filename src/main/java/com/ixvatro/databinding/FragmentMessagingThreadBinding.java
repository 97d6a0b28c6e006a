/*
 * Binds the views of the fragment_messaging_thread layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Callers either use inflate, which inflates the layout and
 * passes its root to bind, or call bind on a view that is already inflated. bind looks up each
 * required child by id in a fixed order. It then either builds the binding or throws, naming the
 * first id it could not find. The root must be a ConstraintLayout, and it is held twice: once for
 * getRoot and once as messagingThreadRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

public final class FragmentMessagingThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageThreadEmptyState;

  @NonNull
  public final FloatingActionButton messageThreadNewThread;

  @NonNull
  public final RecyclerView messageThreadRecyclerView;

  @NonNull
  public final ConstraintLayout messagingThreadRoot;

  @NonNull
  public final SwipeRefreshLayout messagingThreadSwipeRefresh;

  @NonNull
  public final MaterialToolbar messagingThreadToolbar;

  @NonNull
  public final AppBarLayout messagingThreadToolbarLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentMessagingThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageThreadEmptyState,
      @NonNull FloatingActionButton messageThreadNewThread,
      @NonNull RecyclerView messageThreadRecyclerView,
      @NonNull ConstraintLayout messagingThreadRoot,
      @NonNull SwipeRefreshLayout messagingThreadSwipeRefresh,
      @NonNull MaterialToolbar messagingThreadToolbar,
      @NonNull AppBarLayout messagingThreadToolbarLayout) {
    this.rootView = rootView;
    this.messageThreadEmptyState = messageThreadEmptyState;
    this.messageThreadNewThread = messageThreadNewThread;
    this.messageThreadRecyclerView = messageThreadRecyclerView;
    this.messagingThreadRoot = messagingThreadRoot;
    this.messagingThreadSwipeRefresh = messagingThreadSwipeRefresh;
    this.messagingThreadToolbar = messagingThreadToolbar;
    this.messagingThreadToolbarLayout = messagingThreadToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagingThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and attaching it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are generated from it. The false keeps inflate
    // from attaching, because with true it would return the parent rather than the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_messaging_thread, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingThreadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so only a complete
    // set of views reaches the constructor.
    missingId: {
      id = R.id.messageThreadEmptyState;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // the root is taken by cast further down instead of by id.
      TextView messageThreadEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadEmptyState == null) {
        break missingId;
      }

      id = R.id.messageThreadNewThread;
      FloatingActionButton messageThreadNewThread = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadNewThread == null) {
        break missingId;
      }

      id = R.id.messageThreadRecyclerView;
      RecyclerView messageThreadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadRecyclerView == null) {
        break missingId;
      }

      // The root doubles as messagingThreadRoot. A root that is not a ConstraintLayout fails here
      // with ClassCastException, not with the missing-view error.
      ConstraintLayout messagingThreadRoot = (ConstraintLayout) rootView;

      id = R.id.messagingThreadSwipeRefresh;
      SwipeRefreshLayout messagingThreadSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (messagingThreadSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.messagingThreadToolbar;
      MaterialToolbar messagingThreadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messagingThreadToolbar == null) {
        break missingId;
      }

      id = R.id.messagingThreadToolbarLayout;
      AppBarLayout messagingThreadToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagingThreadToolbarLayout == null) {
        break missingId;
      }

      return new FragmentMessagingThreadBinding((ConstraintLayout) rootView, messageThreadEmptyState,
          messageThreadNewThread, messageThreadRecyclerView, messagingThreadRoot,
          messagingThreadSwipeRefresh, messagingThreadToolbar, messagingThreadToolbarLayout);
    }
    // getResourceName gives the full name, e.g. "com.ixvatro:id/messagingThreadToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the empty state and the new-thread button exist but the list does not, id
    // still holds R.id.messageThreadRecyclerView, and the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
