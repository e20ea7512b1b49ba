/*
 * Wraps the activity_recycle layout, whose root is itself the RecyclerView exposed as rv, so bind
 * performs no child lookup. Both inflate methods inflate the layout and end in bind, which checks
 * the root for null and casts it.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class ActivityRecycleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityRecycleBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null rootView would be stored as both the
    // root and rv.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv and rootView are the same object. The cast throws ClassCastException if the layout root
    // is not a RecyclerView.
    RecyclerView rv = (RecyclerView) rootView;

    return new ActivityRecycleBinding((RecyclerView) rootView, rv);
  }
}
