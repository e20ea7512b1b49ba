/*
 * Wraps a LinearLayout root holding a SwitchCompat named notifier and a TextView named
 * topicanotifier. inflate produces the tree and hands it to bind. bind resolves the two ids in
 * order, throwing a NullPointerException with the first missing id's resource name, and casts the
 * root only after both are found.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class NotificationmodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat notifier;

  @NonNull
  public final TextView topicanotifier;

  private NotificationmodelBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat notifier, @NonNull TextView topicanotifier) {
    this.rootView = rootView;
    this.notifier = notifier;
    this.topicanotifier = topicanotifier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout parameters only; attachment, when requested, follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notificationmodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationmodelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.notifier;
      // A view with this id must be a SwitchCompat; another class throws ClassCastException on
      // assignment.
      SwitchCompat notifier = ViewBindings.findChildViewById(rootView, id);
      if (notifier == null) {
        break missingId;
      }

      id = R.id.topicanotifier;
      TextView topicanotifier = ViewBindings.findChildViewById(rootView, id);
      if (topicanotifier == null) {
        break missingId;
      }

      return new NotificationmodelBinding((LinearLayout) rootView, notifier, topicanotifier);
    }
    // id holds R.id.notifier or R.id.topicanotifier here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
