/*
 * Binds the activity_pdfviewer layout, whose root is a RelativeLayout, to typed fields, including
 * a PDFView from the barteksc pdfviewer library and a nested MenuFileBinding for the included
 * menu. The inflate overloads build the tree and call bind. bind finds thirteen child views in a
 * fixed order and wraps the menu child with MenuFileBinding.bind before it continues. A missing id
 * stops the lookups and raises a NullPointerException naming it; otherwise the private constructor
 * stores the results.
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
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.sysafen.docx.word.reader.R;

public final class ActivityPdfviewerBinding implements ViewBinding {
  /**
   * Root of the tree, handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final FrameLayout bannerContainerView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Typed wrapper around the included menu layout; its children are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final MenuFileBinding menu;

  @NonNull
  public final TextView numberPages;

  @NonNull
  public final RelativeLayout pageNumberOverlay;

  /**
   * Found by id and cast to PDFView; the binding does not load any document into it.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * Typed as LinearLayout here, while the toolbar_view id is a RelativeLayout in the office viewer
   * binding; each binding casts to the class used in its own layout.
   */
  @NonNull
  public final LinearLayout toolbarView;

  @NonNull
  public final TextView tvNameFile;

  @NonNull
  public final View viewHideMenu;

  /**
   * Takes the menu already wrapped as a MenuFileBinding rather than as a raw view; bind does that
   * wrapping before it calls this.
   */
  private ActivityPdfviewerBinding(@NonNull RelativeLayout rootView, @NonNull View banner,
      @NonNull FrameLayout bannerContainerView, @NonNull ImageView btnMenu,
      @NonNull ImageView imgBack, @NonNull LinearLayout llBanner, @NonNull LinearLayout llMenu,
      @NonNull MenuFileBinding menu, @NonNull TextView numberPages,
      @NonNull RelativeLayout pageNumberOverlay, @NonNull PDFView pdfView,
      @NonNull LinearLayout toolbarView, @NonNull TextView tvNameFile, @NonNull View viewHideMenu) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainerView = bannerContainerView;
    this.btnMenu = btnMenu;
    this.imgBack = imgBack;
    this.llBanner = llBanner;
    this.llMenu = llMenu;
    this.menu = menu;
    this.numberPages = numberPages;
    this.pageNumberOverlay = pageNumberOverlay;
    this.pdfView = pdfView;
    this.toolbarView = toolbarView;
    this.tvNameFile = tvNameFile;
    this.viewHideMenu = viewHideMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params and attaches manually when asked; a true flag
   * with a null parent throws at addView.
   */
  @NonNull
  public static ActivityPdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdfviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id local holds the id currently being resolved. On a null lookup the break skips the
   * constructor call and falls through to the error path with that id.
   */
  @NonNull
  public static ActivityPdfviewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.btnMenu;
      ImageView btnMenu = (ImageView) rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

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

      id = R.id.menu;
      // Looked up as a plain View because it is only needed as the root handed to
      // MenuFileBinding.bind.
      View menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }
      // Runs before numberPages and the later ids are checked, so an error from the nested binding
      // surfaces ahead of any missing id further down this list.
      MenuFileBinding binding_menu = MenuFileBinding.bind(menu);

      id = R.id.numberPages;
      TextView numberPages = (TextView) rootView.findViewById(id);
      if (numberPages == null) {
        break missingId;
      }

      id = R.id.pageNumberOverlay;
      RelativeLayout pageNumberOverlay = (RelativeLayout) rootView.findViewById(id);
      if (pageNumberOverlay == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = (PDFView) rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      LinearLayout toolbarView = (LinearLayout) rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      TextView tvNameFile = (TextView) rootView.findViewById(id);
      if (tvNameFile == null) {
        break missingId;
      }

      id = R.id.viewHideMenu;
      View viewHideMenu = rootView.findViewById(id);
      if (viewHideMenu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup has succeeded.
      return new ActivityPdfviewerBinding((RelativeLayout) rootView, banner, bannerContainerView,
          btnMenu, imgBack, llBanner, llMenu, binding_menu, numberPages, pageNumberOverlay, pdfView,
          toolbarView, tvNameFile, viewHideMenu);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
