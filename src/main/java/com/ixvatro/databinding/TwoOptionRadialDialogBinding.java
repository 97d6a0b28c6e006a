/*
 * Binds the two_option_radial_dialog layout to typed fields: a LinearLayout root holding a
 * RadioGroup and two MaterialRadioButton views. inflate creates the layout and passes its root to
 * bind. bind looks up the three views by id and throws on the first missing one before the private
 * constructor runs.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixvatro.R;

public final class TwoOptionRadialDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton speedUnitsKilometers;

  @NonNull
  public final MaterialRadioButton speedUnitsMiles;

  private TwoOptionRadialDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton speedUnitsKilometers,
      @NonNull MaterialRadioButton speedUnitsMiles) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.speedUnitsKilometers = speedUnitsKilometers;
    this.speedUnitsMiles = speedUnitsMiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoOptionRadialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoOptionRadialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout's own root, not the parent; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_option_radial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoOptionRadialDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The radio group is checked first, then the kilometers button, then the miles button; if
    // several are missing, the first in that order is the one named.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.speedUnitsKilometers;
      MaterialRadioButton speedUnitsKilometers = ViewBindings.findChildViewById(rootView, id);
      if (speedUnitsKilometers == null) {
        break missingId;
      }

      id = R.id.speedUnitsMiles;
      MaterialRadioButton speedUnitsMiles = ViewBindings.findChildViewById(rootView, id);
      if (speedUnitsMiles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new TwoOptionRadialDialogBinding((LinearLayout) rootView, radioGroup,
          speedUnitsKilometers, speedUnitsMiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
