/*
 * Binding for dialog_warning_per: looks up its six views by id and passes them to
 * DialogWarningPerBinding in that constructor's order.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.sysafen.docx.word.reader.R;

/**
 * Binding of dialog_warning_per created by DataBinderMapperImpl: finds the views under the
 * inflated root. The layout has no variables, so there is nothing to bind.
 */
public class DialogWarningPerBindingImpl extends DialogWarningPerBinding {

    public DialogWarningPerBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
        // Each cast fixes the view's type: the view with id appCompatTextView must be an ImageView
        // and edt_name an AppCompatTextView, or construction throws ClassCastException. A missing
        // id gives a null field.
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.appCompatTextView),
                (Button) root.findViewById(R.id.btn_allow),
                (Button) root.findViewById(R.id.btn_grant_per_later),
                (CardView) root.findViewById(R.id.cv_allow),
                (AppCompatTextView) root.findViewById(R.id.edt_name),
                (Guideline) root.findViewById(R.id.guideline2));
    }
}
