/*
 * Caches the views of the activity_language layout: a back button, a RecyclerView, a
 * RelativeLayout field named rlTollbar, and banner-related containers. inflate creates the tree
 * and delegates to bind. bind resolves every required ID under the root and returns a filled
 * instance, or throws on the first ID it cannot find.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so no cast is applied and a view of any class carrying the banner ID is
   * accepted.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final FrameLayout bannerContainerView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTollbar;

  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull View banner,
      @NonNull FrameLayout bannerContainerView, @NonNull ImageView btnBack,
      @NonNull LinearLayout llBanner, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTollbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainerView = bannerContainerView;
    this.btnBack = btnBack;
    this.llBanner = llBanner;
    this.recyclerView = recyclerView;
    this.rlTollbar = rlTollbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so attachment depends only on attachToParent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any null lookup jump straight to the throw. findViewById searches the
    // root and all of its descendants, so nested views are found too.
    missingId: {
      id = R.id.banner;
      View banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_container_view;
      FrameLayout bannerContainerView = rootView.findViewById(id);
      if (bannerContainerView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTollbar;
      RelativeLayout rlTollbar = rootView.findViewById(id);
      if (rlTollbar == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the cast requires the layout root to be
      // a RelativeLayout.
      return new ActivityLanguageBinding((RelativeLayout) rootView, banner, bannerContainerView,
          btnBack, llBanner, recyclerView, rlTollbar);
    }
    // getResourceName turns the last attempted id into its package:type/entry name for the
    // message, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
