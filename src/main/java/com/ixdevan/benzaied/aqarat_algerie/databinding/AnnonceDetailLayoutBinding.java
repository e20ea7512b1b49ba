/*
 * Connects the views of the annonce_detail_layout layout, whose root is a CoordinatorLayout, to
 * typed fields. Both inflate overloads inflate without attaching, add the root to the parent only
 * on request, and then call bind. bind looks up ten required children in a fixed order and returns
 * a binding holding all of them. A missing child stops the search and throws a
 * NullPointerException with that child's resource name.
 */
package com.ixdevan.benzaied.aqarat_algerie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdevan.benzaied.aqarat_algerie.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views as final fields set once by the private constructor; the class is final and has
 * no mutable state.
 */
public final class AnnonceDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers attach this CoordinatorLayout to show the layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is non-null from construction onward, because bind refuses to build a
   * binding if any of these views is absent.
   */
  @NonNull
  public final ImageView call;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayout dotss;

  @NonNull
  public final ImageView email;

  @NonNull
  public final AppBarLayout expand;

  @NonNull
  public final ImageView favoritePicture;

  @NonNull
  public final Button numberofpicture;

  @NonNull
  public final ViewPager pagerdetail2;

  @NonNull
  public final RelativeLayout pagerviewgall;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only source of instances. Three parameters are ImageViews, and
   * swapping any two in bind's call would compile but leave the fields pointing at the wrong
   * views.
   */
  private AnnonceDetailLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView call,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TabLayout dotss,
      @NonNull ImageView email, @NonNull AppBarLayout expand, @NonNull ImageView favoritePicture,
      @NonNull Button numberofpicture, @NonNull ViewPager pagerdetail2,
      @NonNull RelativeLayout pagerviewgall, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.call = call;
    this.collapsingToolbar = collapsingToolbar;
    this.dotss = dotss;
    this.email = email;
    this.expand = expand;
    this.favoritePicture = favoritePicture;
    this.numberofpicture = numberofpicture;
    this.pagerdetail2 = pagerdetail2;
    this.pagerviewgall = pagerviewgall;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout stored at construction, without any lookup.
    return rootView;
  }

  @NonNull
  public static AnnonceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attachment, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnonceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout parameters against parent
    // but returns the inflated root itself, which is what bind needs. With attachToParent true,
    // parent must be non-null or the addView on the next line throws a NullPointerException.
    View root = inflater.inflate(R.layout.annonce_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnonceDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block. Only the return inside it avoids the
    // exception that follows.
    missingId:
    {
      // Each lookup first stores its id in id. For example, if email is absent, the call,
      // collapsing_toolbar and dotss lookups have already succeeded, id equals R.id.email at the
      // break, and the exception reports that name.
      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The lookup searches descendants of rootView by id. The view found must be a
      // CollapsingToolbarLayout, or the assignment throws a ClassCastException.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dotss;
      TabLayout dotss = ViewBindings.findChildViewById(rootView, id);
      if (dotss == null) {
        break missingId;
      }

      id = R.id.email;
      ImageView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.expand;
      AppBarLayout expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.favorite_picture;
      ImageView favoritePicture = ViewBindings.findChildViewById(rootView, id);
      if (favoritePicture == null) {
        break missingId;
      }

      id = R.id.numberofpicture;
      Button numberofpicture = ViewBindings.findChildViewById(rootView, id);
      if (numberofpicture == null) {
        break missingId;
      }

      id = R.id.pagerdetail2;
      ViewPager pagerdetail2 = ViewBindings.findChildViewById(rootView, id);
      if (pagerdetail2 == null) {
        break missingId;
      }

      id = R.id.pagerviewgall;
      RelativeLayout pagerviewgall = ViewBindings.findChildViewById(rootView, id);
      if (pagerviewgall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten views are found. The root itself must be a CoordinatorLayout, or
      // this cast throws a ClassCastException.
      return new AnnonceDetailLayoutBinding((CoordinatorLayout) rootView, call, collapsingToolbar,
          dotss, email, expand, favoritePicture, numberofpicture, pagerdetail2, pagerviewgall,
          toolbar);
    }
    // getResourceName converts the leftover id into its resource name, and that name is appended
    // to the exception message on the next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
