/*
 * Gives typed access to the item_language layout: a check icon, a name text, and the root
 * LinearLayout, which is exposed both as the root and as layoutItem. inflate builds the layout and
 * passes its root to bind, which checks the required children and constructs the binding.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * The root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView txtName;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull LinearLayout layoutItem, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.layoutItem = layoutItem;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and addView below
    // attaches when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup, so it has no missing-view check; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayout) rootView, imgCheck, layoutItem, txtName);
    }
    // Reached only by break; id then names the view that was null, such as R.id.txtName when
    // imgCheck was found but txtName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
