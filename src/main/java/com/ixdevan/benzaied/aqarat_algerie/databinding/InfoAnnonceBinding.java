/*
 * Holds typed references to the views of the info_annonce layout, whose root is a CardView, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind. bind resolves
 * eighteen child ids under the root one by one, then either builds the object through the private
 * constructor or throws on the first id it cannot find. Since instances come only from bind, every
 * public field refers to a view that was present when binding ran.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.gms.ads.AdView;

public final class InfoAnnonceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView categor;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView espac;

  @NonNull
  public final TextView lieuu;

  @NonNull
  public final RelativeLayout liou;

  @NonNull
  public final TextView nombredechombre;

  @NonNull
  public final TextView nombredesalle;

  @NonNull
  public final TextView nombredetage;

  @NonNull
  public final RelativeLayout nombreetag;

  @NonNull
  public final RelativeLayout nombreroo;

  @NonNull
  public final RelativeLayout nombresalle;

  @NonNull
  public final LinearLayout partager;

  @NonNull
  public final ProgressBar shareprogress;

  @NonNull
  public final LinearLayout signaler;

  @NonNull
  public final ProgressBar signalerprogress;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titlek;

  /**
   * Private so that bind is the only way in; it stores the arguments as given and checks nothing
   * itself, relying on bind having already rejected nulls.
   */
  private InfoAnnonceBinding(@NonNull CardView rootView, @NonNull AdView adView,
      @NonNull TextView categor, @NonNull TextView desc, @NonNull TextView espac,
      @NonNull TextView lieuu, @NonNull RelativeLayout liou, @NonNull TextView nombredechombre,
      @NonNull TextView nombredesalle, @NonNull TextView nombredetage,
      @NonNull RelativeLayout nombreetag, @NonNull RelativeLayout nombreroo,
      @NonNull RelativeLayout nombresalle, @NonNull LinearLayout partager,
      @NonNull ProgressBar shareprogress, @NonNull LinearLayout signaler,
      @NonNull ProgressBar signalerprogress, @NonNull TextView textView4, @NonNull TextView titlek) {
    this.rootView = rootView;
    this.adView = adView;
    this.categor = categor;
    this.desc = desc;
    this.espac = espac;
    this.lieuu = lieuu;
    this.liou = liou;
    this.nombredechombre = nombredechombre;
    this.nombredesalle = nombredesalle;
    this.nombredetage = nombredetage;
    this.nombreetag = nombreetag;
    this.nombreroo = nombreroo;
    this.nombresalle = nombresalle;
    this.partager = partager;
    this.shareprogress = shareprogress;
    this.signaler = signaler;
    this.signalerprogress = signalerprogress;
    this.textView4 = textView4;
    this.titlek = titlek;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAnnonceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAnnonceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, because with true
    // LayoutInflater returns the parent rather than the layout root, and bind would then search
    // and cast the wrong view. Passing parent still lets the inflater build layout params that
    // suit it.
    View root = inflater.inflate(R.layout.info_annonce, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAnnonceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup assigns id first and breaks out on null, so the checks run in the listed,
    // alphabetical order and stop at the first absent view; if desc and titlek were both missing,
    // only desc would be reported.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the views beneath rootView and is generic, so a view with this
      // id but of another class fails here with a ClassCastException rather than reaching the
      // constructor.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.categor;
      TextView categor = ViewBindings.findChildViewById(rootView, id);
      if (categor == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.espac;
      TextView espac = ViewBindings.findChildViewById(rootView, id);
      if (espac == null) {
        break missingId;
      }

      id = R.id.lieuu;
      TextView lieuu = ViewBindings.findChildViewById(rootView, id);
      if (lieuu == null) {
        break missingId;
      }

      id = R.id.liou;
      RelativeLayout liou = ViewBindings.findChildViewById(rootView, id);
      if (liou == null) {
        break missingId;
      }

      id = R.id.nombredechombre;
      TextView nombredechombre = ViewBindings.findChildViewById(rootView, id);
      if (nombredechombre == null) {
        break missingId;
      }

      id = R.id.nombredesalle;
      TextView nombredesalle = ViewBindings.findChildViewById(rootView, id);
      if (nombredesalle == null) {
        break missingId;
      }

      id = R.id.nombredetage;
      TextView nombredetage = ViewBindings.findChildViewById(rootView, id);
      if (nombredetage == null) {
        break missingId;
      }

      id = R.id.nombreetag;
      RelativeLayout nombreetag = ViewBindings.findChildViewById(rootView, id);
      if (nombreetag == null) {
        break missingId;
      }

      id = R.id.nombreroo;
      RelativeLayout nombreroo = ViewBindings.findChildViewById(rootView, id);
      if (nombreroo == null) {
        break missingId;
      }

      id = R.id.nombresalle;
      RelativeLayout nombresalle = ViewBindings.findChildViewById(rootView, id);
      if (nombresalle == null) {
        break missingId;
      }

      id = R.id.partager;
      LinearLayout partager = ViewBindings.findChildViewById(rootView, id);
      if (partager == null) {
        break missingId;
      }

      id = R.id.shareprogress;
      ProgressBar shareprogress = ViewBindings.findChildViewById(rootView, id);
      if (shareprogress == null) {
        break missingId;
      }

      id = R.id.signaler;
      LinearLayout signaler = ViewBindings.findChildViewById(rootView, id);
      if (signaler == null) {
        break missingId;
      }

      id = R.id.signalerprogress;
      ProgressBar signalerprogress = ViewBindings.findChildViewById(rootView, id);
      if (signalerprogress == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.titlek;
      TextView titlek = ViewBindings.findChildViewById(rootView, id);
      if (titlek == null) {
        break missingId;
      }

      // The cast to CardView happens only after all eighteen lookups pass, so a missing child is
      // reported before a root of the wrong type, which would throw ClassCastException.
      return new InfoAnnonceBinding((CardView) rootView, adView, categor, desc, espac, lieuu, liou,
          nombredechombre, nombredesalle, nombredetage, nombreetag, nombreroo, nombresalle,
          partager, shareprogress, signaler, signalerprogress, textView4, titlek);
    }
    // Reached only through a break. Turns the numeric id into its resource name, such as
    // "com.ixdevan.benzaied.aqarat_algerie:id/desc", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
