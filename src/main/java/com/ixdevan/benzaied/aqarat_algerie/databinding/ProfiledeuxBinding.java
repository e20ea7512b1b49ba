/*
 * Holds typed references to the views of the profiledeux layout, so callers can use fields instead
 * of repeated id lookups. There are two ways to get a binding: inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind on a root that was inflated
 * elsewhere. bind finds each required child by id and passes them to the private constructor,
 * which stores them in final fields. So once a binding exists, every public field refers to a
 * view. A missing view stops construction with a NullPointerException naming its id, and a root
 * that is not a CoordinatorLayout fails a cast.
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
import android.widget.Spinner;
import android.widget.Switch;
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
import com.google.android.material.textfield.TextInputLayout;

public final class ProfiledeuxBinding implements ViewBinding {
  /**
   * Outermost view of the layout, held privately and exposed only through getRoot.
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
  public final TextInputEditText fieldEmaile;

  @NonNull
  public final TextInputEditText fieldPassworde;

  @NonNull
  public final TextInputEditText fieldPassworde2;

  @NonNull
  public final TextInputLayout fieldPassworde2conta;

  @NonNull
  public final CircleImageView image4;

  @NonNull
  public final Spinner locatione;

  @NonNull
  public final TextInputEditText myphonee;

  @NonNull
  public final TextView myphoneet;

  @NonNull
  public final TextInputLayout myphonesig;

  @NonNull
  public final TextInputEditText myphonesigne;

  @NonNull
  public final TextInputEditText nom;

  @NonNull
  public final TextView nomt;

  @NonNull
  public final Switch nouveaucompte;

  @NonNull
  public final RadioButton particulier;

  @NonNull
  public final RadioButton particuliert;

  @NonNull
  public final RadioButton professionnel;

  @NonNull
  public final RadioButton professionnelt;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a child.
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
  public final LinearLayout signin;

  @NonNull
  public final CircleImageView signout;

  @NonNull
  public final Toolbar toolbarMoncomptee;

  @NonNull
  public final CardView valider0;

  @NonNull
  public final TextInputEditText whatsupphone;

  @NonNull
  public final TextView whatsuptext;

  @NonNull
  public final TextView wileya;

  private ProfiledeuxBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addpic,
      @NonNull RadioButton autre, @NonNull RadioButton autret, @NonNull CardView cardtop1,
      @NonNull CardView cardtop2, @NonNull CardView cardtop3, @NonNull CardView cardtop4,
      @NonNull CardView cardtop5, @NonNull CardView compteinfo,
      @NonNull TextInputEditText description, @NonNull TextView descriptiont, @NonNull CardView edit0,
      @NonNull LinearLayout editcompte, @NonNull TextInputEditText facebookurl,
      @NonNull TextView facebookurlt, @NonNull TextInputEditText fieldEmaile,
      @NonNull TextInputEditText fieldPassworde, @NonNull TextInputEditText fieldPassworde2,
      @NonNull TextInputLayout fieldPassworde2conta, @NonNull CircleImageView image4,
      @NonNull Spinner locatione, @NonNull TextInputEditText myphonee, @NonNull TextView myphoneet,
      @NonNull TextInputLayout myphonesig, @NonNull TextInputEditText myphonesigne,
      @NonNull TextInputEditText nom, @NonNull TextView nomt, @NonNull Switch nouveaucompte,
      @NonNull RadioButton particulier, @NonNull RadioButton particuliert,
      @NonNull RadioButton professionnel, @NonNull RadioButton professionnelt,
      @NonNull CoordinatorLayout profiledeux, @NonNull ProgressBar progression,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton samsar, @NonNull RadioButton samsart,
      @NonNull LinearLayout signin, @NonNull CircleImageView signout,
      @NonNull Toolbar toolbarMoncomptee, @NonNull CardView valider0,
      @NonNull TextInputEditText whatsupphone, @NonNull TextView whatsuptext,
      @NonNull TextView wileya) {
    // Each argument is stored as given, with no checking. The parameter order must match the call
    // at the end of bind, because many parameters share a type and a swapped pair would still
    // compile while pointing fields at the wrong views.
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
    this.description = description;
    this.descriptiont = descriptiont;
    this.edit0 = edit0;
    this.editcompte = editcompte;
    this.facebookurl = facebookurl;
    this.facebookurlt = facebookurlt;
    this.fieldEmaile = fieldEmaile;
    this.fieldPassworde = fieldPassworde;
    this.fieldPassworde2 = fieldPassworde2;
    this.fieldPassworde2conta = fieldPassworde2conta;
    this.image4 = image4;
    this.locatione = locatione;
    this.myphonee = myphonee;
    this.myphoneet = myphoneet;
    this.myphonesig = myphonesig;
    this.myphonesigne = myphonesigne;
    this.nom = nom;
    this.nomt = nomt;
    this.nouveaucompte = nouveaucompte;
    this.particulier = particulier;
    this.particuliert = particuliert;
    this.professionnel = professionnel;
    this.professionnelt = professionnelt;
    this.profiledeux = profiledeux;
    this.progression = progression;
    this.radiogroup = radiogroup;
    this.samsar = samsar;
    this.samsart = samsart;
    this.signin = signin;
    this.signout = signout;
    this.toolbarMoncomptee = toolbarMoncomptee;
    this.valider0 = valider0;
    this.whatsupphone = whatsupphone;
    this.whatsuptext = whatsuptext;
    this.wileya = wileya;
  }

  /**
   * Returns the CoordinatorLayout that bind received; nothing is inflated or looked up again, so
   * repeated calls give the same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a parent
   * and the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ProfiledeuxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ProfiledeuxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attachToRoot is
    // false so the call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.profiledeux, parent, false);
    // Attaching is done here by hand after inflation so that root stays the layout's root, which
    // bind needs to cast to CoordinatorLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as an exception from bind, after root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated by other means; rootView must be the root of this layout, a
   * CoordinatorLayout, and contain every id looked up below.
   */
  @NonNull
  public static ProfiledeuxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds that view's id for the message after the block. The first missing view
    // ends the search: if addpic and autre are both absent, only addpic is reported.
    missingId: {
      id = R.id.addpic;
      // findChildViewById searches the descendants of rootView. A view with the right id but
      // another type fails this typed assignment with ClassCastException instead of producing the
      // missing-id message.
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

      // Field names drop the underscores of the resource ids and capitalise the next letter, so
      // field_emaile becomes fieldEmaile and image_4 becomes image4, while the error message shows
      // the id as written in resources.
      id = R.id.field_emaile;
      TextInputEditText fieldEmaile = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmaile == null) {
        break missingId;
      }

      id = R.id.field_passworde;
      TextInputEditText fieldPassworde = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassworde == null) {
        break missingId;
      }

      id = R.id.field_passworde2;
      TextInputEditText fieldPassworde2 = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassworde2 == null) {
        break missingId;
      }

      id = R.id.field_passworde2conta;
      TextInputLayout fieldPassworde2conta = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassworde2conta == null) {
        break missingId;
      }

      id = R.id.image_4;
      CircleImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.locatione;
      Spinner locatione = ViewBindings.findChildViewById(rootView, id);
      if (locatione == null) {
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

      id = R.id.myphonesig;
      TextInputLayout myphonesig = ViewBindings.findChildViewById(rootView, id);
      if (myphonesig == null) {
        break missingId;
      }

      id = R.id.myphonesigne;
      TextInputEditText myphonesigne = ViewBindings.findChildViewById(rootView, id);
      if (myphonesigne == null) {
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

      id = R.id.nouveaucompte;
      Switch nouveaucompte = ViewBindings.findChildViewById(rootView, id);
      if (nouveaucompte == null) {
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

      // The root is taken by cast because the child search covers only descendants. A root that is
      // not a CoordinatorLayout throws ClassCastException here, and only after every earlier
      // lookup succeeded.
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

      id = R.id.signin;
      LinearLayout signin = ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.signout;
      CircleImageView signout = ViewBindings.findChildViewById(rootView, id);
      if (signout == null) {
        break missingId;
      }

      id = R.id.toolbar_moncomptee;
      Toolbar toolbarMoncomptee = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoncomptee == null) {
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

      id = R.id.wileya;
      TextView wileya = ViewBindings.findChildViewById(rootView, id);
      if (wileya == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. rootView is cast again for the root field, so
      // rootView and profiledeux hold the same object.
      return new ProfiledeuxBinding((CoordinatorLayout) rootView, addpic, autre, autret, cardtop1,
          cardtop2, cardtop3, cardtop4, cardtop5, compteinfo, description, descriptiont, edit0,
          editcompte, facebookurl, facebookurlt, fieldEmaile, fieldPassworde, fieldPassworde2,
          fieldPassworde2conta, image4, locatione, myphonee, myphoneet, myphonesig, myphonesigne,
          nom, nomt, nouveaucompte, particulier, particuliert, professionnel, professionnelt,
          profiledeux, progression, radiogroup, samsar, samsart, signin, signout, toolbarMoncomptee,
          valider0, whatsupphone, whatsuptext, wileya);
    }
    // Reached only through a break. getResourceName yields "package:type/entry", so a missing
    // addpic gives "Missing required view with ID: com.ixdevan.benzaied.aqarat_algerie:id/addpic".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no binding with a missing view can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
