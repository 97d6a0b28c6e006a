/*
 * Wraps the item_empty_state layout, whose root is itself the single TextView, so the binding's
 * root and emptyStateMessage are the same object. The inflate overloads end in bind, which makes
 * no id lookups and fails only on a null root or on a root that is not a TextView.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatro.R;

public final class ItemEmptyStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView emptyStateMessage;

  private ItemEmptyStateBinding(@NonNull TextView rootView,
      @NonNull TextView emptyStateMessage) {
    this.rootView = rootView;
    this.emptyStateMessage = emptyStateMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyStateBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts below and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView emptyStateMessage = (TextView) rootView;

    return new ItemEmptyStateBinding((TextView) rootView, emptyStateMessage);
  }
}
