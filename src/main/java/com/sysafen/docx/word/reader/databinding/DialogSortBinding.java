/*
 * Gives typed access to the dialog_sort layout under a LinearLayout root. Its twelve views fall
 * into four groups of three: the checked images, the sort images, the LinearLayout rows and the
 * labels. Each group has one member for each of the suffixes Name, Time and TimeOpen. inflate
 * creates the tree and passes its root to bind. bind resolves all twelve ids in a fixed order and
 * builds the holder only if every one is found. Otherwise it throws, naming the first missing id.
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

public final class DialogSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checked images use the names checkedCrateTime, checkedCrateTimeOpen and checkedName, which
   * differ from the imgSort, llSort and textSort prefixes used by the other groups.
   */
  @NonNull
  public final ImageView checkedCrateTime;

  @NonNull
  public final ImageView checkedCrateTimeOpen;

  @NonNull
  public final ImageView checkedName;

  @NonNull
  public final ImageView imgSortName;

  @NonNull
  public final ImageView imgSortTime;

  @NonNull
  public final ImageView imgSortTimeOpen;

  @NonNull
  public final LinearLayout llSortName;

  @NonNull
  public final LinearLayout llSortTime;

  @NonNull
  public final LinearLayout llSortTimeOpen;

  @NonNull
  public final TextView textSortName;

  @NonNull
  public final TextView textSortTime;

  @NonNull
  public final TextView textSortTimeOpen;

  /**
   * This constructor is private, so bind is the only way to get an instance. Its twelve arguments
   * share several types, so swapping two of the same type would still compile, but it would bind
   * the wrong view to a field.
   */
  private DialogSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkedCrateTime,
      @NonNull ImageView checkedCrateTimeOpen, @NonNull ImageView checkedName,
      @NonNull ImageView imgSortName, @NonNull ImageView imgSortTime,
      @NonNull ImageView imgSortTimeOpen, @NonNull LinearLayout llSortName,
      @NonNull LinearLayout llSortTime, @NonNull LinearLayout llSortTimeOpen,
      @NonNull TextView textSortName, @NonNull TextView textSortTime,
      @NonNull TextView textSortTimeOpen) {
    this.rootView = rootView;
    this.checkedCrateTime = checkedCrateTime;
    this.checkedCrateTimeOpen = checkedCrateTimeOpen;
    this.checkedName = checkedName;
    this.imgSortName = imgSortName;
    this.imgSortTime = imgSortTime;
    this.imgSortTimeOpen = imgSortTimeOpen;
    this.llSortName = llSortName;
    this.llSortTime = llSortTime;
    this.llSortTimeOpen = llSortTimeOpen;
    this.textSortName = textSortName;
    this.textSortTime = textSortTime;
    this.textSortTimeOpen = textSortTimeOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated LinearLayout itself. The parent only provides layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that a missing view can be named in the exception.
    int id;
    // Lookups follow the order of the constructor arguments, and each one stores its id first. If
    // llSortTime is missing, for example, id is left as R.id.llSortTime, and the four lookups
    // after it (llSortTimeOpen and the three text views) never run. The exception names llSortTime
    // even if later views are also missing.
    missingId: {
      id = R.id.checkedCrateTime;
      // findViewById searches the whole subtree under the root, so these views do not have to be
      // direct children. If an id matches a view of another type, the assignment throws
      // ClassCastException.
      ImageView checkedCrateTime = rootView.findViewById(id);
      if (checkedCrateTime == null) {
        break missingId;
      }

      id = R.id.checkedCrateTimeOpen;
      ImageView checkedCrateTimeOpen = rootView.findViewById(id);
      if (checkedCrateTimeOpen == null) {
        break missingId;
      }

      id = R.id.checkedName;
      ImageView checkedName = rootView.findViewById(id);
      if (checkedName == null) {
        break missingId;
      }

      id = R.id.imgSortName;
      ImageView imgSortName = rootView.findViewById(id);
      if (imgSortName == null) {
        break missingId;
      }

      id = R.id.imgSortTime;
      ImageView imgSortTime = rootView.findViewById(id);
      if (imgSortTime == null) {
        break missingId;
      }

      id = R.id.imgSortTimeOpen;
      ImageView imgSortTimeOpen = rootView.findViewById(id);
      if (imgSortTimeOpen == null) {
        break missingId;
      }

      id = R.id.llSortName;
      LinearLayout llSortName = rootView.findViewById(id);
      if (llSortName == null) {
        break missingId;
      }

      id = R.id.llSortTime;
      LinearLayout llSortTime = rootView.findViewById(id);
      if (llSortTime == null) {
        break missingId;
      }

      id = R.id.llSortTimeOpen;
      LinearLayout llSortTimeOpen = rootView.findViewById(id);
      if (llSortTimeOpen == null) {
        break missingId;
      }

      id = R.id.textSortName;
      TextView textSortName = rootView.findViewById(id);
      if (textSortName == null) {
        break missingId;
      }

      id = R.id.textSortTime;
      TextView textSortTime = rootView.findViewById(id);
      if (textSortTime == null) {
        break missingId;
      }

      id = R.id.textSortTimeOpen;
      TextView textSortTimeOpen = rootView.findViewById(id);
      if (textSortTimeOpen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSortBinding((LinearLayout) rootView, checkedCrateTime, checkedCrateTimeOpen,
          checkedName, imgSortName, imgSortTime, imgSortTimeOpen, llSortName, llSortTime,
          llSortTimeOpen, textSortName, textSortTime, textSortTimeOpen);
    }
    // Turns the id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
