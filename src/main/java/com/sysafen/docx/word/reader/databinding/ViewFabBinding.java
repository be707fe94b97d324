/*
 * Wraps the view_fab layout, rooted at a RelativeLayout, in an object that exposes its floating
 * button, option icons, their container layouts, an option row and a text view as typed public
 * fields. The inflate methods create the tree and then pass its root to bind. bind resolves the
 * thirteen children by id in declaration order and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root is held twice: as the private root view and as vFab.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysafen.docx.word.reader.R;

public final class ViewFabBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as vFab.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cvtPhoto;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView fabFavourite;

  @NonNull
  public final ImageView fabGotopage;

  @NonNull
  public final FloatingActionButton fabOpenwith;

  @NonNull
  public final ImageView fabShare;

  @NonNull
  public final ImageView fabSnapscreen;

  @NonNull
  public final LinearLayout layoutFabFavourite;

  @NonNull
  public final RelativeLayout layoutFabGotopage;

  @NonNull
  public final LinearLayout layoutFabOpenwith;

  @NonNull
  public final RelativeLayout layoutFabShare;

  @NonNull
  public final RelativeLayout layoutFabSnapscreen;

  @NonNull
  public final LinearLayout llOption;

  /**
   * Not found by id lookup; bind fills it by casting the root view it was given.
   */
  @NonNull
  public final RelativeLayout vFab;

  private ViewFabBinding(@NonNull RelativeLayout rootView, @NonNull TextView cvtPhoto,
      @NonNull ImageView fab, @NonNull ImageView fabFavourite, @NonNull ImageView fabGotopage,
      @NonNull FloatingActionButton fabOpenwith, @NonNull ImageView fabShare,
      @NonNull ImageView fabSnapscreen, @NonNull LinearLayout layoutFabFavourite,
      @NonNull RelativeLayout layoutFabGotopage, @NonNull LinearLayout layoutFabOpenwith,
      @NonNull RelativeLayout layoutFabShare, @NonNull RelativeLayout layoutFabSnapscreen,
      @NonNull LinearLayout llOption, @NonNull RelativeLayout vFab) {
    this.rootView = rootView;
    this.cvtPhoto = cvtPhoto;
    this.fab = fab;
    this.fabFavourite = fabFavourite;
    this.fabGotopage = fabGotopage;
    this.fabOpenwith = fabOpenwith;
    this.fabShare = fabShare;
    this.fabSnapscreen = fabSnapscreen;
    this.layoutFabFavourite = layoutFabFavourite;
    this.layoutFabGotopage = layoutFabGotopage;
    this.layoutFabOpenwith = layoutFabOpenwith;
    this.layoutFabShare = layoutFabShare;
    this.layoutFabSnapscreen = layoutFabSnapscreen;
    this.llOption = llOption;
    this.vFab = vFab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container-generated layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root itself; the optional addView
    // below does the attaching. Setting attachToParent to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so bind works on any view whose
   * subtree contains these ids. The children are checked in the order they are declared. If both
   * layout_fab_share and ll_option were absent, the exception would name layout_fab_share, because
   * that check runs first and breaks out.
   */
  @NonNull
  public static ViewFabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is updated before every lookup, so after a break it identifies the child that was
    // missing.
    missingId: {
      id = R.id.cvtPhoto;
      TextView cvtPhoto = rootView.findViewById(id);
      if (cvtPhoto == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_favourite;
      ImageView fabFavourite = rootView.findViewById(id);
      if (fabFavourite == null) {
        break missingId;
      }

      id = R.id.fab_gotopage;
      ImageView fabGotopage = rootView.findViewById(id);
      if (fabGotopage == null) {
        break missingId;
      }

      id = R.id.fab_openwith;
      FloatingActionButton fabOpenwith = rootView.findViewById(id);
      if (fabOpenwith == null) {
        break missingId;
      }

      id = R.id.fab_share;
      ImageView fabShare = rootView.findViewById(id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.fab_snapscreen;
      ImageView fabSnapscreen = rootView.findViewById(id);
      if (fabSnapscreen == null) {
        break missingId;
      }

      id = R.id.layout_fab_favourite;
      LinearLayout layoutFabFavourite = rootView.findViewById(id);
      if (layoutFabFavourite == null) {
        break missingId;
      }

      id = R.id.layout_fab_gotopage;
      RelativeLayout layoutFabGotopage = rootView.findViewById(id);
      if (layoutFabGotopage == null) {
        break missingId;
      }

      id = R.id.layout_fab_openwith;
      LinearLayout layoutFabOpenwith = rootView.findViewById(id);
      if (layoutFabOpenwith == null) {
        break missingId;
      }

      id = R.id.layout_fab_share;
      RelativeLayout layoutFabShare = rootView.findViewById(id);
      if (layoutFabShare == null) {
        break missingId;
      }

      id = R.id.layout_fab_snapscreen;
      RelativeLayout layoutFabSnapscreen = rootView.findViewById(id);
      if (layoutFabSnapscreen == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      // This cast, like the one in the return below, throws ClassCastException if the root is not
      // a RelativeLayout, even when every child was found.
      RelativeLayout vFab = (RelativeLayout) rootView;

      return new ViewFabBinding((RelativeLayout) rootView, cvtPhoto, fab, fabFavourite,
          fabGotopage, fabOpenwith, fabShare, fabSnapscreen, layoutFabFavourite,
          layoutFabGotopage, layoutFabOpenwith, layoutFabShare, layoutFabSnapscreen, llOption,
          vFab);
    }
    // Reached only through a break. getResourceName expands the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
