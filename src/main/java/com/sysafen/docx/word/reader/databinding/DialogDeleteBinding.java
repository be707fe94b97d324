/*
 * Gives typed access to the views of the dialog_delete layout. inflate builds the view tree and
 * passes its root to bind, which finds four child views by id and keeps them, with the root, in
 * final fields. bind can also be called on its own for a tree inflated elsewhere. In that case the
 * root must be a ConstraintLayout that holds every looked-up id, or bind throws and no holder is
 * returned.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeDelete;

  @NonNull
  public final TextView cancelDelete;

  @NonNull
  public final TextView edtRename;

  @NonNull
  public final RelativeLayout rlTitle;

  private DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeDelete,
      @NonNull TextView cancelDelete, @NonNull TextView edtRename, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.agreeDelete = agreeDelete;
    this.cancelDelete = cancelDelete;
    this.edtRename = edtRename;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params that suit it. Attaching is
    // left to the next step, so the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // set to the first view not found, and the lookups after it are skipped.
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

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogDeleteBinding((ConstraintLayout) rootView, agreeDelete, cancelDelete,
          edtRename, rlTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
