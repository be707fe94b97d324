/*
 * Gives typed access to the six child views of the dialog_feedback layout under a LinearLayout
 * root. Either inflate overload builds the tree and hands the root to bind. bind resolves each id
 * in turn and, only when all six are found, builds the holder through the private constructor. A
 * view that is missing stops the lookups and is reported by its resource name in a
 * NullPointerException.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeDelete;

  @NonNull
  public final TextView cancelDelete;

  @NonNull
  public final LinearLayout content;

  /**
   * This is the only editable field in this holder; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView edtRename;

  @NonNull
  public final RelativeLayout rlTitle;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeDelete,
      @NonNull TextView cancelDelete, @NonNull LinearLayout content, @NonNull EditText edtContent,
      @NonNull TextView edtRename, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.agreeDelete = agreeDelete;
    this.cancelDelete = cancelDelete;
    this.content = content;
    this.edtContent = edtContent;
    this.edtRename = edtRename;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the inflated root rather than the parent. The parent only
    // supplies layout params, and attaching is handled by the next step.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that a missing view can be named in the exception.
    int id;
    // id is rewritten before every lookup, so after a break it names the view that was not found.
    // For example, if edtContent is absent, id equals R.id.edtContent, and edt_rename and rl_title
    // are never searched for.
    missingId: {
      id = R.id.agree_delete;
      TextView agreeDelete = rootView.findViewById(id);
      if (agreeDelete == null) {
        break missingId;
      }

      id = R.id.cancel_delete;
      TextView cancelDelete = rootView.findViewById(id);
      if (cancelDelete == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edtContent;
      // If a view with this id exists but is not an EditText, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_rename;
      TextView edtRename = rootView.findViewById(id);
      if (edtRename == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogFeedbackBinding((LinearLayout) rootView, agreeDelete, cancelDelete, content,
          edtContent, edtRename, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
