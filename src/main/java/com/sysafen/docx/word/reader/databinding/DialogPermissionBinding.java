/*
 * Gives typed access to the dialog_permission layout under a ConstraintLayout root. inflate
 * creates the tree without attaching it, optionally adds it to the parent, then calls bind. bind
 * finds four TextViews by id, agreeDelete, cancelDelete, edtRename and titleDialog, and wraps them
 * in final fields. Because bind is public, it can also wrap an already inflated tree, under the
 * same rule that every id must be present.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeDelete;

  @NonNull
  public final TextView cancelDelete;

  @NonNull
  public final TextView edtRename;

  @NonNull
  public final TextView titleDialog;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeDelete, @NonNull TextView cancelDelete, @NonNull TextView edtRename,
      @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.agreeDelete = agreeDelete;
    this.cancelDelete = cancelDelete;
    this.edtRename = edtRename;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, with the parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    // With attachToParent true, a null parent leads to a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that a missing view can be named in the exception.
    int id;
    // Each id is stored before its lookup. A null result breaks out with id naming that view, and
    // the later lookups are skipped. For example, if titleDialog is missing, the first three views
    // were found, yet the exception still names only titleDialog.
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

      id = R.id.titleDialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogPermissionBinding((ConstraintLayout) rootView, agreeDelete, cancelDelete,
          edtRename, titleDialog);
    }
    // Converts the id into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
