/*
 * Holds typed references to the views of the my-account screen layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_my_account and hands it to bind. bind finds each required child by ID in a
 * fixed order and fails on the first one that is absent. The resulting object only stores
 * references, and getRoot returns the top ConstraintLayout, which is the same object as
 * myAccountRoot. No field changes after construction, so a new binding is needed whenever a new
 * view tree is inflated.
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

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountInfoLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final ConstraintLayout changePasswordLayout;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView environmentLabel;

  @NonNull
  public final ConstraintLayout environmentLayout;

  @NonNull
  public final TextView environmentText;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child,
   * so it is the one field with no lookup.
   */
  @NonNull
  public final ConstraintLayout myAccountRoot;

  @NonNull
  public final ConstraintLayout signOutLayout;

  @NonNull
  public final TextView signedInAs;

  @NonNull
  public final ImageView speedCaret;

  @NonNull
  public final TextView speedDistanceCurrentlySelected;

  @NonNull
  public final TextView speedDistanceLabel;

  @NonNull
  public final ConstraintLayout speedDistanceLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView usernameCaret;

  @NonNull
  public final TextView usernameLabel;

  @NonNull
  public final ConstraintLayout usernameLayout;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor just copies the references.
   */
  private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountInfoLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView appVersion, @NonNull ImageView caret,
      @NonNull ConstraintLayout changePasswordLayout, @NonNull TextView email,
      @NonNull TextView emailLabel, @NonNull ConstraintLayout emailLayout,
      @NonNull TextView emailTextView, @NonNull TextView environmentLabel,
      @NonNull ConstraintLayout environmentLayout, @NonNull TextView environmentText,
      @NonNull ConstraintLayout myAccountRoot, @NonNull ConstraintLayout signOutLayout,
      @NonNull TextView signedInAs, @NonNull ImageView speedCaret,
      @NonNull TextView speedDistanceCurrentlySelected, @NonNull TextView speedDistanceLabel,
      @NonNull ConstraintLayout speedDistanceLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView usernameCaret, @NonNull TextView usernameLabel,
      @NonNull ConstraintLayout usernameLayout, @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.accountInfoLayout = accountInfoLayout;
    this.appBarLayout = appBarLayout;
    this.appVersion = appVersion;
    this.caret = caret;
    this.changePasswordLayout = changePasswordLayout;
    this.email = email;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.emailTextView = emailTextView;
    this.environmentLabel = environmentLabel;
    this.environmentLayout = environmentLayout;
    this.environmentText = environmentText;
    this.myAccountRoot = myAccountRoot;
    this.signOutLayout = signOutLayout;
    this.signedInAs = signedInAs;
    this.speedCaret = speedCaret;
    this.speedDistanceCurrentlySelected = speedDistanceCurrentlySelected;
    this.speedDistanceLabel = speedDistanceLabel;
    this.speedDistanceLayout = speedDistanceLayout;
    this.toolbar = toolbar;
    this.usernameCaret = usernameCaret;
    this.usernameLabel = usernameLabel;
    this.usernameLayout = usernameLayout;
    this.usernameTextView = usernameTextView;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use layout-specific methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument form when the view will be placed in one.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params from
    // parent without adding the view. Adding happens below only on request, and with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when a lookup breaks out of the block,
    // id names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks to the code after it, which is the only path that
    // reaches the throw. A full run returns from inside the block.
    missingId: {
      id = R.id.account_info_layout;
      // findChildViewById searches the views beneath rootView. Lookups run in the order shown and
      // stop at the first null, so later views are not checked.
      ConstraintLayout accountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.change_password_layout;
      ConstraintLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.environment_label;
      TextView environmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (environmentLabel == null) {
        break missingId;
      }

      id = R.id.environment_layout;
      ConstraintLayout environmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (environmentLayout == null) {
        break missingId;
      }

      id = R.id.environment_text;
      TextView environmentText = ViewBindings.findChildViewById(rootView, id);
      if (environmentText == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it needs no null check. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the remaining lookups.
      ConstraintLayout myAccountRoot = (ConstraintLayout) rootView;

      id = R.id.sign_out_layout;
      ConstraintLayout signOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (signOutLayout == null) {
        break missingId;
      }

      id = R.id.signed_in_as;
      TextView signedInAs = ViewBindings.findChildViewById(rootView, id);
      if (signedInAs == null) {
        break missingId;
      }

      id = R.id.speed_caret;
      ImageView speedCaret = ViewBindings.findChildViewById(rootView, id);
      if (speedCaret == null) {
        break missingId;
      }

      id = R.id.speed_distance_currently_selected;
      TextView speedDistanceCurrentlySelected = ViewBindings.findChildViewById(rootView, id);
      if (speedDistanceCurrentlySelected == null) {
        break missingId;
      }

      id = R.id.speed_distance_label;
      TextView speedDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedDistanceLabel == null) {
        break missingId;
      }

      id = R.id.speed_distance_layout;
      ConstraintLayout speedDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedDistanceLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username_caret;
      ImageView usernameCaret = ViewBindings.findChildViewById(rootView, id);
      if (usernameCaret == null) {
        break missingId;
      }

      id = R.id.username_label;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.username_layout;
      ConstraintLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. myAccountRoot and the cast rootView are the
      // same object.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, accountInfoLayout,
          appBarLayout, appVersion, caret, changePasswordLayout, email, emailLabel, emailLayout,
          emailTextView, environmentLabel, environmentLayout, environmentText, myAccountRoot,
          signOutLayout, signedInAs, speedCaret, speedDistanceCurrentlySelected, speedDistanceLabel,
          speedDistanceLayout, toolbar, usernameCaret, usernameLabel, usernameLayout,
          usernameTextView);
    }
    // Example: if email_layout is absent, id still equals R.id.email_layout, and getResourceName
    // turns it into its full name ending in id/email_layout, which the message reports. The
    // failure surfaces as a NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
