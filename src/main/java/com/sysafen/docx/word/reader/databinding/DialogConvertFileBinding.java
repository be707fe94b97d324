/*
 * Holds typed references to the three TextViews of the dialog_convert_file layout, tv_cancel,
 * tv_ok and tv_title, under a LinearLayout root. The inflate overloads inflate the layout and call
 * bind, which looks up each view by id in that order. It builds the instance only when all three
 * are found, and otherwise throws a NullPointerException naming the first missing id.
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

public final class DialogConvertFileBinding implements ViewBinding {
    /**
     * Root of the tree; bind's cast requires the layout root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private DialogConvertFileBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConvertFileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConvertFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the addView below needs it to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_convert_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConvertFileBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // If tv_ok is absent, tv_cancel is found first, id becomes R.id.tv_ok at the break, and
        // tv_title is never searched.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups succeed, so a wrong root type
            // gives ClassCastException.
            return new DialogConvertFileBinding((LinearLayout) rootView, tvCancel, tvOk, tvTitle);
        }
        // Reports the missing view by its resource name, not its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
