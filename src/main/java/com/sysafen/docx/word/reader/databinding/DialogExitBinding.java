/*
 * Gives typed access to the dialog_exit layout, whose root is a LinearLayout. inflate builds the
 * tree and passes its root to bind. bind then finds three child views by id, agreeDelete,
 * cancelDelete and edtRename, and stores them in final fields. If any one of them is absent, bind
 * throws instead of returning a holder with some views unset.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.docx.word.reader.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeDelete;

  @NonNull
  public final TextView cancelDelete;

  @NonNull
  public final TextView edtRename;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeDelete,
      @NonNull TextView cancelDelete, @NonNull TextView edtRename) {
    this.rootView = rootView;
    this.agreeDelete = agreeDelete;
    this.cancelDelete = cancelDelete;
    this.edtRename = edtRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the new root itself. The parent is used
    // only for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, and the first null breaks out with id still holding that
    // view's id. For example, if cancel_delete is missing, edt_rename is never searched for.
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

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DialogExitBinding((LinearLayout) rootView, agreeDelete, cancelDelete, edtRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
