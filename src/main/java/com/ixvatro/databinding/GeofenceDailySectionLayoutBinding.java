/*
 * Binds the header layout of a daily geofence section: a ConstraintLayout root holding a
 * background view and a title text view. inflate inflates the layout and passes the root to bind.
 * bind resolves both children by id and throws, naming the first one missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class GeofenceDailySectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any type with this id.
   */
  @NonNull
  public final View sectionHeaderBackground;

  @NonNull
  public final TextView sectionTitleTextView;

  private GeofenceDailySectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sectionHeaderBackground, @NonNull TextView sectionTitleTextView) {
    this.rootView = rootView;
    this.sectionHeaderBackground = sectionHeaderBackground;
    this.sectionTitleTextView = sectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceDailySectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceDailySectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; attachToParent true adds it to the parent
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.geofence_daily_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceDailySectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.section_header_background;
      View sectionHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderBackground == null) {
        break missingId;
      }

      id = R.id.section_title_text_view;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      return new GeofenceDailySectionLayoutBinding((ConstraintLayout) rootView,
          sectionHeaderBackground, sectionTitleTextView);
    }
    // id holds R.id.section_header_background when the first lookup failed and
    // R.id.section_title_text_view when the second did, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
