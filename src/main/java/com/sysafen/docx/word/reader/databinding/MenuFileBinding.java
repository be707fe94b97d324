/*
 * Gives typed access to the menu_file layout: a favorite icon and four LinearLayout rows for
 * delete, favorite, rename and share under a LinearLayout root. Instances come from inflate, which
 * creates the tree and optionally attaches it, or from bind on an existing tree. bind checks the
 * five children in order and throws, naming the first one missing.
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

public final class MenuFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llRename;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Only bind constructs instances, after all five views were found.
   */
  private MenuFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFavorite,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llRename, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.llDelete = llDelete;
    this.llFavorite = llFavorite;
    this.llRename = llRename;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params, and addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFileBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The root is not looked up here; it is cast only when the binding is built, so a wrong root
    // type surfaces only after all five lookups succeed.
    missingId: {
      id = R.id.ivFavorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = rootView.findViewById(id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llRename;
      LinearLayout llRename = rootView.findViewById(id);
      if (llRename == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      return new MenuFileBinding((LinearLayout) rootView, ivFavorite, llDelete, llFavorite, llRename,
          llShare);
    }
    // Example: if llRename is absent, ivFavorite, llDelete and llFavorite pass, id is set to
    // R.id.llRename, and the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
