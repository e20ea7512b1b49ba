/*
 * Exposes the views of the fragment_auth_1 layout, whose root is a ScrollView, as final typed
 * fields: cards, a switch, text fields and TextInputLayouts. inflate creates the tree from the
 * layout and passes its root to bind, the only path to the private constructor. bind checks the
 * nine children one after another and fails on the first absent id, so a returned binding has no
 * null field.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAuth1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView entrer;

  /**
   * Bound from the id field_email. Ids with underscores map to camel-case field names, so
   * field_password2container becomes fieldPassword2container.
   */
  @NonNull
  public final TextInputEditText fieldEmail;

  @NonNull
  public final TextInputEditText fieldPassword;

  @NonNull
  public final TextInputEditText fieldPassword2;

  @NonNull
  public final TextInputLayout fieldPassword2container;

  @NonNull
  public final TextInputEditText myphone;

  @NonNull
  public final TextInputLayout myphonecontainer;

  @NonNull
  public final CardView nouveaucom;

  /**
   * Typed as the platform android.widget.Switch, so a view of another class at this id throws
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final Switch nouveaucomptee;

  private FragmentAuth1Binding(@NonNull ScrollView rootView, @NonNull CardView entrer,
      @NonNull TextInputEditText fieldEmail, @NonNull TextInputEditText fieldPassword,
      @NonNull TextInputEditText fieldPassword2,
      @NonNull TextInputLayout fieldPassword2container, @NonNull TextInputEditText myphone,
      @NonNull TextInputLayout myphonecontainer, @NonNull CardView nouveaucom,
      @NonNull Switch nouveaucomptee) {
    this.rootView = rootView;
    this.entrer = entrer;
    this.fieldEmail = fieldEmail;
    this.fieldPassword = fieldPassword;
    this.fieldPassword2 = fieldPassword2;
    this.fieldPassword2container = fieldPassword2container;
    this.myphone = myphone;
    this.myphonecontainer = myphonecontainer;
    this.nouveaucom = nouveaucom;
    this.nouveaucomptee = nouveaucomptee;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuth1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here. If attachToParent is true, addView below attaches it, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_auth_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuth1Binding bind(@NonNull View rootView) {
    // On the first missing child view, id keeps its resource id for the error below.
    int id;
    missingId: {
      // Checks follow the constructor's parameter order. Example: with field_password and myphone
      // both absent, the block breaks at field_password, the third lookup, and myphone is never
      // looked up, so the error names only field_password.
      id = R.id.entrer;
      CardView entrer = ViewBindings.findChildViewById(rootView, id);
      if (entrer == null) {
        break missingId;
      }

      id = R.id.field_email;
      TextInputEditText fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.field_password;
      TextInputEditText fieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassword == null) {
        break missingId;
      }

      id = R.id.field_password2;
      TextInputEditText fieldPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassword2 == null) {
        break missingId;
      }

      id = R.id.field_password2container;
      TextInputLayout fieldPassword2container = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassword2container == null) {
        break missingId;
      }

      id = R.id.myphone;
      TextInputEditText myphone = ViewBindings.findChildViewById(rootView, id);
      if (myphone == null) {
        break missingId;
      }

      id = R.id.myphonecontainer;
      TextInputLayout myphonecontainer = ViewBindings.findChildViewById(rootView, id);
      if (myphonecontainer == null) {
        break missingId;
      }

      id = R.id.nouveaucom;
      CardView nouveaucom = ViewBindings.findChildViewById(rootView, id);
      if (nouveaucom == null) {
        break missingId;
      }

      id = R.id.nouveaucomptee;
      Switch nouveaucomptee = ViewBindings.findChildViewById(rootView, id);
      if (nouveaucomptee == null) {
        break missingId;
      }

      // All nine lookups passed; the ScrollView cast throws ClassCastException if the layout root
      // is another view type.
      return new FragmentAuth1Binding((ScrollView) rootView, entrer, fieldEmail, fieldPassword,
          fieldPassword2, fieldPassword2container, myphone, myphonecontainer, nouveaucom,
          nouveaucomptee);
    }
    // Resolves the int id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
