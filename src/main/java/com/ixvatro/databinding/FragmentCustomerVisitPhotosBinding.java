/*
 * Binds the visit photos layout's root and six children, among them a ViewPager2, into one object.
 * inflate inflates detached, optionally adds the root to the parent, and hands it to bind. bind
 * finds each child by id in the order back, photo_number, share, subtitle, title, view_pager. It
 * creates the object only when all six are present; otherwise it throws, naming the first gap.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixvatro.R;

/**
 * Binds fragment_customer_visit_photos. Every field is non-null once bind returns, because any
 * missing view aborts binding.
 */
public final class FragmentCustomerVisitPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView photoNumber;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * No adapter is set here; the pager shows nothing until the caller gives it one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Two ImageView and three TextView parameters sit side by side, so the order must match the call
   * in bind exactly.
   */
  private FragmentCustomerVisitPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView photoNumber, @NonNull ImageView share,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.photoNumber = photoNumber;
    this.share = share;
    this.subtitle = subtitle;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerVisitPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerVisitPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_visit_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerVisitPhotosBinding bind(@NonNull View rootView) {
    // Written before each lookup so the failure path knows which id to name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.photo_number;
      TextView photoNumber = ViewBindings.findChildViewById(rootView, id);
      if (photoNumber == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      id = R.id.view_pager;
      // Last in the order: if only the pager is missing, five lookups succeed before this one
      // breaks out.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a different root type throws ClassCastException.
      return new FragmentCustomerVisitPhotosBinding((ConstraintLayout) rootView, back, photoNumber,
          share, subtitle, title, viewPager);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the exception passes through both inflate overloads to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
