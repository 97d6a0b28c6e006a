/*
 * Binds share_link_single_item_choice, whose root is itself the only bound view, a TextView. bind
 * does no id lookup: it checks the root for null, casts it, and stores the same object as both
 * rootView and text1.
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

/**
 * {@link ViewBinding} class for share_link_single_item_choice.xml.
 */
public final class ShareLinkSingleItemChoiceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ShareLinkSingleItemChoiceBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLinkSingleItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLinkSingleItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_link_single_item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLinkSingleItemChoiceBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup touches rootView here: casting null succeeds in Java,
    // so without this check a null root would yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. text1 and rootView end up as the
    // same object.
    TextView text1 = (TextView) rootView;

    return new ShareLinkSingleItemChoiceBinding((TextView) rootView, text1);
  }
}
