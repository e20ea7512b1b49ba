/*
 * Inflates or wraps the whant_vip layout, giving typed access to its LinearLayout root and six
 * children: an ImageView, two LinearLayout fields, two TextView fields and a CardView. bind looks
 * each child up by ID in the order of the constructor's parameters and stops at the first one
 * absent. It reports that ID's resource name in a NullPointerException. Only a full set of six
 * produces a binding, and both inflate overloads return what bind returns.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class WhantVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lm;

  @NonNull
  public final LinearLayout nowant;

  @NonNull
  public final LinearLayout star;

  @NonNull
  public final TextView textefree;

  @NonNull
  public final TextView titile;

  @NonNull
  public final CardView waitannoncevip;

  private WhantVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView lm,
      @NonNull LinearLayout nowant, @NonNull LinearLayout star, @NonNull TextView textefree,
      @NonNull TextView titile, @NonNull CardView waitannoncevip) {
    this.rootView = rootView;
    this.lm = lm;
    this.nowant = nowant;
    this.star = star;
    this.textefree = textefree;
    this.titile = titile;
    this.waitannoncevip = waitannoncevip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhantVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhantVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent forced to false lets the inflater fit the root's layout params
    // to parent without adding it. The addView below adds it only when requested and needs parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.whant_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhantVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The lookups run in a fixed order: lm, nowant, star, textefree, titile, waitannoncevip. For
    // example, if star is missing, id ends as R.id.star, the last three lookups are skipped and
    // the exception names star's resource.
    missingId: {
      id = R.id.lm;
      ImageView lm = ViewBindings.findChildViewById(rootView, id);
      if (lm == null) {
        break missingId;
      }

      id = R.id.nowant;
      LinearLayout nowant = ViewBindings.findChildViewById(rootView, id);
      if (nowant == null) {
        break missingId;
      }

      id = R.id.star;
      LinearLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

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

      id = R.id.waitannoncevip;
      CardView waitannoncevip = ViewBindings.findChildViewById(rootView, id);
      if (waitannoncevip == null) {
        break missingId;
      }

      // All six references are non-null at this point, matching the @NonNull fields.
      return new WhantVipBinding((LinearLayout) rootView, lm, nowant, star, textefree, titile,
          waitannoncevip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
