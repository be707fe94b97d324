/*
 * Binds the activity_language_start_actity layout, whose required views are a done button, an ad
 * container FrameLayout, a RecyclerView and a toolbar RelativeLayout. The static inflate methods
 * build the tree and pass it to bind. bind looks up the four IDs in order and returns an instance
 * holding them, or throws for the first one that is absent.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class ActivityLanguageStartActityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDone;

  /**
   * Found by the same native_ad_view ID that ActivityConvertingBinding uses; lookups are scoped to
   * one tree, so each binding only sees the view inside its own root.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbarView;

  private ActivityLanguageStartActityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDone, @NonNull FrameLayout nativeAdView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout toolbarView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageStartActityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflate(inflater, null, false): the result is detached and has
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageStartActityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_start_actity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageStartActityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order. For example, with btn_done present but recyclerView
    // absent, id ends as R.id.recyclerView and toolbar_view is never looked up.
    missingId: {
      id = R.id.btn_done;
      ImageView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      FrameLayout nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      RelativeLayout toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityLanguageStartActityBinding((RelativeLayout) rootView, btnDone, nativeAdView,
          recyclerView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
