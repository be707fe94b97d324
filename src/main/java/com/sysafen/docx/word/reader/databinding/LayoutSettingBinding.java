/*
 * Gives typed access to the layout_setting screen, a NestedScrollView root. It holds rows for
 * feedback, language, more ads, privacy and share, each with a LinearLayout container and an icon,
 * plus a version text. inflate builds the tree and passes its root to bind. bind looks up each
 * child in a fixed order and takes the root itself as llSetting. It then either constructs the
 * binding or throws with the resource name of the first view it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class LayoutSettingBinding implements ViewBinding {
  /**
   * Same object as llSetting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivMoreAds;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMoreAds;

  @NonNull
  public final LinearLayout llPrivacy;

  /**
   * Not a child: bind casts the root into this field, so this field and getRoot return one object.
   */
  @NonNull
  public final NestedScrollView llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; only bind calls it, with every view already checked.
   */
  private LayoutSettingBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivMoreAds, @NonNull ImageView ivPrivacy,
      @NonNull ImageView ivShare, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llMoreAds, @NonNull LinearLayout llPrivacy,
      @NonNull NestedScrollView llSetting, @NonNull LinearLayout llShare, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivFeedback = ivFeedback;
    this.ivLanguage = ivLanguage;
    this.ivMoreAds = ivMoreAds;
    this.ivPrivacy = ivPrivacy;
    this.ivShare = ivShare;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llMoreAds = llMoreAds;
    this.llPrivacy = llPrivacy;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes layout params, and a true attachToParent with a
    // null parent makes addView below throw.
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id, searches, and breaks on null; the first missing view ends the search, so
    // later ones go unreported even if they are also absent.
    missingId: {
      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = rootView.findViewById(id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_more_ads;
      ImageView ivMoreAds = rootView.findViewById(id);
      if (ivMoreAds == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = rootView.findViewById(id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = rootView.findViewById(id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_more_ads;
      LinearLayout llMoreAds = rootView.findViewById(id);
      if (llMoreAds == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      // Cast between lookups: a root that is not a NestedScrollView throws ClassCastException
      // here, before ll_share and tv_version are checked, instead of the missing-view exception.
      NestedScrollView llSetting = (NestedScrollView) rootView;

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new LayoutSettingBinding((NestedScrollView) rootView, ivFeedback, ivLanguage, ivMoreAds,
          ivPrivacy, ivShare, llFeedback, llLanguage, llMoreAds, llPrivacy, llSetting, llShare,
          tvVersion);
    }
    // Example: with ll_privacy absent, id holds R.id.ll_privacy when the block is left, and the
    // message is the prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
