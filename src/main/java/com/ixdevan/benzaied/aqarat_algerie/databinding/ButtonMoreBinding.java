/*
 * Binds the button_more layout, a CardView root holding a ProgressBar, a LinearLayout and a
 * TextView, to fields. The inflate overloads build the tree and call bind, which casts the root to
 * CardView, finds the three children by id and throws naming the first absent one.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevan.benzaied.aqarat_algerie.R;

public final class ButtonMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind assigns the cast root to both fields.
   */
  @NonNull
  public final CardView loadcontainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView textmore;

  private ButtonMoreBinding(@NonNull CardView rootView, @NonNull CardView loadcontainer,
      @NonNull ProgressBar loading, @NonNull LinearLayout more, @NonNull TextView textmore) {
    this.rootView = rootView;
    this.loadcontainer = loadcontainer;
    this.loading = loading;
    this.more = more;
    this.textmore = textmore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching; when attachToParent is true, parent must be non-null because
   * addView is then called on it.
   */
  @NonNull
  public static ButtonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The root cast comes first, so a non-CardView root throws ClassCastException before any
    // lookup runs.
    missingId: {
      CardView loadcontainer = (CardView) rootView;

      // Checked in the order loading, more, textmore; if loading and textmore were both absent,
      // only loading would be named.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.textmore;
      TextView textmore = ViewBindings.findChildViewById(rootView, id);
      if (textmore == null) {
        break missingId;
      }

      return new ButtonMoreBinding((CardView) rootView, loadcontainer, loading, more, textmore);
    }
    // Reached only after a failed lookup; id then holds that view's id, which getResourceName
    // expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
