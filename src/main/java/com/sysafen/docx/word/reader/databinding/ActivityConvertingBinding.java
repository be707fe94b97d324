/*
 * Holds direct references to the views of the activity_converting layout, so callers do not have
 * to look each view up again. inflate builds the view tree from the layout and hands its root to
 * bind. bind finds each required child by ID in a fixed order and either returns a populated
 * instance or throws, naming the first ID it could not find. Every field is final and set once in
 * the private constructor, so an instance always reflects one tree.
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

import com.sysafen.docx.word.reader.R;

public final class ActivityConvertingBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to RelativeLayout, so binding a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSaved;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSaved;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewFile;

  private ActivityConvertingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivSaved, @NonNull LinearLayout llLoading, @NonNull LinearLayout llSaved,
      @NonNull FrameLayout nativeAdView, @NonNull TextView tvTitle, @NonNull TextView viewFile) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivSaved = ivSaved;
    this.llLoading = llLoading;
    this.llSaved = llSaved;
    this.nativeAdView = nativeAdView;
    this.tvTitle = tvTitle;
    this.viewFile = viewFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the parent here only supplies
    // layout params; attachment, if asked for, is done by the explicit addView below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_converting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id on the first
    // missing view. For example, if iv_loading exists but iv_saved does not, the throw names
    // iv_saved and the later IDs are never searched.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_saved;
      ImageView ivSaved = rootView.findViewById(id);
      if (ivSaved == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_saved;
      LinearLayout llSaved = rootView.findViewById(id);
      if (llSaved == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      FrameLayout nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_file;
      TextView viewFile = rootView.findViewById(id);
      if (viewFile == null) {
        break missingId;
      }

      return new ActivityConvertingBinding((RelativeLayout) rootView, ivLoading, ivSaved, llLoading,
          llSaved, nativeAdView, tvTitle, viewFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
