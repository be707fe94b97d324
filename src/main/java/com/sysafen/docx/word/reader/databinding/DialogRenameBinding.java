/*
 * Gives typed access to the dialog_rename layout under a ConstraintLayout root. inflate builds the
 * tree and passes the root to bind. bind looks up agreeRename, cancelRename, edtRename and rlTitle
 * by id and stores them in final fields. Unlike the holders that reuse the agree_delete ids, this
 * one uses its own agree_rename and cancel_rename ids, and edtRename is an EditText.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeRename;

  @NonNull
  public final TextView cancelRename;

  @NonNull
  public final EditText edtRename;

  @NonNull
  public final RelativeLayout rlTitle;

  private DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeRename,
      @NonNull TextView cancelRename, @NonNull EditText edtRename, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.agreeRename = agreeRename;
    this.cancelRename = cancelRename;
    this.edtRename = edtRename;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself. The parent only sets layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    // Callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that a missing view can be named in the exception.
    int id;
    // The first view not found breaks out of the block with id still set to it, so only that one
    // view is reported. For example, if agree_rename is missing, none of the other three ids is
    // searched for.
    missingId: {
      id = R.id.agree_rename;
      TextView agreeRename = rootView.findViewById(id);
      if (agreeRename == null) {
        break missingId;
      }

      id = R.id.cancel_rename;
      TextView cancelRename = rootView.findViewById(id);
      if (cancelRename == null) {
        break missingId;
      }

      id = R.id.edt_rename;
      // A view with this id that is not an EditText causes a ClassCastException at this assignment
      // rather than the missing-view exception.
      EditText edtRename = rootView.findViewById(id);
      if (edtRename == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogRenameBinding((ConstraintLayout) rootView, agreeRename, cancelRename,
          edtRename, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
