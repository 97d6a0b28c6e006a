/*
 * Holds typed references to the 21 required child views of the fragment_add_customer layout, plus
 * its ConstraintLayout root. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * missing, turning that id into a readable resource name for the exception. Only a complete lookup
 * reaches the private constructor, so any instance that is returned has every field non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentAddCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addLocation;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView caret;

  /**
   * The scrolling body of the form, found by id like the other children and distinct from the
   * root.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView customerGroup;

  @NonNull
  public final ConstraintLayout customerGroupLayout;

  /**
   * Text inputs appear in pairs: the TextInputEditText holding the typed text, and its surrounding
   * TextInputLayout under the matching name with Layout appended.
   */
  @NonNull
  public final TextInputEditText customerName;

  @NonNull
  public final TextInputLayout customerNameLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText externalId;

  @NonNull
  public final TextInputLayout externalIdLayout;

  @NonNull
  public final TextView locations;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final TextInputEditText notes;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  /**
   * Unlike the root, this ConstraintLayout is found by id, so it is a separate child view.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentAddCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addLocation, @NonNull ImageView cancel, @NonNull ImageView caret,
      @NonNull NestedScrollView content, @NonNull TextView customerGroup,
      @NonNull ConstraintLayout customerGroupLayout, @NonNull TextInputEditText customerName,
      @NonNull TextInputLayout customerNameLayout, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText externalId,
      @NonNull TextInputLayout externalIdLayout, @NonNull TextView locations,
      @NonNull RecyclerView locationsRecyclerView, @NonNull TextInputEditText notes,
      @NonNull TextInputLayout notesLayout, @NonNull TextInputEditText phoneNumber,
      @NonNull TextInputLayout phoneNumberLayout, @NonNull TextView save, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    // Assigns the lookup results from bind unchanged; there are no checks here because bind has
    // already rejected any null result.
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.cancel = cancel;
    this.caret = caret;
    this.content = content;
    this.customerGroup = customerGroup;
    this.customerGroupLayout = customerGroupLayout;
    this.customerName = customerName;
    this.customerNameLayout = customerNameLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.externalId = externalId;
    this.externalIdLayout = externalIdLayout;
    this.locations = locations;
    this.locationsRecyclerView = locationsRecyclerView;
    this.notes = notes;
    this.notesLayout = notesLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.save = save;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true, because LayoutInflater would otherwise
    // return parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_add_customer, parent, false);
    if (attachToParent) {
      // A true attachToParent together with a null parent fails here when addView is called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides only which id is reported when several are missing; the first null
      // stops the whole block.
      id = R.id.add_location;
      TextView addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customer_group;
      TextView customerGroup = ViewBindings.findChildViewById(rootView, id);
      if (customerGroup == null) {
        break missingId;
      }

      id = R.id.customer_group_layout;
      ConstraintLayout customerGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerGroupLayout == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextInputEditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      // Looked up after its inner field, so a layout missing both the customer_name wrapper and
      // the field reports customer_name.
      id = R.id.customer_name_layout;
      TextInputLayout customerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.external_id;
      TextInputEditText externalId = ViewBindings.findChildViewById(rootView, id);
      if (externalId == null) {
        break missingId;
      }

      id = R.id.external_id_layout;
      TextInputLayout externalIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (externalIdLayout == null) {
        break missingId;
      }

      id = R.id.locations;
      TextView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.locations_recycler_view;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notes;
      TextInputEditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      TextInputLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup: passing this check means all 21 children were found.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // findChildViewById is generic and unchecked, so a view of the wrong class in the layout
      // throws ClassCastException at the typed assignment of its lookup; this final cast does the
      // same if the root is not a ConstraintLayout.
      return new FragmentAddCustomerBinding((ConstraintLayout) rootView, addLocation, cancel, caret,
          content, customerGroup, customerGroupLayout, customerName, customerNameLayout, email,
          emailLayout, externalId, externalIdLayout, locations, locationsRecyclerView, notes,
          notesLayout, phoneNumber, phoneNumberLayout, save, title, toolbar);
    }
    // getResourceName gives the id in package:type/entry form, for example ending in id/email when
    // the email field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
