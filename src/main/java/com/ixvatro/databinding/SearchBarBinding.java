/*
 * Binds the search_bar layout, holding its root ConstraintLayout, the clear_search image and the
 * search_bar edit text. bind resolves these once, and both inflate overloads call it after
 * inflating. The root is exposed twice, through getRoot and as searchBarLayout, and both refer to
 * the same object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * {@link ViewBinding} class for search_bar.xml.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final AppCompatEditText searchBar;

  /**
   * Not looked up by id: bind assigns the root itself here, because findChildViewById searches
   * only the root's children and would not match the root.
   */
  @NonNull
  public final ConstraintLayout searchBarLayout;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearSearch,
      @NonNull AppCompatEditText searchBar, @NonNull ConstraintLayout searchBarLayout) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.searchBar = searchBar;
    this.searchBarLayout = searchBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and returns the layout root; attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      // If clear_search was missing, execution never gets here and the exception names
      // clear_search.
      id = R.id.search_bar;
      AppCompatEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Same object as the rootView passed to the constructor, so any change made through one
      // field shows through the other.
      ConstraintLayout searchBarLayout = (ConstraintLayout) rootView;

      return new SearchBarBinding((ConstraintLayout) rootView, clearSearch, searchBar,
          searchBarLayout);
    }
    // id is the last id assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
