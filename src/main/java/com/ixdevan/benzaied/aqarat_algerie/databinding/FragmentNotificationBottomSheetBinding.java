/*
 * Maps the fragment_notification_bottom_sheet layout to typed fields: a header with an arrow
 * image, text input views, an AutoCompleteTextView, a ProgressBar and a Button. inflate builds the
 * tree and defers to bind. bind checks seven children by id and also exposes the root LinearLayout
 * under a second name. Any absent child stops bind with an exception naming it.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNotificationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetArrow;

  @NonNull
  public final LinearLayout bottomSheetHeader;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return one LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final TextInputLayout kk;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputEditText motif;

  @NonNull
  public final AutoCompleteTextView motifchoix;

  @NonNull
  public final Button send;

  private FragmentNotificationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSheetArrow, @NonNull LinearLayout bottomSheetHeader,
      @NonNull LinearLayout bottomSheetLayout, @NonNull TextInputLayout kk,
      @NonNull ProgressBar loading, @NonNull TextInputEditText motif,
      @NonNull AutoCompleteTextView motifchoix, @NonNull Button send) {
    this.rootView = rootView;
    this.bottomSheetArrow = bottomSheetArrow;
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetLayout = bottomSheetLayout;
    this.kk = kk;
    this.loading = loading;
    this.motif = motif;
    this.motifchoix = motifchoix;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the sheet's own root rather than the parent.
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_notification_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_sheet_arrow;
      ImageView bottomSheetArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetArrow == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_header;
      LinearLayout bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      // No lookup happens for this field: it is the root cast to LinearLayout. This step cannot
      // break the block, and id stays at its previous value. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      // Example: a layout missing both motif and send breaks at motif, the fifth lookup, so the
      // message names motif and send is never checked.
      id = R.id.kk;
      TextInputLayout kk = ViewBindings.findChildViewById(rootView, id);
      if (kk == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.motif;
      TextInputEditText motif = ViewBindings.findChildViewById(rootView, id);
      if (motif == null) {
        break missingId;
      }

      id = R.id.motifchoix;
      AutoCompleteTextView motifchoix = ViewBindings.findChildViewById(rootView, id);
      if (motifchoix == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as bottomSheetLayout, both taken from the same
      // rootView argument.
      return new FragmentNotificationBottomSheetBinding((LinearLayout) rootView, bottomSheetArrow,
          bottomSheetHeader, bottomSheetLayout, kk, loading, motif, motifchoix, send);
    }
    // Converts the id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
