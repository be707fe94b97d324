/*
 * Binds the activity_splash layout, whose root is a ConstraintLayout, holding a LinearLayout, an
 * ImageView, a ProgressBar and two TextViews as typed fields. The inflate overloads create the
 * tree and pass it to bind. bind checks five ids in order and either builds the holder or throws a
 * NullPointerException with the resource name of the first id that is absent.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root view given back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Holds the ImageView found under R.id.layout2; a view of another class under that id fails the
   * cast in bind.
   */
  @NonNull
  public final ImageView layout2;

  /**
   * Progress indicator found under R.id.load_file; the binding only stores it and sets no progress
   * value.
   */
  @NonNull
  public final ProgressBar loadFile;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvStart;

  /**
   * Stores views already verified as non-null by bind; being private, it is reachable only through
   * bind.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout1,
      @NonNull ImageView layout2, @NonNull ProgressBar loadFile, @NonNull TextView tvLoad,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.loadFile = loadFile;
    this.tvLoad = tvLoad;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but without attaching; addView runs afterwards only
   * when attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written to the id local before its lookup, so the first null result exits the
   * labeled block with that id set. For example, a layout lacking tvLoad passes layout1, layout2
   * and load_file, then reports tvLoad without ever checking tv_start.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ImageView layout2 = (ImageView) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.load_file;
      ProgressBar loadFile = (ProgressBar) rootView.findViewById(id);
      if (loadFile == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      TextView tvLoad = (TextView) rootView.findViewById(id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all lookups have passed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, layout1, layout2, loadFile,
          tvLoad, tvStart);
    }
    // Converts the failing id into its resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
