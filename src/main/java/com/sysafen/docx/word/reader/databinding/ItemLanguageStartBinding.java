/*
 * Gives typed access to the item_language_start layout: a language icon, a radio button, a
 * language label, and the RelativeLayout root, which is also exposed as layoutItem. inflate
 * creates the layout without attaching it, optionally adds it to the parent, and then calls bind.
 * bind verifies the three children in order and throws, naming the first one missing.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class ItemLanguageStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icLang;

  /**
   * Same object as the root; bind casts the root into this field rather than looking it up.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RadioButton rdbCheck;

  @NonNull
  public final TextView tvLang;

  private ItemLanguageStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icLang,
      @NonNull RelativeLayout layoutItem, @NonNull RadioButton rdbCheck, @NonNull TextView tvLang) {
    this.rootView = rootView;
    this.icLang = icLang;
    this.layoutItem = layoutItem;
    this.rdbCheck = rdbCheck;
    this.tvLang = tvLang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params. With attachToParent true,
    // the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_language_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageStartBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.icLang;
      ImageView icLang = rootView.findViewById(id);
      if (icLang == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before rdbCheck
      // and tvLang are looked up.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.rdbCheck;
      RadioButton rdbCheck = rootView.findViewById(id);
      if (rdbCheck == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = rootView.findViewById(id);
      if (tvLang == null) {
        break missingId;
      }

      return new ItemLanguageStartBinding((RelativeLayout) rootView, icLang, layoutItem, rdbCheck,
          tvLang);
    }
    // Example: a layout lacking rdbCheck passes the icLang check, sets id to R.id.rdbCheck and
    // breaks, and the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
