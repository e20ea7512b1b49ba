/*
 * Binds the infoannonceurtrois layout, rooted in a CardView, to twenty-two typed child views,
 * among them a CircleImageView from the app's model package. inflate creates the tree and
 * delegates to bind. bind resolves the ids in alphabetical order inside a labeled block and builds
 * the instance through the private constructor once every view is found. If any is missing, it
 * turns the failing id into its resource name for a NullPointerException. No state is shared
 * beyond the final fields, which are set once and never change.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixdevan.benzaied.aqarat_algerie.model.CircleImageView;

public final class InfoannonceurtroisBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers add this card to a container themselves when they inflated with
   * attachToParent false.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout aboutme;

  @NonNull
  public final TextView apropo;

  @NonNull
  public final LinearLayout bloquer;

  @NonNull
  public final TextView datejoint;

  @NonNull
  public final TextView emailannonceur;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final CardView facebookcard;

  @NonNull
  public final CircleImageView imageannonceur;

  @NonNull
  public final ImageView inprogress;

  @NonNull
  public final CardView k;

  @NonNull
  public final CardView l;

  @NonNull
  public final TextView nomannonceur;

  @NonNull
  public final ImageView o;

  @NonNull
  public final TextView phoneannonceur;

  @NonNull
  public final ProgressBar signalerprogressu;

  @NonNull
  public final LinearLayout signaleru;

  @NonNull
  public final LinearLayout timetojoin;

  @NonNull
  public final TextView ttop;

  @NonNull
  public final TextView typecompteannonceur;

  @NonNull
  public final View vi;

  @NonNull
  public final ImageView whatsup;

  @NonNull
  public final CardView whatsupcard;

  /**
   * Every argument comes from a successful lookup in bind, which is the only caller, so none of
   * the twenty-three references stored here is null.
   */
  private InfoannonceurtroisBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout aboutme, @NonNull TextView apropo, @NonNull LinearLayout bloquer,
      @NonNull TextView datejoint, @NonNull TextView emailannonceur, @NonNull ImageView facebook,
      @NonNull CardView facebookcard, @NonNull CircleImageView imageannonceur,
      @NonNull ImageView inprogress, @NonNull CardView k, @NonNull CardView l,
      @NonNull TextView nomannonceur, @NonNull ImageView o, @NonNull TextView phoneannonceur,
      @NonNull ProgressBar signalerprogressu, @NonNull LinearLayout signaleru,
      @NonNull LinearLayout timetojoin, @NonNull TextView ttop,
      @NonNull TextView typecompteannonceur, @NonNull View vi, @NonNull ImageView whatsup,
      @NonNull CardView whatsupcard) {
    this.rootView = rootView;
    this.aboutme = aboutme;
    this.apropo = apropo;
    this.bloquer = bloquer;
    this.datejoint = datejoint;
    this.emailannonceur = emailannonceur;
    this.facebook = facebook;
    this.facebookcard = facebookcard;
    this.imageannonceur = imageannonceur;
    this.inprogress = inprogress;
    this.k = k;
    this.l = l;
    this.nomannonceur = nomannonceur;
    this.o = o;
    this.phoneannonceur = phoneannonceur;
    this.signalerprogressu = signalerprogressu;
    this.signaleru = signaleru;
    this.timetojoin = timetojoin;
    this.ttop = ttop;
    this.typecompteannonceur = typecompteannonceur;
    this.vi = vi;
    this.whatsup = whatsup;
    this.whatsupcard = whatsupcard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoannonceurtroisBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root carries no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoannonceurtroisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. It only uses parent, when given, to build matching layout
    // params, and the returned root is the layout's own CardView.
    View root = inflater.inflate(R.layout.infoannonceurtrois, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the card that bind casts; parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoannonceurtroisBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the error path knows which lookup failed.
    int id;
    // Twenty-two lookups, each storing its id before searching and breaking out on null; when
    // several views are absent, the one earliest in this order is reported, for example aboutme
    // before whatsupcard.
    missingId: {
      id = R.id.aboutme;
      RelativeLayout aboutme = ViewBindings.findChildViewById(rootView, id);
      if (aboutme == null) {
        break missingId;
      }

      id = R.id.apropo;
      TextView apropo = ViewBindings.findChildViewById(rootView, id);
      if (apropo == null) {
        break missingId;
      }

      id = R.id.bloquer;
      LinearLayout bloquer = ViewBindings.findChildViewById(rootView, id);
      if (bloquer == null) {
        break missingId;
      }

      id = R.id.datejoint;
      TextView datejoint = ViewBindings.findChildViewById(rootView, id);
      if (datejoint == null) {
        break missingId;
      }

      id = R.id.emailannonceur;
      TextView emailannonceur = ViewBindings.findChildViewById(rootView, id);
      if (emailannonceur == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.facebookcard;
      CardView facebookcard = ViewBindings.findChildViewById(rootView, id);
      if (facebookcard == null) {
        break missingId;
      }

      id = R.id.imageannonceur;
      // If the view found under this id is not a CircleImageView, this assignment throws a
      // ClassCastException, because the generic lookup casts to the declared variable type.
      CircleImageView imageannonceur = ViewBindings.findChildViewById(rootView, id);
      if (imageannonceur == null) {
        break missingId;
      }

      id = R.id.inprogress;
      ImageView inprogress = ViewBindings.findChildViewById(rootView, id);
      if (inprogress == null) {
        break missingId;
      }

      id = R.id.k;
      CardView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      CardView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.nomannonceur;
      TextView nomannonceur = ViewBindings.findChildViewById(rootView, id);
      if (nomannonceur == null) {
        break missingId;
      }

      id = R.id.o;
      ImageView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.phoneannonceur;
      TextView phoneannonceur = ViewBindings.findChildViewById(rootView, id);
      if (phoneannonceur == null) {
        break missingId;
      }

      id = R.id.signalerprogressu;
      ProgressBar signalerprogressu = ViewBindings.findChildViewById(rootView, id);
      if (signalerprogressu == null) {
        break missingId;
      }

      id = R.id.signaleru;
      LinearLayout signaleru = ViewBindings.findChildViewById(rootView, id);
      if (signaleru == null) {
        break missingId;
      }

      id = R.id.timetojoin;
      LinearLayout timetojoin = ViewBindings.findChildViewById(rootView, id);
      if (timetojoin == null) {
        break missingId;
      }

      id = R.id.ttop;
      TextView ttop = ViewBindings.findChildViewById(rootView, id);
      if (ttop == null) {
        break missingId;
      }

      id = R.id.typecompteannonceur;
      TextView typecompteannonceur = ViewBindings.findChildViewById(rootView, id);
      if (typecompteannonceur == null) {
        break missingId;
      }

      id = R.id.vi;
      View vi = ViewBindings.findChildViewById(rootView, id);
      if (vi == null) {
        break missingId;
      }

      id = R.id.whatsup;
      ImageView whatsup = ViewBindings.findChildViewById(rootView, id);
      if (whatsup == null) {
        break missingId;
      }

      id = R.id.whatsupcard;
      CardView whatsupcard = ViewBindings.findChildViewById(rootView, id);
      if (whatsupcard == null) {
        break missingId;
      }

      // Only reached when all twenty-two lookups returned a view; the CardView cast on rootView is
      // the last check and throws ClassCastException for any other root type.
      return new InfoannonceurtroisBinding((CardView) rootView, aboutme, apropo, bloquer, datejoint,
          emailannonceur, facebook, facebookcard, imageannonceur, inprogress, k, l, nomannonceur, o,
          phoneannonceur, signalerprogressu, signaleru, timetojoin, ttop, typecompteannonceur, vi,
          whatsup, whatsupcard);
    }
    // The name lookup runs only on this failure path, so a successful bind pays nothing for it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
