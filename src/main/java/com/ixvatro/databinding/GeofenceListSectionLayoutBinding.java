/*
 * Binds a section header layout that holds a single title label, exposing that label and the root.
 * With only one view to resolve, bind checks it directly and needs no labeled block. inflate
 * produces the tree and passes it through the same check.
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

/**
 * Created only through the static factories.
 */
@SuppressWarnings("ALL")
public final class GeofenceListSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView geofenceSectionTitleTextView;

  private GeofenceListSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView geofenceSectionTitleTextView) {
    this.rootView = rootView;
    this.geofenceSectionTitleTextView = geofenceSectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.geofence_list_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceListSectionLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches beneath the root, so the title must be a descendant and not the
    // root itself.
    int id = R.id.geofence_section_title_text_view;
    TextView geofenceSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
    if (geofenceSectionTitleTextView == null) {
      // The resource name makes the message readable, ending in
      // id/geofence_section_title_text_view; the method throws instead of returning null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws.
    return new GeofenceListSectionLayoutBinding((ConstraintLayout) rootView,
        geofenceSectionTitleTextView);
  }
}
