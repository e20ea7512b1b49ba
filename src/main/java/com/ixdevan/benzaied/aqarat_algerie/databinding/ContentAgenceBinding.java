/*
 * Gives typed access to the four child views of the content_agence layout under a RelativeLayout
 * root. Both inflate overloads end in bind. bind looks up each child by id, stops at the first
 * absent one and throws, so a returned binding always has every field set. The constructor is
 * private, so instances come only from inflate or bind.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class ContentAgenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView agencerev;

  @NonNull
  public final ImageView inprogressd;

  @NonNull
  public final TextView noannonced;

  @NonNull
  public final CardView progcardd;

  private ContentAgenceBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView agencerev,
      @NonNull ImageView inprogressd, @NonNull TextView noannonced, @NonNull CardView progcardd) {
    this.rootView = rootView;
    this.agencerev = agencerev;
    this.inprogressd = inprogressd;
    this.noannonced = noannonced;
    this.progcardd = progcardd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAgenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into
    // LayoutParams, so the caller must attach and size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAgenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout parameters, and the explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_agence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAgenceBinding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.agencerev;
      RecyclerView agencerev = ViewBindings.findChildViewById(rootView, id);
      if (agencerev == null) {
        break missingId;
      }

      id = R.id.inprogressd;
      ImageView inprogressd = ViewBindings.findChildViewById(rootView, id);
      if (inprogressd == null) {
        break missingId;
      }

      id = R.id.noannonced;
      TextView noannonced = ViewBindings.findChildViewById(rootView, id);
      if (noannonced == null) {
        break missingId;
      }

      id = R.id.progcardd;
      CardView progcardd = ViewBindings.findChildViewById(rootView, id);
      if (progcardd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ContentAgenceBinding((RelativeLayout) rootView, agencerev, inprogressd,
          noannonced, progcardd);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
