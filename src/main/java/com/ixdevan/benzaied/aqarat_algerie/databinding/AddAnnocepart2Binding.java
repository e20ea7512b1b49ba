/*
 * Connects the views of the add_annocepart_2 layout, whose root is a ScrollView, to typed fields
 * so callers can reach them without searching by id. Both inflate overloads build the view tree
 * and then hand its root to bind. bind looks up each required child in a fixed order, stopping at
 * the first one that is absent. If every child is present, bind returns a new binding holding them
 * all. Otherwise it throws a NullPointerException that names the missing id. An instance is
 * immutable after construction, and its fields never need null checks.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class AddAnnocepart2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the ScrollView the layout inflated
   * as its top view; callers pass it to setContentView or add it to a container.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This and every public view field below is final and receives a view that bind has already
   * checked for null, so it stays non-null and points at the same view for the binding's lifetime.
   */
  @NonNull
  public final TextView annonceDescription;

  @NonNull
  public final TextView annonceDescriptionCount;

  @NonNull
  public final TabLayout bed;

  @NonNull
  public final Spinner categorie;

  @NonNull
  public final TextInputEditText detail1Text;

  @NonNull
  public final TextInputEditText detail2Text;

  @NonNull
  public final TextView espaceobligatoire;

  @NonNull
  public final AutoCompleteTextView espaceunit;

  @NonNull
  public final LinearLayout etage;

  @NonNull
  public final CardView etagecard;

  @NonNull
  public final LinearLayout precedent2;

  @NonNull
  public final TextView prixobligatoireendinars;

  @NonNull
  public final AutoCompleteTextView prixunit;

  @NonNull
  public final CardView roomscard;

  @NonNull
  public final LinearLayout roomstext;

  @NonNull
  public final TextView saisirtitre;

  @NonNull
  public final CardView salacardview;

  @NonNull
  public final LinearLayout salatext;

  @NonNull
  public final TabLayout salla;

  @NonNull
  public final TabLayout tabetage;

  @NonNull
  public final TextInputEditText textdescription;

  @NonNull
  public final TextView titreNombredelettre;

  @NonNull
  public final TextInputEditText titredelannonce;

  @NonNull
  public final LinearLayout valider2;

  /**
   * Private, so bind is the only way to create an instance and every instance has passed all the
   * presence checks. Several parameters share a type (six TextViews, four LinearLayouts, three
   * TabLayouts), so a swapped argument in bind would still compile and silently cross-wire fields;
   * keep this order and the call in bind in step.
   */
  private AddAnnocepart2Binding(@NonNull ScrollView rootView,
      @NonNull TextView annonceDescription, @NonNull TextView annonceDescriptionCount,
      @NonNull TabLayout bed, @NonNull Spinner categorie, @NonNull TextInputEditText detail1Text,
      @NonNull TextInputEditText detail2Text, @NonNull TextView espaceobligatoire,
      @NonNull AutoCompleteTextView espaceunit, @NonNull LinearLayout etage,
      @NonNull CardView etagecard, @NonNull LinearLayout precedent2,
      @NonNull TextView prixobligatoireendinars, @NonNull AutoCompleteTextView prixunit,
      @NonNull CardView roomscard, @NonNull LinearLayout roomstext, @NonNull TextView saisirtitre,
      @NonNull CardView salacardview, @NonNull LinearLayout salatext, @NonNull TabLayout salla,
      @NonNull TabLayout tabetage, @NonNull TextInputEditText textdescription,
      @NonNull TextView titreNombredelettre, @NonNull TextInputEditText titredelannonce,
      @NonNull LinearLayout valider2) {
    this.rootView = rootView;
    this.annonceDescription = annonceDescription;
    this.annonceDescriptionCount = annonceDescriptionCount;
    this.bed = bed;
    this.categorie = categorie;
    this.detail1Text = detail1Text;
    this.detail2Text = detail2Text;
    this.espaceobligatoire = espaceobligatoire;
    this.espaceunit = espaceunit;
    this.etage = etage;
    this.etagecard = etagecard;
    this.precedent2 = precedent2;
    this.prixobligatoireendinars = prixobligatoireendinars;
    this.prixunit = prixunit;
    this.roomscard = roomscard;
    this.roomstext = roomstext;
    this.saisirtitre = saisirtitre;
    this.salacardview = salacardview;
    this.salatext = salatext;
    this.salla = salla;
    this.tabetage = tabetage;
    this.textdescription = textdescription;
    this.titreNombredelettre = titreNombredelettre;
    this.titredelannonce = titredelannonce;
    this.valider2 = valider2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static AddAnnocepart2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no LayoutParams from a container, so the
    // caller must supply them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAnnocepart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the root's XML layout attributes be resolved against it. Attaching here would
    // make inflate return the parent instead of the layout's root, and bind would then run against
    // the wrong view.
    View root = inflater.inflate(R.layout.add_annocepart_2, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call on the next
    // line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAnnocepart2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup uses break to leave this labeled block and fall through to the error code
    // after it. The success path returns from inside the block, so the lines after it run only
    // when a view is missing.
    missingId:
    {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if categorie is absent, the first three lookups succeed, id equals
      // R.id.categorie when the block exits, and the exception names that id.
      id = R.id.annonce_description;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // typed by this assignment, so a view with this id but a different class fails with a
      // ClassCastException rather than reaching the null check.
      TextView annonceDescription = ViewBindings.findChildViewById(rootView, id);
      if (annonceDescription == null) {
        break missingId;
      }

      id = R.id.annonce_description_count;
      TextView annonceDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (annonceDescriptionCount == null) {
        break missingId;
      }

      id = R.id.bed;
      TabLayout bed = ViewBindings.findChildViewById(rootView, id);
      if (bed == null) {
        break missingId;
      }

      id = R.id.categorie;
      Spinner categorie = ViewBindings.findChildViewById(rootView, id);
      if (categorie == null) {
        break missingId;
      }

      id = R.id.detail_1_text;
      TextInputEditText detail1Text = ViewBindings.findChildViewById(rootView, id);
      if (detail1Text == null) {
        break missingId;
      }

      id = R.id.detail_2_text;
      TextInputEditText detail2Text = ViewBindings.findChildViewById(rootView, id);
      if (detail2Text == null) {
        break missingId;
      }

      id = R.id.espaceobligatoire;
      TextView espaceobligatoire = ViewBindings.findChildViewById(rootView, id);
      if (espaceobligatoire == null) {
        break missingId;
      }

      id = R.id.espaceunit;
      AutoCompleteTextView espaceunit = ViewBindings.findChildViewById(rootView, id);
      if (espaceunit == null) {
        break missingId;
      }

      id = R.id.etage;
      LinearLayout etage = ViewBindings.findChildViewById(rootView, id);
      if (etage == null) {
        break missingId;
      }

      id = R.id.etagecard;
      CardView etagecard = ViewBindings.findChildViewById(rootView, id);
      if (etagecard == null) {
        break missingId;
      }

      id = R.id.precedent_2;
      LinearLayout precedent2 = ViewBindings.findChildViewById(rootView, id);
      if (precedent2 == null) {
        break missingId;
      }

      id = R.id.prixobligatoireendinars;
      TextView prixobligatoireendinars = ViewBindings.findChildViewById(rootView, id);
      if (prixobligatoireendinars == null) {
        break missingId;
      }

      id = R.id.prixunit;
      AutoCompleteTextView prixunit = ViewBindings.findChildViewById(rootView, id);
      if (prixunit == null) {
        break missingId;
      }

      id = R.id.roomscard;
      CardView roomscard = ViewBindings.findChildViewById(rootView, id);
      if (roomscard == null) {
        break missingId;
      }

      id = R.id.roomstext;
      LinearLayout roomstext = ViewBindings.findChildViewById(rootView, id);
      if (roomstext == null) {
        break missingId;
      }

      id = R.id.saisirtitre;
      TextView saisirtitre = ViewBindings.findChildViewById(rootView, id);
      if (saisirtitre == null) {
        break missingId;
      }

      id = R.id.salacardview;
      CardView salacardview = ViewBindings.findChildViewById(rootView, id);
      if (salacardview == null) {
        break missingId;
      }

      id = R.id.salatext;
      LinearLayout salatext = ViewBindings.findChildViewById(rootView, id);
      if (salatext == null) {
        break missingId;
      }

      id = R.id.salla;
      TabLayout salla = ViewBindings.findChildViewById(rootView, id);
      if (salla == null) {
        break missingId;
      }

      id = R.id.tabetage;
      TabLayout tabetage = ViewBindings.findChildViewById(rootView, id);
      if (tabetage == null) {
        break missingId;
      }

      id = R.id.textdescription;
      TextInputEditText textdescription = ViewBindings.findChildViewById(rootView, id);
      if (textdescription == null) {
        break missingId;
      }

      id = R.id.titre_nombredelettre;
      TextView titreNombredelettre = ViewBindings.findChildViewById(rootView, id);
      if (titreNombredelettre == null) {
        break missingId;
      }

      id = R.id.titredelannonce;
      TextInputEditText titredelannonce = ViewBindings.findChildViewById(rootView, id);
      if (titredelannonce == null) {
        break missingId;
      }

      id = R.id.valider_2;
      LinearLayout valider2 = ViewBindings.findChildViewById(rootView, id);
      if (valider2 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The cast requires rootView itself to be
      // a ScrollView; any other root throws a ClassCastException here even though every child was
      // found.
      return new AddAnnocepart2Binding((ScrollView) rootView, annonceDescription,
          annonceDescriptionCount, bed, categorie, detail1Text, detail2Text, espaceobligatoire,
          espaceunit, etage, etagecard, precedent2, prixobligatoireendinars, prixunit, roomscard,
          roomstext, saisirtitre, salacardview, salatext, salla, tabetage, textdescription,
          titreNombredelettre, titredelannonce, valider2);
    }
    // Turns the numeric id left from the failed lookup into its resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
