/*
 * Binds the annonce_moumaiz layout, whose root is a CardView, to fields for the root and two child
 * views. Inflating or binding an existing tree both end in bind, which looks up the two children
 * by id and throws naming the first one absent.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class AnnonceMoumaizBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id among the root's descendants; bind fails when it is absent.
   */
  @NonNull
  public final ImageView lm;

  @NonNull
  public final LinearLayout star;

  /**
   * Same object as the root, since bind passes the cast root for both.
   */
  @NonNull
  public final CardView vip;

  private AnnonceMoumaizBinding(@NonNull CardView rootView, @NonNull ImageView lm,
      @NonNull LinearLayout star, @NonNull CardView vip) {
    this.rootView = rootView;
    this.lm = lm;
    this.star = star;
    this.vip = vip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnonceMoumaizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added to it with addView after
   * inflation.
   */
  @NonNull
  public static AnnonceMoumaizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.annonce_moumaiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnonceMoumaizBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Here the children are looked up before the root is cast, so a root that is not a CardView
    // passes both lookups and only then throws ClassCastException.
    missingId: {
      id = R.id.lm;
      ImageView lm = ViewBindings.findChildViewById(rootView, id);
      if (lm == null) {
        break missingId;
      }

      id = R.id.star;
      LinearLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      CardView vip = (CardView) rootView;

      return new AnnonceMoumaizBinding((CardView) rootView, lm, star, vip);
    }
    // id holds whichever of the two lookups failed; getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
