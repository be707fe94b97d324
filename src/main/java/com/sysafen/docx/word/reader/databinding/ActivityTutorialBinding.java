/*
 * Holds typed references to the activity_tutorial layout, whose root is a RelativeLayout,
 * including a ViewPager2, a row for dots, two text buttons and a native ad container. The inflate
 * overloads build the tree from that layout and hand it to bind, and bind may also be called
 * directly on an existing tree. bind resolves seven ids in a fixed order. It constructs the holder
 * only if all of them are found; otherwise it throws with the first missing id's resource name.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysafen.docx.word.reader.R;

public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * Root of the tree, as returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a TextView, so any click handling is attached to a text view rather than a Button.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  /**
   * Container found under R.id.linear_dots; the binding adds no children to it.
   */
  @NonNull
  public final LinearLayout linearDots;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Only the pager view is bound; no adapter is set on it here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so holders are built only by bind after every child has been found.
   */
  private ActivityTutorialBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnSkip, @NonNull LinearLayout linearDots, @NonNull LinearLayout llBottom,
      @NonNull FrameLayout nativeAdView, @NonNull RelativeLayout rlBottom,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.linearDots = linearDots;
    this.llBottom = llBottom;
    this.nativeAdView = nativeAdView;
    this.rlBottom = rlBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params during inflation; the root is added to it only when
   * attachToParent is true, and a null parent in that case throws at addView.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go btnNext, btnSkip, linear_dots, ll_bottom, native_ad_view, rl_bottom, viewPager. If,
   * say, rl_bottom is missing, the first five pass and the exception names rl_bottom, with
   * viewPager never checked.
   */
  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = (TextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = (TextView) rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.linear_dots;
      LinearLayout linearDots = (LinearLayout) rootView.findViewById(id);
      if (linearDots == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      FrameLayout nativeAdView = (FrameLayout) rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after the children are found, so a root of
      // another class fails with ClassCastException.
      return new ActivityTutorialBinding((RelativeLayout) rootView, btnNext, btnSkip, linearDots,
          llBottom, nativeAdView, rlBottom, viewPager);
    }
    // Reached only via a break; the message carries the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
