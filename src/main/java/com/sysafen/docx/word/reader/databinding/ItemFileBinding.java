/*
 * Holds direct references to the views of the item_file layout, whose root is a SwipeRevealLayout.
 * Callers can then reach the row's image, name and time texts, action icons and content containers
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or they call bind directly on a tree that is already inflated. bind
 * looks up every required child in a fixed order and fails with the name of the first one absent;
 * the constructor only stores what bind found.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.sysafen.docx.word.reader.R;

public final class ItemFileBinding implements ViewBinding {
  /**
   * Same object as swipeReveal; getRoot returns it.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStar;

  /**
   * Typed as a plain View, unlike the other iv fields, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final RelativeLayout llMain;

  /**
   * Not looked up by id: bind fills it with the root cast to SwipeRevealLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final SwipeRevealLayout swipeReveal;

  @NonNull
  public final TextView tvNameFile;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private ItemFileBinding(@NonNull SwipeRevealLayout rootView, @NonNull ImageView imgFile,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFavorite, @NonNull ImageView ivMenu,
      @NonNull ImageView ivRename, @NonNull ImageView ivShare, @NonNull ImageView ivStar,
      @NonNull View ivView, @NonNull LinearLayout llContent, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llContent2, @NonNull RelativeLayout llMain,
      @NonNull SwipeRevealLayout swipeReveal, @NonNull TextView tvNameFile,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgFile = imgFile;
    this.ivDelete = ivDelete;
    this.ivFavorite = ivFavorite;
    this.ivMenu = ivMenu;
    this.ivRename = ivRename;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.ivView = ivView;
    this.llContent = llContent;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llMain = llMain;
    this.swipeReveal = swipeReveal;
    this.tvNameFile = tvNameFile;
    this.tvTime = tvTime;
  }

  /**
   * Returns the SwipeRevealLayout type rather than View, so callers can use its methods without
   * casting.
   */
  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is passed only so the root's layout params are
    // made for it, and attaching happens below and only when asked.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from item_file, such as a recycled row, but the root itself
   * must be a SwipeRevealLayout.
   */
  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order listed and stop at the first null, so later views are not checked
    // and only one missing id is ever reported.
    missingId: {
      id = R.id.imgFile;
      ImageView imgFile = rootView.findViewById(id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivRename;
      ImageView ivRename = rootView.findViewById(id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_view;
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.ll_main;
      RelativeLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // A cast, not a lookup: if the root is another type this throws ClassCastException here,
      // before tvNameFile and tvTime are checked.
      SwipeRevealLayout swipeReveal = (SwipeRevealLayout) rootView;

      id = R.id.tvNameFile;
      TextView tvNameFile = rootView.findViewById(id);
      if (tvNameFile == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFileBinding((SwipeRevealLayout) rootView, imgFile, ivDelete, ivFavorite, ivMenu,
          ivRename, ivShare, ivStar, ivView, llContent, llContent1, llContent2, llMain, swipeReveal,
          tvNameFile, tvTime);
    }
    // Example: if ivDelete is absent, id still equals R.id.ivDelete, and the message ends with its
    // full resource name in package:id/ivDelete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
