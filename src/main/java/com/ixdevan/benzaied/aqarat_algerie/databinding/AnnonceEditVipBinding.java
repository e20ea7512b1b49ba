/*
 * Holds ready-made references to the views of the annonce_edit_vip layout, so callers reach them
 * through fields instead of repeated findViewById calls. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind casts the root to CardView, fetches each
 * required child by id and hands them all to the private constructor; callers that already have a
 * view tree call bind directly. Any absent child makes bind throw, so every returned instance has
 * all fields filled, each pointing into the tree that getRoot returns.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

/**
 * Instances cannot change: every field is final and set once in the private constructor, so
 * inflate and bind are the only ways to obtain one.
 */
public final class AnnonceEditVipBinding implements ViewBinding {
  /**
   * Root of the tree; bind passes the same cast object for cvvipp too, so rootView and cvvipp are
   * one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvvipp;

  @NonNull
  public final TextView deletevipp;

  @NonNull
  public final TextView descripsvipp;

  @NonNull
  public final TextView editvipp;

  @NonNull
  public final TextView espacesvipp;

  @NonNull
  public final ImageView firstpicturesvipp;

  @NonNull
  public final ImageView im1svipp;

  @NonNull
  public final TextView lieusvipp;

  @NonNull
  public final LinearLayout linearLayout3vipp;

  @NonNull
  public final ImageView lm;

  @NonNull
  public final ProgressBar lodingsvipp;

  @NonNull
  public final LinearLayout menuvipp;

  @NonNull
  public final TextView nopicturervipp;

  @NonNull
  public final Button numberofpicturesvipp;

  @NonNull
  public final TextView prixsvipp;

  @NonNull
  public final ProgressBar progrevipp;

  @NonNull
  public final ImageView showmenuvipp;

  @NonNull
  public final RelativeLayout ssvipp;

  @NonNull
  public final LinearLayout star;

  @NonNull
  public final TextView titlesvipp;

  /**
   * Private so that bind alone decides when an instance is created, after it has checked that
   * every view exists; the constructor itself only stores the references.
   */
  private AnnonceEditVipBinding(@NonNull CardView rootView, @NonNull CardView cvvipp,
      @NonNull TextView deletevipp, @NonNull TextView descripsvipp, @NonNull TextView editvipp,
      @NonNull TextView espacesvipp, @NonNull ImageView firstpicturesvipp,
      @NonNull ImageView im1svipp, @NonNull TextView lieusvipp,
      @NonNull LinearLayout linearLayout3vipp, @NonNull ImageView lm,
      @NonNull ProgressBar lodingsvipp, @NonNull LinearLayout menuvipp,
      @NonNull TextView nopicturervipp, @NonNull Button numberofpicturesvipp,
      @NonNull TextView prixsvipp, @NonNull ProgressBar progrevipp,
      @NonNull ImageView showmenuvipp, @NonNull RelativeLayout ssvipp, @NonNull LinearLayout star,
      @NonNull TextView titlesvipp) {
    this.rootView = rootView;
    this.cvvipp = cvvipp;
    this.deletevipp = deletevipp;
    this.descripsvipp = descripsvipp;
    this.editvipp = editvipp;
    this.espacesvipp = espacesvipp;
    this.firstpicturesvipp = firstpicturesvipp;
    this.im1svipp = im1svipp;
    this.lieusvipp = lieusvipp;
    this.linearLayout3vipp = linearLayout3vipp;
    this.lm = lm;
    this.lodingsvipp = lodingsvipp;
    this.menuvipp = menuvipp;
    this.nopicturervipp = nopicturervipp;
    this.numberofpicturesvipp = numberofpicturesvipp;
    this.prixsvipp = prixsvipp;
    this.progrevipp = progrevipp;
    this.showmenuvipp = showmenuvipp;
    this.ssvipp = ssvipp;
    this.star = star;
    this.titlesvipp = titlesvipp;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, so callers can use card methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment, so the root's own
   * layout_ width and height attributes get no parent to be resolved against until someone adds it
   * to a container.
   */
  @NonNull
  public static AnnonceEditVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand afterwards, so parent only supplies
   * layout params during inflation. When attachToParent is true, parent must be non-null because
   * addView is called on it. The result is the same binding either way, and its root is always the
   * new view, never parent.
   */
  @NonNull
  public static AnnonceEditVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.annonce_edit_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when rootView is not a CardView, since that cast runs before any
   * lookup, and NullPointerException naming the resource when a child id is absent.
   */
  @NonNull
  public static AnnonceEditVipBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // holding the id just tried; control never falls out of the block normally, because it ends in
    // a return.
    missingId: {
      // cvvipp is the root itself rather than a child lookup, so it can never be reported missing.
      CardView cvvipp = (CardView) rootView;

      // Lookups run in alphabetical order of the field names and stop at the first gap: if
      // descripsvipp and lm were both absent, only descripsvipp would be named.
      id = R.id.deletevipp;
      // findChildViewById returns null when nothing matches, which the check below relies on. The
      // assignment casts the result to TextView, so a view with this id but of another class
      // throws ClassCastException here instead of being reported missing.
      TextView deletevipp = ViewBindings.findChildViewById(rootView, id);
      if (deletevipp == null) {
        break missingId;
      }

      id = R.id.descripsvipp;
      TextView descripsvipp = ViewBindings.findChildViewById(rootView, id);
      if (descripsvipp == null) {
        break missingId;
      }

      id = R.id.editvipp;
      TextView editvipp = ViewBindings.findChildViewById(rootView, id);
      if (editvipp == null) {
        break missingId;
      }

      id = R.id.espacesvipp;
      TextView espacesvipp = ViewBindings.findChildViewById(rootView, id);
      if (espacesvipp == null) {
        break missingId;
      }

      id = R.id.firstpicturesvipp;
      ImageView firstpicturesvipp = ViewBindings.findChildViewById(rootView, id);
      if (firstpicturesvipp == null) {
        break missingId;
      }

      id = R.id.im1svipp;
      ImageView im1svipp = ViewBindings.findChildViewById(rootView, id);
      if (im1svipp == null) {
        break missingId;
      }

      id = R.id.lieusvipp;
      TextView lieusvipp = ViewBindings.findChildViewById(rootView, id);
      if (lieusvipp == null) {
        break missingId;
      }

      id = R.id.linearLayout3vipp;
      LinearLayout linearLayout3vipp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3vipp == null) {
        break missingId;
      }

      id = R.id.lm;
      ImageView lm = ViewBindings.findChildViewById(rootView, id);
      if (lm == null) {
        break missingId;
      }

      id = R.id.lodingsvipp;
      ProgressBar lodingsvipp = ViewBindings.findChildViewById(rootView, id);
      if (lodingsvipp == null) {
        break missingId;
      }

      id = R.id.menuvipp;
      LinearLayout menuvipp = ViewBindings.findChildViewById(rootView, id);
      if (menuvipp == null) {
        break missingId;
      }

      id = R.id.nopicturervipp;
      TextView nopicturervipp = ViewBindings.findChildViewById(rootView, id);
      if (nopicturervipp == null) {
        break missingId;
      }

      id = R.id.numberofpicturesvipp;
      Button numberofpicturesvipp = ViewBindings.findChildViewById(rootView, id);
      if (numberofpicturesvipp == null) {
        break missingId;
      }

      id = R.id.prixsvipp;
      TextView prixsvipp = ViewBindings.findChildViewById(rootView, id);
      if (prixsvipp == null) {
        break missingId;
      }

      id = R.id.progrevipp;
      ProgressBar progrevipp = ViewBindings.findChildViewById(rootView, id);
      if (progrevipp == null) {
        break missingId;
      }

      id = R.id.showmenuvipp;
      ImageView showmenuvipp = ViewBindings.findChildViewById(rootView, id);
      if (showmenuvipp == null) {
        break missingId;
      }

      id = R.id.ssvipp;
      RelativeLayout ssvipp = ViewBindings.findChildViewById(rootView, id);
      if (ssvipp == null) {
        break missingId;
      }

      id = R.id.star;
      LinearLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.titlesvipp;
      TextView titlesvipp = ViewBindings.findChildViewById(rootView, id);
      if (titlesvipp == null) {
        break missingId;
      }

      // The second (CardView) cast repeats the one done for cvvipp, which is why the two fields
      // hold the same object.
      return new AnnonceEditVipBinding((CardView) rootView, cvvipp, deletevipp, descripsvipp, editvipp,
          espacesvipp, firstpicturesvipp, im1svipp, lieusvipp, linearLayout3vipp, lm, lodingsvipp,
          menuvipp, nopicturervipp, numberofpicturesvipp, prixsvipp, progrevipp, showmenuvipp,
          ssvipp, star, titlesvipp);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
