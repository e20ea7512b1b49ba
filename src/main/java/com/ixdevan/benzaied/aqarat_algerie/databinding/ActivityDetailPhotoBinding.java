/*
 * Holds the activity_detail_photo layout, whose RelativeLayout root contains the one bound child,
 * the CustomViewPage mmm. Both inflate overloads end in bind, which finds mmm by id and throws
 * with its resource name when it is absent.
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

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.CustomViewPage;

public final class ActivityDetailPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPage mmm;

  private ActivityDetailPhotoBinding(@NonNull RelativeLayout rootView, @NonNull CustomViewPage mmm) {
    this.rootView = rootView;
    this.mmm = mmm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Inflation stays detached so that bind receives
   * the layout's root and not the parent.
   */
  @NonNull
  public static ActivityDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPhotoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mmm;
      CustomViewPage mmm = ViewBindings.findChildViewById(rootView, id);
      if (mmm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though mmm
      // was found.
      return new ActivityDetailPhotoBinding((RelativeLayout) rootView, mmm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
