/*
 * Wraps the activity_detail_agence layout in a typed holder whose fields point at its views, so
 * code using the screen reads them without its own id lookups. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, and pass the root to bind. bind looks up 26
 * required views by id in a fixed order. It builds the holder only when all of them are present,
 * and otherwise throws with the name of the first missing id. The private constructor sets the
 * final fields once.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.CircleImageView;

public final class ActivityDetailAgenceBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Unlike in the account screen holder, no field here aliases the root;
   * every public field is a descendant found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView calll;

  @NonNull
  public final AutoCompleteTextView catagence;

  @NonNull
  public final LinearLayout chercheragence;

  @NonNull
  public final CardView d;

  @NonNull
  public final TextView descripagence;

  @NonNull
  public final ImageView emaill;

  @NonNull
  public final CardView entete;

  @NonNull
  public final ImageView facebookagence;

  @NonNull
  public final CardView facebookcardagence;

  @NonNull
  public final CardView k;

  @NonNull
  public final TextView lieux;

  @NonNull
  public final CardView lk;

  @NonNull
  public final TextView nameagence;

  @NonNull
  public final TextView phon1;

  @NonNull
  public final TextView phon2;

  @NonNull
  public final ImageView photocouvertureb;

  @NonNull
  public final CircleImageView photoprophileb;

  @NonNull
  public final ProgressBar progressloadcouu;

  @NonNull
  public final ProgressBar progressloadd;

  /**
   * Only located by this holder; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rver;

  @NonNull
  public final TextView timed;

  @NonNull
  public final Toolbar toolbaredk;

  @NonNull
  public final LinearLayout vip2;

  @NonNull
  public final ImageView whatsupagence;

  @NonNull
  public final CardView whatsupcardagense;

  @NonNull
  public final AutoCompleteTextView wilagence;

  /**
   * Reached only from bind, once all 26 lookups have returned a view, so none of these fields is
   * ever null.
   */
  private ActivityDetailAgenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView calll, @NonNull AutoCompleteTextView catagence,
      @NonNull LinearLayout chercheragence, @NonNull CardView d, @NonNull TextView descripagence,
      @NonNull ImageView emaill, @NonNull CardView entete, @NonNull ImageView facebookagence,
      @NonNull CardView facebookcardagence, @NonNull CardView k, @NonNull TextView lieux,
      @NonNull CardView lk, @NonNull TextView nameagence, @NonNull TextView phon1,
      @NonNull TextView phon2, @NonNull ImageView photocouvertureb,
      @NonNull CircleImageView photoprophileb, @NonNull ProgressBar progressloadcouu,
      @NonNull ProgressBar progressloadd, @NonNull RecyclerView rver, @NonNull TextView timed,
      @NonNull Toolbar toolbaredk, @NonNull LinearLayout vip2, @NonNull ImageView whatsupagence,
      @NonNull CardView whatsupcardagense, @NonNull AutoCompleteTextView wilagence) {
    this.rootView = rootView;
    this.calll = calll;
    this.catagence = catagence;
    this.chercheragence = chercheragence;
    this.d = d;
    this.descripagence = descripagence;
    this.emaill = emaill;
    this.entete = entete;
    this.facebookagence = facebookagence;
    this.facebookcardagence = facebookcardagence;
    this.k = k;
    this.lieux = lieux;
    this.lk = lk;
    this.nameagence = nameagence;
    this.phon1 = phon1;
    this.phon2 = phon2;
    this.photocouvertureb = photocouvertureb;
    this.photoprophileb = photoprophileb;
    this.progressloadcouu = progressloadcouu;
    this.progressloadd = progressloadd;
    this.rver = rver;
    this.timed = timed;
    this.toolbaredk = toolbaredk;
    this.vip2 = vip2;
    this.whatsupagence = whatsupagence;
    this.whatsupcardagense = whatsupcardagense;
    this.wilagence = wilagence;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAgenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced to add the root.
   * With false, a non-null parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static ActivityDetailAgenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, because an attaching inflate returns the parent, and bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_detail_agence, parent, false);
    if (attachToParent) {
      // Manual add gives the attached result while keeping root pointed at the inflated layout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAgenceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id always holds the id being checked, so a break leaves the failing id for the error
      // message.
      id = R.id.calll;
      ImageView calll = ViewBindings.findChildViewById(rootView, id);
      if (calll == null) {
        break missingId;
      }

      id = R.id.catagence;
      AutoCompleteTextView catagence = ViewBindings.findChildViewById(rootView, id);
      if (catagence == null) {
        break missingId;
      }

      id = R.id.chercheragence;
      LinearLayout chercheragence = ViewBindings.findChildViewById(rootView, id);
      if (chercheragence == null) {
        break missingId;
      }

      id = R.id.d;
      CardView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.descripagence;
      TextView descripagence = ViewBindings.findChildViewById(rootView, id);
      if (descripagence == null) {
        break missingId;
      }

      id = R.id.emaill;
      ImageView emaill = ViewBindings.findChildViewById(rootView, id);
      if (emaill == null) {
        break missingId;
      }

      id = R.id.entete;
      CardView entete = ViewBindings.findChildViewById(rootView, id);
      if (entete == null) {
        break missingId;
      }

      id = R.id.facebookagence;
      ImageView facebookagence = ViewBindings.findChildViewById(rootView, id);
      if (facebookagence == null) {
        break missingId;
      }

      id = R.id.facebookcardagence;
      CardView facebookcardagence = ViewBindings.findChildViewById(rootView, id);
      if (facebookcardagence == null) {
        break missingId;
      }

      id = R.id.k;
      CardView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.lieux;
      TextView lieux = ViewBindings.findChildViewById(rootView, id);
      if (lieux == null) {
        break missingId;
      }

      id = R.id.lk;
      CardView lk = ViewBindings.findChildViewById(rootView, id);
      if (lk == null) {
        break missingId;
      }

      id = R.id.nameagence;
      TextView nameagence = ViewBindings.findChildViewById(rootView, id);
      if (nameagence == null) {
        break missingId;
      }

      id = R.id.phon1;
      TextView phon1 = ViewBindings.findChildViewById(rootView, id);
      if (phon1 == null) {
        break missingId;
      }

      id = R.id.phon2;
      TextView phon2 = ViewBindings.findChildViewById(rootView, id);
      if (phon2 == null) {
        break missingId;
      }

      id = R.id.photocouvertureb;
      ImageView photocouvertureb = ViewBindings.findChildViewById(rootView, id);
      if (photocouvertureb == null) {
        break missingId;
      }

      id = R.id.photoprophileb;
      CircleImageView photoprophileb = ViewBindings.findChildViewById(rootView, id);
      if (photoprophileb == null) {
        break missingId;
      }

      id = R.id.progressloadcouu;
      ProgressBar progressloadcouu = ViewBindings.findChildViewById(rootView, id);
      if (progressloadcouu == null) {
        break missingId;
      }

      id = R.id.progressloadd;
      ProgressBar progressloadd = ViewBindings.findChildViewById(rootView, id);
      if (progressloadd == null) {
        break missingId;
      }

      id = R.id.rver;
      RecyclerView rver = ViewBindings.findChildViewById(rootView, id);
      if (rver == null) {
        break missingId;
      }

      id = R.id.timed;
      TextView timed = ViewBindings.findChildViewById(rootView, id);
      if (timed == null) {
        break missingId;
      }

      id = R.id.toolbaredk;
      Toolbar toolbaredk = ViewBindings.findChildViewById(rootView, id);
      if (toolbaredk == null) {
        break missingId;
      }

      id = R.id.vip2;
      LinearLayout vip2 = ViewBindings.findChildViewById(rootView, id);
      if (vip2 == null) {
        break missingId;
      }

      id = R.id.whatsupagence;
      ImageView whatsupagence = ViewBindings.findChildViewById(rootView, id);
      if (whatsupagence == null) {
        break missingId;
      }

      id = R.id.whatsupcardagense;
      CardView whatsupcardagense = ViewBindings.findChildViewById(rootView, id);
      if (whatsupcardagense == null) {
        break missingId;
      }

      id = R.id.wilagence;
      AutoCompleteTextView wilagence = ViewBindings.findChildViewById(rootView, id);
      if (wilagence == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all lookups succeed. A root of another type
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityDetailAgenceBinding((CoordinatorLayout) rootView, calll, catagence,
          chercheragence, d, descripagence, emaill, entete, facebookagence, facebookcardagence, k,
          lieux, lk, nameagence, phon1, phon2, photocouvertureb, photoprophileb, progressloadcouu,
          progressloadd, rver, timed, toolbaredk, vip2, whatsupagence, whatsupcardagense,
          wilagence);
    }
    // Only reached by a break. The resource name has the package:type/entry form, e.g. a missing
    // rver yields "...:id/rver" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
