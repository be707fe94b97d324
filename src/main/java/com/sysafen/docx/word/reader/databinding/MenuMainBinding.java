/*
 * Gives typed access to the menu_main layout: a favorite icon and LinearLayout rows for feedback,
 * language, more apps, policy and share, under a LinearLayout root. inflate inflates without
 * attaching, adds the root to the parent only when asked, then delegates to bind. bind looks up
 * the six children in a fixed order. It either builds the binding or throws a NullPointerException
 * carrying the resource name of the first child missing.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class MenuMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMoreApp;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Private; bind is the only caller, after checking all six views.
   */
  private MenuMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFavorite,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llMoreApp, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llMoreApp = llMoreApp;
    this.llPolicy = llPolicy;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static MenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, never by the inflater; a true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.menu_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMainBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is ivFavorite, llFeedback, llLanguage, llMoreApp, llPolicy, then llShare; only
    // the first absent one is reported.
    missingId: {
      id = R.id.ivFavorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = rootView.findViewById(id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llMoreApp;
      LinearLayout llMoreApp = rootView.findViewById(id);
      if (llMoreApp == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = rootView.findViewById(id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child was found.
      return new MenuMainBinding((LinearLayout) rootView, ivFavorite, llFeedback, llLanguage,
          llMoreApp, llPolicy, llShare);
    }
    // getResourceName turns the int id into its full resource name, for example
    // package:id/llPolicy when llPolicy was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
