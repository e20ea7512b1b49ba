/*
 * Binds the map_detail_activity layout, rooted in a CoordinatorLayout, to an ImageView and an
 * androidx Toolbar. inflate builds the tree and passes it to bind, which looks up maptype2 and
 * then toolbar_detail. The binding is constructed only when both exist.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class MapDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView maptype2;

  @NonNull
  public final Toolbar toolbarDetail;

  private MapDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView maptype2, @NonNull Toolbar toolbarDetail) {
    this.rootView = rootView;
    this.maptype2 = maptype2;
    this.toolbarDetail = toolbarDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.maptype2;
      ImageView maptype2 = ViewBindings.findChildViewById(rootView, id);
      if (maptype2 == null) {
        break missingId;
      }

      id = R.id.toolbar_detail;
      // The generic lookup casts to androidx.appcompat.widget.Toolbar, so a view of another class
      // with this id, such as the framework android.widget.Toolbar, fails here with
      // ClassCastException.
      Toolbar toolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetail == null) {
        break missingId;
      }

      return new MapDetailActivityBinding((CoordinatorLayout) rootView, maptype2, toolbarDetail);
    }
    // If maptype2 is missing, toolbar_detail is never looked up and the message names maptype2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
