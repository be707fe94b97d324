/*
 * Wraps the view tree of the activity_office_viewer layout and exposes each required child as a
 * typed final field. Callers either inflate the layout through one of the two inflate overloads,
 * which end in bind, or pass an already inflated root straight to bind. bind looks up every child
 * by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name; otherwise it hands the views to the private constructor. The view_fab child is
 * wrapped in its own ViewFabBinding, so its children are reached through viewFab rather than
 * directly.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class ActivityOfficeViewerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same object also backs layoutPdf.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appFrame;

  @NonNull
  public final View banner;

  @NonNull
  public final FrameLayout bannerContainerView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Not looked up by id: bind assigns the root ConstraintLayout itself here, so layoutPdf and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout layoutPdf;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView tvWork;

  /**
   * Nested binding for the included layout, built by ViewFabBinding.bind on the child found under
   * R.id.view_fab.
   */
  @NonNull
  public final ViewFabBinding viewFab;

  @NonNull
  public final View viewHideMenu;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private ActivityOfficeViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appFrame, @NonNull View banner,
      @NonNull FrameLayout bannerContainerView, @NonNull ImageView btnBack,
      @NonNull ImageView btnMenu, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout layoutPdf, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llMenu, @NonNull RelativeLayout toolbarView, @NonNull TextView tvWork,
      @NonNull ViewFabBinding viewFab, @NonNull View viewHideMenu) {
    this.rootView = rootView;
    this.appFrame = appFrame;
    this.banner = banner;
    this.bannerContainerView = bannerContainerView;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.frameLayout = frameLayout;
    this.layoutPdf = layoutPdf;
    this.llBanner = llBanner;
    this.llMenu = llMenu;
    this.toolbarView = toolbarView;
    this.tvWork = tvWork;
    this.viewFab = viewFab;
    this.viewHideMenu = viewHideMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityOfficeViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent supplied but attach set to false, so the new root takes layout params
   * from parent without being added to it. It is added by hand only when attachToParent is true,
   * and passing true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityOfficeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_office_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in turn, and the id variable holds the one most recently tried. When a
   * lookup returns null, the break leaves the labeled block and the exception names exactly that
   * id; if the first two ids are both absent, only the first is reported. A view of the wrong
   * class under a listed id fails its cast with ClassCastException instead.
   */
  @NonNull
  public static ActivityOfficeViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appFrame;
      FrameLayout appFrame = (FrameLayout) rootView.findViewById(id);
      if (appFrame == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_container_view;
      FrameLayout bannerContainerView = (FrameLayout) rootView.findViewById(id);
      if (bannerContainerView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = (ImageView) rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // Uses the root itself for this field, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutPdf = (ConstraintLayout) rootView;

      id = R.id.ll_banner;
      LinearLayout llBanner = (LinearLayout) rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = (LinearLayout) rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      RelativeLayout toolbarView = (RelativeLayout) rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = (TextView) rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.view_fab;
      View viewFab = rootView.findViewById(id);
      if (viewFab == null) {
        break missingId;
      }
      // Any check inside ViewFabBinding.bind runs at this point, after the earlier ids have passed
      // and before viewHideMenu is looked up.
      ViewFabBinding binding_viewFab = ViewFabBinding.bind(viewFab);

      id = R.id.viewHideMenu;
      View viewHideMenu = rootView.findViewById(id);
      if (viewHideMenu == null) {
        break missingId;
      }

      return new ActivityOfficeViewerBinding((ConstraintLayout) rootView, appFrame, banner,
          bannerContainerView, btnBack, btnMenu, frameLayout, layoutPdf, llBanner, llMenu,
          toolbarView, tvWork, binding_viewFab, viewHideMenu);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
