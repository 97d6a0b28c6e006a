/*
 * Binds the initial layout, a RelativeLayout root holding a logo, a progress bar and a version
 * text. inflate builds R.layout.activity_initial, and bind looks up those three children by ID. If
 * any is missing, bind throws a NullPointerException naming it.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ActivityInitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Not found by ID: bind casts the root view itself, so root and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView versionTextSplash;

  private ActivityInitialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loginLogo,
      @NonNull ProgressBar progressBar1, @NonNull RelativeLayout root,
      @NonNull TextView versionTextSplash) {
    this.rootView = rootView;
    this.loginLogo = loginLogo;
    this.progressBar1 = progressBar1;
    this.root = root;
    this.versionTextSplash = versionTextSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only gives layout params. attachToParent true requires a
    // non-null parent, which receives the root before bind runs.
    View root = inflater.inflate(R.layout.activity_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // This cast sits between lookups and needs no ID check. It throws ClassCastException if the
      // root is not a RelativeLayout, and in that case login_logo and progressBar1 have already
      // been found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.versionTextSplash;
      TextView versionTextSplash = ViewBindings.findChildViewById(rootView, id);
      if (versionTextSplash == null) {
        break missingId;
      }

      // rootView is cast again and passed together with root, which is the same object.
      return new ActivityInitialBinding((RelativeLayout) rootView, loginLogo, progressBar1, root,
          versionTextSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
