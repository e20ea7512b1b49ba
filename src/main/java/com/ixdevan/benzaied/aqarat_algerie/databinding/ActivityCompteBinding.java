/*
 * Wraps the account screen layout, activity_compte, in a typed holder, so callers reach its views
 * through fields instead of their own id lookups. A caller either inflates the layout through one
 * of the inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up 34 required children by id in a fixed order. It builds the holder only when
 * all of them are found, and otherwise throws naming the first missing id. The fields are final
 * and set once by the private constructor, so a holder never changes which views it points to.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.model.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCompteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot and shared with profiledeux. bind casts it
   * to CoordinatorLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addpic;

  @NonNull
  public final RadioButton autre;

  @NonNull
  public final RadioButton autret;

  @NonNull
  public final CardView cardtop1;

  @NonNull
  public final CardView cardtop2;

  @NonNull
  public final CardView cardtop3;

  @NonNull
  public final CardView cardtop4;

  @NonNull
  public final CardView cardtop5;

  @NonNull
  public final CardView compteinfo;

  @NonNull
  public final CardView delete;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextView descriptiont;

  @NonNull
  public final CardView edit0;

  @NonNull
  public final LinearLayout editcompte;

  @NonNull
  public final TextInputEditText facebookurl;

  @NonNull
  public final TextView facebookurlt;

  @NonNull
  public final CircleImageView image4;

  @NonNull
  public final TextInputEditText myphonee;

  @NonNull
  public final TextView myphoneet;

  @NonNull
  public final TextInputEditText nom;

  @NonNull
  public final TextView nomt;

  @NonNull
  public final RadioButton particulier;

  @NonNull
  public final RadioButton particuliert;

  @NonNull
  public final RadioButton professionnel;

  @NonNull
  public final RadioButton professionnelt;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout profiledeux;

  @NonNull
  public final ProgressBar progression;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton samsar;

  @NonNull
  public final RadioButton samsart;

  @NonNull
  public final CircleImageView signout;

  @NonNull
  public final Toolbar toolbarmoncomptee;

  @NonNull
  public final CardView valider0;

  @NonNull
  public final TextInputEditText whatsupphone;

  @NonNull
  public final TextView whatsuptext;

  /**
   * Private so that bind is the only way to build a holder. bind calls it only after every lookup
   * returned a view, so each field holds a real view for the holder's whole life.
   */
  private ActivityCompteBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addpic,
      @NonNull RadioButton autre, @NonNull RadioButton autret, @NonNull CardView cardtop1,
      @NonNull CardView cardtop2, @NonNull CardView cardtop3, @NonNull CardView cardtop4,
      @NonNull CardView cardtop5, @NonNull CardView compteinfo, @NonNull CardView delete,
      @NonNull TextInputEditText description, @NonNull TextView descriptiont, @NonNull CardView edit0,
      @NonNull LinearLayout editcompte, @NonNull TextInputEditText facebookurl,
      @NonNull TextView facebookurlt, @NonNull CircleImageView image4,
      @NonNull TextInputEditText myphonee, @NonNull TextView myphoneet,
      @NonNull TextInputEditText nom, @NonNull TextView nomt, @NonNull RadioButton particulier,
      @NonNull RadioButton particuliert, @NonNull RadioButton professionnel,
      @NonNull RadioButton professionnelt, @NonNull CoordinatorLayout profiledeux,
      @NonNull ProgressBar progression, @NonNull RadioGroup radiogroup, @NonNull RadioButton samsar,
      @NonNull RadioButton samsart, @NonNull CircleImageView signout,
      @NonNull Toolbar toolbarmoncomptee, @NonNull CardView valider0,
      @NonNull TextInputEditText whatsupphone, @NonNull TextView whatsuptext) {
    this.rootView = rootView;
    this.addpic = addpic;
    this.autre = autre;
    this.autret = autret;
    this.cardtop1 = cardtop1;
    this.cardtop2 = cardtop2;
    this.cardtop3 = cardtop3;
    this.cardtop4 = cardtop4;
    this.cardtop5 = cardtop5;
    this.compteinfo = compteinfo;
    this.delete = delete;
    this.description = description;
    this.descriptiont = descriptiont;
    this.edit0 = edit0;
    this.editcompte = editcompte;
    this.facebookurl = facebookurl;
    this.facebookurlt = facebookurlt;
    this.image4 = image4;
    this.myphonee = myphonee;
    this.myphoneet = myphoneet;
    this.nom = nom;
    this.nomt = nomt;
    this.particulier = particulier;
    this.particuliert = particuliert;
    this.professionnel = professionnel;
    this.professionnelt = professionnelt;
    this.profiledeux = profiledeux;
    this.progression = progression;
    this.radiogroup = radiogroup;
    this.samsar = samsar;
    this.samsart = samsart;
    this.signout = signout;
    this.toolbarmoncomptee = toolbarmoncomptee;
    this.valider0 = valider0;
    this.whatsupphone = whatsupphone;
    this.whatsuptext = whatsuptext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the root's layout_ attributes
   * produce no LayoutParams at inflation time.
   */
  @NonNull
  public static ActivityCompteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. A non-null parent with false only supplies LayoutParams for the root and leaves it
   * detached.
   */
  @NonNull
  public static ActivityCompteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater.inflate returns the parent
    // instead of the inflated view when it attaches. Inflating detached keeps root pointing at the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_compte, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same parent link that an attaching inflate
      // would, while root still refers to the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in the fixed order below and stops at the first one missing, so when
   * several are absent only the earliest is reported. For example, if both nomt and samsar are
   * gone, the message names nomt because nomt is checked first. The lookups search below the root,
   * not the root itself.
   */
  @NonNull
  public static ActivityCompteBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at any break, it still holds the id whose
      // view was not found.
      id = R.id.addpic;
      ImageView addpic = ViewBindings.findChildViewById(rootView, id);
      if (addpic == null) {
        break missingId;
      }

      id = R.id.autre;
      RadioButton autre = ViewBindings.findChildViewById(rootView, id);
      if (autre == null) {
        break missingId;
      }

      id = R.id.autret;
      RadioButton autret = ViewBindings.findChildViewById(rootView, id);
      if (autret == null) {
        break missingId;
      }

      id = R.id.cardtop1;
      CardView cardtop1 = ViewBindings.findChildViewById(rootView, id);
      if (cardtop1 == null) {
        break missingId;
      }

      id = R.id.cardtop2;
      CardView cardtop2 = ViewBindings.findChildViewById(rootView, id);
      if (cardtop2 == null) {
        break missingId;
      }

      id = R.id.cardtop3;
      CardView cardtop3 = ViewBindings.findChildViewById(rootView, id);
      if (cardtop3 == null) {
        break missingId;
      }

      id = R.id.cardtop4;
      CardView cardtop4 = ViewBindings.findChildViewById(rootView, id);
      if (cardtop4 == null) {
        break missingId;
      }

      id = R.id.cardtop5;
      CardView cardtop5 = ViewBindings.findChildViewById(rootView, id);
      if (cardtop5 == null) {
        break missingId;
      }

      id = R.id.compteinfo;
      CardView compteinfo = ViewBindings.findChildViewById(rootView, id);
      if (compteinfo == null) {
        break missingId;
      }

      id = R.id.delete;
      CardView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptiont;
      TextView descriptiont = ViewBindings.findChildViewById(rootView, id);
      if (descriptiont == null) {
        break missingId;
      }

      id = R.id.edit0;
      CardView edit0 = ViewBindings.findChildViewById(rootView, id);
      if (edit0 == null) {
        break missingId;
      }

      id = R.id.editcompte;
      LinearLayout editcompte = ViewBindings.findChildViewById(rootView, id);
      if (editcompte == null) {
        break missingId;
      }

      id = R.id.facebookurl;
      TextInputEditText facebookurl = ViewBindings.findChildViewById(rootView, id);
      if (facebookurl == null) {
        break missingId;
      }

      id = R.id.facebookurlt;
      TextView facebookurlt = ViewBindings.findChildViewById(rootView, id);
      if (facebookurlt == null) {
        break missingId;
      }

      id = R.id.image4;
      CircleImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.myphonee;
      TextInputEditText myphonee = ViewBindings.findChildViewById(rootView, id);
      if (myphonee == null) {
        break missingId;
      }

      id = R.id.myphoneet;
      TextView myphoneet = ViewBindings.findChildViewById(rootView, id);
      if (myphoneet == null) {
        break missingId;
      }

      id = R.id.nom;
      TextInputEditText nom = ViewBindings.findChildViewById(rootView, id);
      if (nom == null) {
        break missingId;
      }

      id = R.id.nomt;
      TextView nomt = ViewBindings.findChildViewById(rootView, id);
      if (nomt == null) {
        break missingId;
      }

      id = R.id.particulier;
      RadioButton particulier = ViewBindings.findChildViewById(rootView, id);
      if (particulier == null) {
        break missingId;
      }

      id = R.id.particuliert;
      RadioButton particuliert = ViewBindings.findChildViewById(rootView, id);
      if (particuliert == null) {
        break missingId;
      }

      id = R.id.professionnel;
      RadioButton professionnel = ViewBindings.findChildViewById(rootView, id);
      if (professionnel == null) {
        break missingId;
      }

      id = R.id.professionnelt;
      RadioButton professionnelt = ViewBindings.findChildViewById(rootView, id);
      if (professionnelt == null) {
        break missingId;
      }

      // No lookup happens here: profiledeux is the root itself, cast to CoordinatorLayout. If the
      // root is another type, a ClassCastException is thrown at this point, after the earlier
      // lookups have already passed.
      CoordinatorLayout profiledeux = (CoordinatorLayout) rootView;

      id = R.id.progression;
      ProgressBar progression = ViewBindings.findChildViewById(rootView, id);
      if (progression == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.samsar;
      RadioButton samsar = ViewBindings.findChildViewById(rootView, id);
      if (samsar == null) {
        break missingId;
      }

      id = R.id.samsart;
      RadioButton samsart = ViewBindings.findChildViewById(rootView, id);
      if (samsart == null) {
        break missingId;
      }

      id = R.id.signout;
      CircleImageView signout = ViewBindings.findChildViewById(rootView, id);
      if (signout == null) {
        break missingId;
      }

      id = R.id.toolbarmoncomptee;
      Toolbar toolbarmoncomptee = ViewBindings.findChildViewById(rootView, id);
      if (toolbarmoncomptee == null) {
        break missingId;
      }

      id = R.id.valider0;
      CardView valider0 = ViewBindings.findChildViewById(rootView, id);
      if (valider0 == null) {
        break missingId;
      }

      id = R.id.whatsupphone;
      TextInputEditText whatsupphone = ViewBindings.findChildViewById(rootView, id);
      if (whatsupphone == null) {
        break missingId;
      }

      id = R.id.whatsuptext;
      TextView whatsuptext = ViewBindings.findChildViewById(rootView, id);
      if (whatsuptext == null) {
        break missingId;
      }

      // The root and profiledeux receive the same object. Every other argument is a lookup result
      // already checked against null.
      return new ActivityCompteBinding((CoordinatorLayout) rootView, addpic, autre, autret, cardtop1,
          cardtop2, cardtop3, cardtop4, cardtop5, compteinfo, delete, description, descriptiont,
          edit0, editcompte, facebookurl, facebookurlt, image4, myphonee, myphoneet, nom, nomt,
          particulier, particuliert, professionnel, professionnelt, profiledeux, progression,
          radiogroup, samsar, samsart, signout, toolbarmoncomptee, valider0, whatsupphone,
          whatsuptext);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name, so a missing nomt gives "Missing required view with ID:
    // com.ixdevan.benzaied.aqarat_algerie:id/nomt".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore ends in an exception, and no partly filled holder
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
