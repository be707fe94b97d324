/*
 * Gives typed access to the item_tutorial layout: an image, a title text and a content text inside
 * a LinearLayout root. inflate creates the view tree and hands its root to bind, which checks the
 * three children in order and stores them, or throws naming the first one missing.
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

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, after all three views were found.
   */
  private ItemTutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTutorial,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgTutorial = imgTutorial;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and a true attachToParent
    // needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The order here decides which id is reported when several views are missing: imgTutorial,
    // then txtContent, then txtTitle.
    missingId: {
      id = R.id.imgTutorial;
      ImageView imgTutorial = rootView.findViewById(id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before a wrong root type could fail the cast.
      return new ItemTutorialBinding((LinearLayout) rootView, imgTutorial, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
