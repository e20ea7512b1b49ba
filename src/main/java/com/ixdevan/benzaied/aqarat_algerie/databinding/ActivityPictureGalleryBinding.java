/*
 * Gives typed access to the TabLayout and ViewPager of the activity_picture__gallery_ layout,
 * whose root is a RelativeLayout. Both inflate methods inflate the layout and hand its root to
 * bind. bind finds dots first, then pager, and throws naming the first one missing. The returned
 * object keeps the root and both views in final fields.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPictureGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final ViewPager pager;

  private ActivityPictureGalleryBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout dots,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.dots = dots;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so a non-null parent is used for layout
    // parameters even when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_picture__gallery_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureGalleryBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.dots;
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPictureGalleryBinding((RelativeLayout) rootView, dots, pager);
    }
    // id holds the first id not found. For example, with dots present and pager absent, the
    // message names the pager resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
