/*
 * Connects the dowant_vip_annonce layout to typed fields, two TextViews and a CardView beneath a
 * LinearLayout root. inflate builds the tree and hands it to bind, which resolves each child by id
 * and either returns a complete binding or throws, naming the absent view.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class DowantVipAnnonceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textefree;

  @NonNull
  public final TextView titile;

  @NonNull
  public final CardView waitannonce;

  private DowantVipAnnonceBinding(@NonNull LinearLayout rootView, @NonNull TextView textefree,
      @NonNull TextView titile, @NonNull CardView waitannonce) {
    this.rootView = rootView;
    this.textefree = textefree;
    this.titile = titile;
    this.waitannonce = waitannonce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance the binding was built from.
    return rootView;
  }

  @NonNull
  public static DowantVipAnnonceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DowantVipAnnonceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent still shapes the root's
    // LayoutParams, and attaching happens only through addView on the next lines.
    View root = inflater.inflate(R.layout.dowant_vip_annonce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowantVipAnnonceBinding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its resource id for the error below.
    int id;
    missingId: {
      // Lookups run in the order textefree, titile, waitannonce. The first null ends the block, so
      // only one missing view is reported even if several are absent.
      id = R.id.textefree;
      TextView textefree = ViewBindings.findChildViewById(rootView, id);
      if (textefree == null) {
        break missingId;
      }

      id = R.id.titile;
      TextView titile = ViewBindings.findChildViewById(rootView, id);
      if (titile == null) {
        break missingId;
      }

      id = R.id.waitannonce;
      CardView waitannonce = ViewBindings.findChildViewById(rootView, id);
      if (waitannonce == null) {
        break missingId;
      }

      return new DowantVipAnnonceBinding((LinearLayout) rootView, textefree, titile, waitannonce);
    }
    // Only reachable through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
