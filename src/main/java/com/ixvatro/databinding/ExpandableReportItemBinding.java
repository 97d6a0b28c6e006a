/*
 * Wraps the view tree of the expandable_report_item layout in an object whose final fields hold
 * the root and fifteen typed children. bind finds each child beneath the root: a chart, a
 * collapse/expand ImageButton, a TabLayout, a RecyclerView, a ConstraintLayout Group, and several
 * title and subtitle TextViews. The inflate methods create the tree and hand it to bind, which
 * builds the object only after all fifteen lookups succeed and otherwise throws, naming the first
 * absent id. Unlike the other fields, reportView is the root itself, so it and getRoot return the
 * same ConstraintLayout.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixvatro.R;
import com.patrykandpatrick.vico.views.chart.ChartView;

public final class ExpandableReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final ImageButton collapseExpandButton;

  @NonNull
  public final TextView expendAllTrackers;

  @NonNull
  public final RecyclerView expendChildRecyclerView;

  @NonNull
  public final TextView expendChildRecyclerViewTitle;

  /**
   * A ConstraintLayout Group is a helper rather than a container: it is found by id like the
   * others, and setting its visibility changes the visibility of the views it references.
   */
  @NonNull
  public final Group expendGroup;

  @NonNull
  public final TextView expendSubtitle1;

  @NonNull
  public final TextView expendSubtitle2;

  @NonNull
  public final TextView expendSubtitle3;

  @NonNull
  public final TabLayout expendTabs;

  @NonNull
  public final TextView expendTitle1;

  @NonNull
  public final TextView expendTitle2;

  @NonNull
  public final TextView expendTitle3;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout reportView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Takes rootView and reportView as separate parameters even though bind passes the same
   * ConstraintLayout for both.
   */
  private ExpandableReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChartView chartView, @NonNull ImageButton collapseExpandButton,
      @NonNull TextView expendAllTrackers, @NonNull RecyclerView expendChildRecyclerView,
      @NonNull TextView expendChildRecyclerViewTitle, @NonNull Group expendGroup,
      @NonNull TextView expendSubtitle1, @NonNull TextView expendSubtitle2,
      @NonNull TextView expendSubtitle3, @NonNull TabLayout expendTabs,
      @NonNull TextView expendTitle1, @NonNull TextView expendTitle2,
      @NonNull TextView expendTitle3, @NonNull ConstraintLayout reportView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.collapseExpandButton = collapseExpandButton;
    this.expendAllTrackers = expendAllTrackers;
    this.expendChildRecyclerView = expendChildRecyclerView;
    this.expendChildRecyclerViewTitle = expendChildRecyclerViewTitle;
    this.expendGroup = expendGroup;
    this.expendSubtitle1 = expendSubtitle1;
    this.expendSubtitle2 = expendSubtitle2;
    this.expendSubtitle3 = expendSubtitle3;
    this.expendTabs = expendTabs;
    this.expendTitle1 = expendTitle1;
    this.expendTitle2 = expendTitle2;
    this.expendTitle3 = expendTitle3;
    this.reportView = reportView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's own layout_width and layout_height are not applied until it is
    // added to a container, such as a RecyclerView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the item root, which bind must search and
    // cast; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.expandable_report_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableReportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out to the throw below; id still holds that lookup's
    // value, so the message names the first absent view.
    missingId: {
      id = R.id.chart_view;
      ChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.collapse_expand_button;
      ImageButton collapseExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseExpandButton == null) {
        break missingId;
      }

      // The R.id constant must match the id written in the layout exactly; renaming a view there
      // means changing the constant here, or the lookup returns null and bind throws.
      id = R.id.expendAllTrackers;
      TextView expendAllTrackers = ViewBindings.findChildViewById(rootView, id);
      if (expendAllTrackers == null) {
        break missingId;
      }

      id = R.id.expendChildRecyclerView;
      RecyclerView expendChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expendChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.expendChildRecyclerViewTitle;
      TextView expendChildRecyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (expendChildRecyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.expendGroup;
      Group expendGroup = ViewBindings.findChildViewById(rootView, id);
      if (expendGroup == null) {
        break missingId;
      }

      id = R.id.expendSubtitle1;
      TextView expendSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (expendSubtitle1 == null) {
        break missingId;
      }

      id = R.id.expendSubtitle2;
      TextView expendSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (expendSubtitle2 == null) {
        break missingId;
      }

      id = R.id.expendSubtitle3;
      TextView expendSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (expendSubtitle3 == null) {
        break missingId;
      }

      id = R.id.expendTabs;
      TabLayout expendTabs = ViewBindings.findChildViewById(rootView, id);
      if (expendTabs == null) {
        break missingId;
      }

      id = R.id.expendTitle1;
      TextView expendTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (expendTitle1 == null) {
        break missingId;
      }

      id = R.id.expendTitle2;
      TextView expendTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (expendTitle2 == null) {
        break missingId;
      }

      id = R.id.expendTitle3;
      TextView expendTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (expendTitle3 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found that way and
      // is cast directly; a root that is not a ConstraintLayout throws ClassCastException here,
      // before subtitle and title are checked.
      ConstraintLayout reportView = (ConstraintLayout) rootView;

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

      // All fifteen looked-up views are non-null at this point, and the root is passed twice, once
      // as rootView and once as reportView.
      return new ExpandableReportItemBinding((ConstraintLayout) rootView, chartView,
          collapseExpandButton, expendAllTrackers, expendChildRecyclerView,
          expendChildRecyclerViewTitle, expendGroup, expendSubtitle1, expendSubtitle2,
          expendSubtitle3, expendTabs, expendTitle1, expendTitle2, expendTitle3, reportView,
          subtitle, title);
    }
    // id is the last lookup attempted, the one that came back null; getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
