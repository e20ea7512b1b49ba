/*
 * Binds a CardView-rooted layout to a holder of nine child views plus the root, which is also
 * exposed as cardevip. Callers get the holder from inflate, which builds the tree and then calls
 * bind, or from bind directly on an existing view. bind resolves children in a fixed order,
 * keeping the id of the current lookup so the first missing one can be named in the thrown
 * NullPointerException.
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

public final class ModelAnnonceViprecBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same reference as the private root; both come from the one rootView argument in bind.
   */
  @NonNull
  public final CardView cardevip;

  @NonNull
  public final ImageView imagevip;

  @NonNull
  public final TextView lieuvvip;

  @NonNull
  public final ImageView lm;

  @NonNull
  public final TextView nopicturevip;

  @NonNull
  public final TextView prixvvip;

  @NonNull
  public final LinearLayout star;

  @NonNull
  public final TextView timevvip;

  @NonNull
  public final TextView titlevvip;

  /**
   * Typed only as View, so its lookup in bind accepts a view of any class carrying that id.
   */
  @NonNull
  public final View vi;

  private ModelAnnonceViprecBinding(@NonNull CardView rootView, @NonNull CardView cardevip,
      @NonNull ImageView imagevip, @NonNull TextView lieuvvip, @NonNull ImageView lm,
      @NonNull TextView nopicturevip, @NonNull TextView prixvvip, @NonNull LinearLayout star,
      @NonNull TextView timevvip, @NonNull TextView titlevvip, @NonNull View vi) {
    this.rootView = rootView;
    this.cardevip = cardevip;
    this.imagevip = imagevip;
    this.lieuvvip = lieuvvip;
    this.lm = lm;
    this.nopicturevip = nopicturevip;
    this.prixvvip = prixvvip;
    this.star = star;
    this.timevvip = timevvip;
    this.titlevvip = titlevvip;
    this.vi = vi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAnnonceViprecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAnnonceViprecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters only; attachment follows separately so
    // the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.model_annonce_viprec, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAnnonceViprecBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Cast before any lookup: a root of another class throws ClassCastException at once, and no
      // child search runs.
      CardView cardevip = (CardView) rootView;

      id = R.id.imagevip;
      ImageView imagevip = ViewBindings.findChildViewById(rootView, id);
      if (imagevip == null) {
        break missingId;
      }

      id = R.id.lieuvvip;
      TextView lieuvvip = ViewBindings.findChildViewById(rootView, id);
      if (lieuvvip == null) {
        break missingId;
      }

      id = R.id.lm;
      ImageView lm = ViewBindings.findChildViewById(rootView, id);
      if (lm == null) {
        break missingId;
      }

      id = R.id.nopicturevip;
      TextView nopicturevip = ViewBindings.findChildViewById(rootView, id);
      if (nopicturevip == null) {
        break missingId;
      }

      id = R.id.prixvvip;
      TextView prixvvip = ViewBindings.findChildViewById(rootView, id);
      if (prixvvip == null) {
        break missingId;
      }

      id = R.id.star;
      LinearLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.timevvip;
      TextView timevvip = ViewBindings.findChildViewById(rootView, id);
      if (timevvip == null) {
        break missingId;
      }

      id = R.id.titlevvip;
      TextView titlevvip = ViewBindings.findChildViewById(rootView, id);
      if (titlevvip == null) {
        break missingId;
      }

      id = R.id.vi;
      View vi = ViewBindings.findChildViewById(rootView, id);
      if (vi == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ModelAnnonceViprecBinding((CardView) rootView, cardevip, imagevip, lieuvvip, lm,
          nopicturevip, prixvvip, star, timevvip, titlevvip, vi);
    }
    // Only reached via break, with id holding the first child not found; e.g. if star is missing,
    // the lookups for timevvip, titlevvip and vi never run and the message names star's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
