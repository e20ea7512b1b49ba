/*
 * Maps the login_picker layout, a LinearLayout, to its three MaterialButton fields. The inflate
 * overloads create the tree and call bind. bind finds email_button, facebook_button and
 * google_button in that order, then either returns the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.material.button.MaterialButton;

/**
 * The 3-button auth picker (email, Facebook, Google).
 */
public final class LoginPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final MaterialButton googleButton;

  /**
   * Private; bind is its only caller and passes buttons it has already checked for null.
   */
  private LoginPickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton emailButton,
      @NonNull MaterialButton facebookButton, @NonNull MaterialButton googleButton) {
    this.rootView = rootView;
    this.emailButton = emailButton;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the LinearLayout itself, which bind
    // casts; attaching, if asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPickerBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path with id still set to the lookup that failed,
    // for example google_button when only that button is absent.
    missingId: {
      id = R.id.email_button;
      MaterialButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.facebook_button;
      MaterialButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.google_button;
      MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      return new LoginPickerBinding((LinearLayout) rootView, emailButton, facebookButton,
          googleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
