/*
 * Gives typed access to the views of the activity_main layout, including three included
 * sub-layouts that are exposed as their own bindings (BottomNavMainBinding, LayoutSettingBinding
 * and MenuMainBinding) rather than as raw views. inflate builds the tree and delegates to bind.
 * bind searches the root for every required ID in a fixed order, wraps the three include roots by
 * calling their bind methods, and passes everything to the private constructor. If any lookup
 * returns null, bind stops at once and throws with the resource name of that ID, so a caller gets
 * either a complete instance or none.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it as a RelativeLayout because bind casts the passed view to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so bind accepts a view of any class carrying the banner ID.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final FrameLayout bannerContainerView;

  /**
   * Holds a child binding, not a view; it is built by passing the view found under bottom_nav_main
   * to BottomNavMainBinding.bind.
   */
  @NonNull
  public final BottomNavMainBinding bottomNavMain;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final EditText edtSearch;

  /**
   * Child binding made from the view with ID in_setting by LayoutSettingBinding.bind.
   */
  @NonNull
  public final LayoutSettingBinding inSetting;

  @NonNull
  public final ImageView ivExcel;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final LinearLayout llAllFile;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llExcel;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llNofile;

  @NonNull
  public final LinearLayout llPpt;

  @NonNull
  public final LinearLayout llRecent;

  /**
   * Typed as ConstraintLayout, unlike the other ll-prefixed fields, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llT;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final ProgressBar loading;

  /**
   * Child binding built from the view with ID menu by MenuMainBinding.bind.
   */
  @NonNull
  public final MenuMainBinding menu;

  @NonNull
  public final RecyclerView rcvFile;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Each tv*Number field sits beside its label field (tvAllFile, tvFavorite, tvRecent, tvShare);
   * this class only stores them and sets no text itself.
   */
  @NonNull
  public final TextView tvAllFile;

  @NonNull
  public final TextView tvAllFileNumber;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvFavoriteFileNumber;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvRecentFileNumber;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareFileNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHideMenu;

  /**
   * Takes the root plus 37 view and child-binding references in declaration order. It is private,
   * so instances come only from bind, which checks every looked-up view for null first.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View banner,
      @NonNull FrameLayout bannerContainerView, @NonNull BottomNavMainBinding bottomNavMain,
      @NonNull ImageView btnMenu, @NonNull ImageView btnSort, @NonNull EditText edtSearch,
      @NonNull LayoutSettingBinding inSetting, @NonNull ImageView ivExcel,
      @NonNull ImageView ivWord, @NonNull LinearLayout llAllFile, @NonNull LinearLayout llB,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llExcel,
      @NonNull LinearLayout llFavorite, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llNofile, @NonNull LinearLayout llPpt, @NonNull LinearLayout llRecent,
      @NonNull ConstraintLayout llSearch, @NonNull LinearLayout llShare, @NonNull LinearLayout llT,
      @NonNull LinearLayout llWord, @NonNull ProgressBar loading, @NonNull MenuMainBinding menu,
      @NonNull RecyclerView rcvFile, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout toolbar, @NonNull TextView tvAllFile,
      @NonNull TextView tvAllFileNumber, @NonNull TextView tvFavorite,
      @NonNull TextView tvFavoriteFileNumber, @NonNull TextView tvRecent,
      @NonNull TextView tvRecentFileNumber, @NonNull TextView tvShare,
      @NonNull TextView tvShareFileNumber, @NonNull TextView tvTitle,
      @NonNull View viewHideMenu) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainerView = bannerContainerView;
    this.bottomNavMain = bottomNavMain;
    this.btnMenu = btnMenu;
    this.btnSort = btnSort;
    this.edtSearch = edtSearch;
    this.inSetting = inSetting;
    this.ivExcel = ivExcel;
    this.ivWord = ivWord;
    this.llAllFile = llAllFile;
    this.llB = llB;
    this.llBanner = llBanner;
    this.llExcel = llExcel;
    this.llFavorite = llFavorite;
    this.llMenu = llMenu;
    this.llNofile = llNofile;
    this.llPpt = llPpt;
    this.llRecent = llRecent;
    this.llSearch = llSearch;
    this.llShare = llShare;
    this.llT = llT;
    this.llWord = llWord;
    this.loading = loading;
    this.menu = menu;
    this.rcvFile = rcvFile;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvAllFile = tvAllFile;
    this.tvAllFileNumber = tvAllFileNumber;
    this.tvFavorite = tvFavorite;
    this.tvFavoriteFileNumber = tvFavoriteFileNumber;
    this.tvRecent = tvRecent;
    this.tvRecentFileNumber = tvRecentFileNumber;
    this.tvShare = tvShare;
    this.tvShareFileNumber = tvShareFileNumber;
    this.tvTitle = tvTitle;
    this.viewHideMenu = viewHideMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the returned root is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true the root is added with addView, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field-declaration order, and each one first records its ID in id. A null
    // result breaks out of this block, so id then names the first missing view and nothing after
    // it is searched. For example, if btnSort is absent, the bottom_nav_main child binding has
    // already been built, but in_setting is never searched.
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

      id = R.id.bottom_nav_main;
      View bottomNavMain = rootView.findViewById(id);
      if (bottomNavMain == null) {
        break missingId;
      }
      // The include root is wrapped only after its null check, and this call runs before the later
      // lookups, so any exception it throws propagates from here and skips the remaining checks.
      BottomNavMainBinding binding_bottomNavMain = BottomNavMainBinding.bind(bottomNavMain);

      id = R.id.btnMenu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnSort;
      ImageView btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.in_setting;
      View inSetting = rootView.findViewById(id);
      if (inSetting == null) {
        break missingId;
      }
      // Same pattern as bottom_nav_main: the raw view is checked first, then converted into the
      // child binding stored in inSetting.
      LayoutSettingBinding binding_inSetting = LayoutSettingBinding.bind(inSetting);

      id = R.id.iv_excel;
      ImageView ivExcel = rootView.findViewById(id);
      if (ivExcel == null) {
        break missingId;
      }

      id = R.id.iv_word;
      ImageView ivWord = rootView.findViewById(id);
      if (ivWord == null) {
        break missingId;
      }

      id = R.id.llAllFile;
      LinearLayout llAllFile = rootView.findViewById(id);
      if (llAllFile == null) {
        break missingId;
      }

      id = R.id.llB;
      LinearLayout llB = rootView.findViewById(id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_excel;
      LinearLayout llExcel = rootView.findViewById(id);
      if (llExcel == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = rootView.findViewById(id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llNofile;
      LinearLayout llNofile = rootView.findViewById(id);
      if (llNofile == null) {
        break missingId;
      }

      id = R.id.ll_ppt;
      LinearLayout llPpt = rootView.findViewById(id);
      if (llPpt == null) {
        break missingId;
      }

      id = R.id.llRecent;
      LinearLayout llRecent = rootView.findViewById(id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.llSearch;
      // The assignment casts the found view to ConstraintLayout, so a view of another class under
      // llSearch throws ClassCastException here rather than the missing-ID error below.
      ConstraintLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llT;
      LinearLayout llT = rootView.findViewById(id);
      if (llT == null) {
        break missingId;
      }

      id = R.id.ll_word;
      LinearLayout llWord = rootView.findViewById(id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.menu;
      View menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }
      // Third and last include; the local View menu is replaced by its binding when it is passed
      // to the constructor.
      MenuMainBinding binding_menu = MenuMainBinding.bind(menu);

      id = R.id.rcvFile;
      RecyclerView rcvFile = rootView.findViewById(id);
      if (rcvFile == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllFile;
      TextView tvAllFile = rootView.findViewById(id);
      if (tvAllFile == null) {
        break missingId;
      }

      id = R.id.tvAllFileNumber;
      TextView tvAllFileNumber = rootView.findViewById(id);
      if (tvAllFileNumber == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvFavoriteFileNumber;
      TextView tvFavoriteFileNumber = rootView.findViewById(id);
      if (tvFavoriteFileNumber == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tvRecentFileNumber;
      TextView tvRecentFileNumber = rootView.findViewById(id);
      if (tvRecentFileNumber == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareFileNumber;
      TextView tvShareFileNumber = rootView.findViewById(id);
      if (tvShareFileNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 37 IDs were found.
      id = R.id.viewHideMenu;
      View viewHideMenu = rootView.findViewById(id);
      if (viewHideMenu == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, so a root of another type fails with
      // ClassCastException after every ID lookup has succeeded; the three include views are passed
      // as their bindings.
      return new ActivityMainBinding((RelativeLayout) rootView, banner, bannerContainerView,
          binding_bottomNavMain, btnMenu, btnSort, edtSearch, binding_inSetting, ivExcel, ivWord,
          llAllFile, llB, llBanner, llExcel, llFavorite, llMenu, llNofile, llPpt, llRecent,
          llSearch, llShare, llT, llWord, loading, binding_menu, rcvFile, swipeRefresh, toolbar,
          tvAllFile, tvAllFileNumber, tvFavorite, tvFavoriteFileNumber, tvRecent,
          tvRecentFileNumber, tvShare, tvShareFileNumber, tvTitle, viewHideMenu);
    }
    // Builds the message from the resource name of the last attempted id, for example a name
    // ending in id/llNofile when that view is absent; the failure is signalled as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
