/*
 * Holds typed references to the views of the fragment_selected_message_thread layout, so callers
 * reach the toolbar, message list, reply field and send button without looking them up by id.
 * Either inflate method builds the layout and passes its root to bind. bind finds each required
 * child by id and hands them all to the private constructor. bind can also take a root the caller
 * inflated elsewhere. If any required child is absent, no binding is produced and bind throws
 * instead.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class FragmentSelectedMessageThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field, so
   * the top ConstraintLayout is reachable under both names.
   */
  @NonNull
  public final ConstraintLayout selectedMessageThreadRoot;

  @NonNull
  public final RecyclerView selectedThreadMessagesRecyclerView;

  @NonNull
  public final EditText selectedThreadReplyEditText;

  @NonNull
  public final ConstraintLayout selectedThreadReplyLayout;

  @NonNull
  public final AppCompatImageButton selectedThreadReplySendButton;

  @NonNull
  public final MaterialToolbar selectedThreadToolbar;

  @NonNull
  public final AppBarLayout selectedThreadToolbarLayout;

  private FragmentSelectedMessageThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectedMessageThreadRoot,
      @NonNull RecyclerView selectedThreadMessagesRecyclerView,
      @NonNull EditText selectedThreadReplyEditText,
      @NonNull ConstraintLayout selectedThreadReplyLayout,
      @NonNull AppCompatImageButton selectedThreadReplySendButton,
      @NonNull MaterialToolbar selectedThreadToolbar,
      @NonNull AppBarLayout selectedThreadToolbarLayout) {
    this.rootView = rootView;
    this.selectedMessageThreadRoot = selectedMessageThreadRoot;
    this.selectedThreadMessagesRecyclerView = selectedThreadMessagesRecyclerView;
    this.selectedThreadReplyEditText = selectedThreadReplyEditText;
    this.selectedThreadReplyLayout = selectedThreadReplyLayout;
    this.selectedThreadReplySendButton = selectedThreadReplySendButton;
    this.selectedThreadToolbar = selectedThreadToolbar;
    this.selectedThreadToolbarLayout = selectedThreadToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedMessageThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached; the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedMessageThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; the parent, if any,
    // only supplies layout params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_selected_message_thread, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedMessageThreadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The cast requires the layout root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException before any child lookup.
      ConstraintLayout selectedMessageThreadRoot = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing only the first, here
      // the message list, is reported.
      id = R.id.selectedThreadMessagesRecyclerView;
      RecyclerView selectedThreadMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedThreadMessagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedThreadReplyEditText;
      EditText selectedThreadReplyEditText = ViewBindings.findChildViewById(rootView, id);
      if (selectedThreadReplyEditText == null) {
        break missingId;
      }

      id = R.id.selectedThreadReplyLayout;
      ConstraintLayout selectedThreadReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedThreadReplyLayout == null) {
        break missingId;
      }

      id = R.id.selectedThreadReplySendButton;
      AppCompatImageButton selectedThreadReplySendButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedThreadReplySendButton == null) {
        break missingId;
      }

      id = R.id.selectedThreadToolbar;
      MaterialToolbar selectedThreadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectedThreadToolbar == null) {
        break missingId;
      }

      id = R.id.selectedThreadToolbarLayout;
      AppBarLayout selectedThreadToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedThreadToolbarLayout == null) {
        break missingId;
      }

      return new FragmentSelectedMessageThreadBinding((ConstraintLayout) rootView,
          selectedMessageThreadRoot, selectedThreadMessagesRecyclerView, selectedThreadReplyEditText,
          selectedThreadReplyLayout, selectedThreadReplySendButton, selectedThreadToolbar,
          selectedThreadToolbarLayout);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null; a
    // missing send button, for example, reports the full resource name of
    // selectedThreadReplySendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
