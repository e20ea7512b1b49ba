/*
 * Binds the pub_model layout, a CardView root that contains a TemplateView with id my_template.
 * Only that one child is looked up. paneau is the root itself, taken by cast, so paneau and
 * getRoot() return the same object. A missing my_template ends bind with a NullPointerException
 * whose message ends in id/my_template.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class PubModelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final CardView paneau;

  private PubModelBinding(@NonNull CardView rootView, @NonNull TemplateView myTemplate,
      @NonNull CardView paneau) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
    this.paneau = paneau;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PubModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below, so root remains the CardView
    // and bind can cast it.
    View root = inflater.inflate(R.layout.pub_model, parent, false);
    // With true here, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // The child search covers only descendants of rootView, so the root's own view is taken by
      // cast, which throws ClassCastException if the root is not a CardView.
      CardView paneau = (CardView) rootView;

      return new PubModelBinding((CardView) rootView, myTemplate, paneau);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
