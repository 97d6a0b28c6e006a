/*
 * Binds the views of the view_filter_button layout after that layout has been inflated straight
 * into a parent the caller supplies. inflate adds the layout's views to parent and then calls bind
 * on parent itself, so parent becomes the binding's root. bind looks up four required ids under
 * that root and throws, naming the first one missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ViewFilterButtonBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view was passed to bind; through inflate,
   * that is the caller's parent rather than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewFilterButtonBinding(@NonNull View rootView, @NonNull ConstraintLayout constraint,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a NullPointerException whose message is
    // parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so the return
    // value is not needed and bind works on parent.
    inflater.inflate(R.layout.view_filter_button, parent);
    // Because bind searches under parent, its lookups cover every view under parent, including any
    // that were there before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewFilterButtonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View can serve as this binding's root.
      return new ViewFilterButtonBinding(rootView, constraint, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
