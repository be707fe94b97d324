/*
 * Holds typed references to the children of the activity_pdf_convert layout, whose root is a
 * RelativeLayout. Both inflate overloads create the tree from that layout and pass it to bind,
 * which can also be called on a tree inflated elsewhere. bind resolves seven ids in order. It
 * either builds the holder through the private constructor or throws, naming the first id it could
 * not find.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class ActivityPdfConvertBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot returns it, and bind fills it by casting the passed view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Only the RecyclerView itself is bound; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rclView;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views that bind has already found and checked for null; being private, it cannot be
   * reached except through bind.
   */
  private ActivityPdfConvertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llToolbar, @NonNull FrameLayout nativeAdView,
      @NonNull RecyclerView rclView, @NonNull TextView tvConvert, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.nativeAdView = nativeAdView;
    this.rclView = rclView;
    this.tvConvert = tvConvert;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to compute layout params during inflation. Attaching happens
   * afterwards through addView when attachToParent is true, and that step needs a non-null parent.
   */
  @NonNull
  public static ActivityPdfConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id before calling findViewById, so a null result breaks out of the
   * labeled block with id still naming the missing view. For example, if tv_convert is absent, the
   * four earlier lookups succeed and the exception names tv_convert.
   */
  @NonNull
  public static ActivityPdfConvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      RelativeLayout llToolbar = (RelativeLayout) rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      FrameLayout nativeAdView = (FrameLayout) rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.rcl_view;
      RecyclerView rclView = (RecyclerView) rootView.findViewById(id);
      if (rclView == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      TextView tvConvert = (TextView) rootView.findViewById(id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new ActivityPdfConvertBinding((RelativeLayout) rootView, ivBack, llToolbar,
          nativeAdView, rclView, tvConvert, tvEmpty, tvTitle);
    }
    // Builds the message from the resource name of the id that failed, then throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
