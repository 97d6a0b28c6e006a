/*
 * Gives typed access to the views of the item_driver_fob layout: a ConstraintLayout root holding
 * two ImageViews and two TextViews. Both inflate overloads end in bind, and bind can also take a
 * root inflated elsewhere. bind looks up each child by id and throws a NullPointerException naming
 * the first absent id, so a returned binding has every field set.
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

import com.ixvatro.R;

public final class ItemDriverFobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemDriverFobBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView batteryIcon,
      @NonNull ImageView caret, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.batteryIcon = batteryIcon;
    this.caret = caret;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverFobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverFobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater sizes the view with the
    // parent's layout params without adding it. The add happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_driver_fob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverFobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that after a break it names the view that was not found.
    // With batteryIcon and caret present but subtitle absent, the message carries the resource
    // name of R.id.subtitle.
    missingId: {
      id = R.id.batteryIcon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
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

      return new ItemDriverFobBinding((ConstraintLayout) rootView, batteryIcon, caret, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
