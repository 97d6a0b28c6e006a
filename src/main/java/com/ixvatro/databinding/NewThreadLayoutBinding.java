/*
 * Holds typed references to the views of new_thread_layout: the recipient row with its caret and
 * selected value, the subject and message inputs, and the toolbar inside its app bar. inflate
 * builds the hierarchy and passes it to bind, which looks up each id in order and hands the
 * results to the private constructor, or throws, naming the first id it could not find. The root
 * view is stored twice: privately for getRoot and publicly as newThreadRoot.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class NewThreadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText newThreadMessageEditText;

  @NonNull
  public final ConstraintLayout newThreadMessageView;

  @NonNull
  public final ConstraintLayout newThreadRecipientButton;

  @NonNull
  public final ImageView newThreadRecipientCaret;

  @NonNull
  public final TextView newThreadRecipientLabel;

  @NonNull
  public final TextView newThreadRecipientSelectedValue;

  /**
   * Not looked up by id. bind assigns the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout newThreadRoot;

  @NonNull
  public final EditText newThreadSubjectEditText;

  @NonNull
  public final ConstraintLayout newThreadSubjectView;

  @NonNull
  public final MaterialToolbar newThreadToolbar;

  @NonNull
  public final AppBarLayout newThreadToolbarLayout;

  /**
   * rootView and newThreadRoot receive the same object from bind. Keep the argument order in step
   * with bind, because several parameters share a type and a swap would still compile.
   */
  private NewThreadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText newThreadMessageEditText, @NonNull ConstraintLayout newThreadMessageView,
      @NonNull ConstraintLayout newThreadRecipientButton,
      @NonNull ImageView newThreadRecipientCaret,
      @NonNull TextView newThreadRecipientLabel,
      @NonNull TextView newThreadRecipientSelectedValue,
      @NonNull ConstraintLayout newThreadRoot,
      @NonNull EditText newThreadSubjectEditText, @NonNull ConstraintLayout newThreadSubjectView,
      @NonNull MaterialToolbar newThreadToolbar, @NonNull AppBarLayout newThreadToolbarLayout) {
    this.rootView = rootView;
    this.newThreadMessageEditText = newThreadMessageEditText;
    this.newThreadMessageView = newThreadMessageView;
    this.newThreadRecipientButton = newThreadRecipientButton;
    this.newThreadRecipientCaret = newThreadRecipientCaret;
    this.newThreadRecipientLabel = newThreadRecipientLabel;
    this.newThreadRecipientSelectedValue = newThreadRecipientSelectedValue;
    this.newThreadRoot = newThreadRoot;
    this.newThreadSubjectEditText = newThreadSubjectEditText;
    this.newThreadSubjectView = newThreadSubjectView;
    this.newThreadToolbar = newThreadToolbar;
    this.newThreadToolbarLayout = newThreadToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewThreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewThreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. A non-null
    // parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.new_thread_layout, parent, false);
    // Asking to attach with a null parent calls addView on null, so attachToParent true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout and must contain all ten ids looked up below;
   * otherwise the call throws.
   */
  @NonNull
  public static NewThreadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // id keeps the id most recently tried. After a break, the exception therefore names the exact
    // view that was missing, for example newThreadRecipientCaret if only that view is absent.
    missingId: {
      id = R.id.newThreadMessageEditText;
      EditText newThreadMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (newThreadMessageEditText == null) {
        break missingId;
      }

      id = R.id.newThreadMessageView;
      ConstraintLayout newThreadMessageView = ViewBindings.findChildViewById(rootView, id);
      if (newThreadMessageView == null) {
        break missingId;
      }

      id = R.id.newThreadRecipientButton;
      ConstraintLayout newThreadRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (newThreadRecipientButton == null) {
        break missingId;
      }

      id = R.id.newThreadRecipientCaret;
      ImageView newThreadRecipientCaret = ViewBindings.findChildViewById(rootView, id);
      if (newThreadRecipientCaret == null) {
        break missingId;
      }

      id = R.id.newThreadRecipientLabel;
      TextView newThreadRecipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (newThreadRecipientLabel == null) {
        break missingId;
      }

      id = R.id.newThreadRecipientSelectedValue;
      TextView newThreadRecipientSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (newThreadRecipientSelectedValue == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and no id check is made because it is the view
      // passed in. A root of the wrong class throws ClassCastException only after the six earlier
      // children were found.
      ConstraintLayout newThreadRoot = (ConstraintLayout) rootView;

      id = R.id.newThreadSubjectEditText;
      EditText newThreadSubjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (newThreadSubjectEditText == null) {
        break missingId;
      }

      id = R.id.newThreadSubjectView;
      ConstraintLayout newThreadSubjectView = ViewBindings.findChildViewById(rootView, id);
      if (newThreadSubjectView == null) {
        break missingId;
      }

      id = R.id.newThreadToolbar;
      MaterialToolbar newThreadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newThreadToolbar == null) {
        break missingId;
      }

      id = R.id.newThreadToolbarLayout;
      AppBarLayout newThreadToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (newThreadToolbarLayout == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once that one has
      // passed.
      return new NewThreadLayoutBinding((ConstraintLayout) rootView, newThreadMessageEditText,
          newThreadMessageView, newThreadRecipientButton, newThreadRecipientCaret,
          newThreadRecipientLabel, newThreadRecipientSelectedValue, newThreadRoot,
          newThreadSubjectEditText, newThreadSubjectView, newThreadToolbar, newThreadToolbarLayout);
    }
    // getResourceName gives a name of the form package:type/entry, for example one ending in
    // id/newThreadToolbar when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
