/*
 * Declares the typed view fields for the dialog_warning_per layout on top of the data binding
 * runtime. Each inflate and bind overload supplies a binding component, using the default from
 * DataBindingUtil when none is given. It then delegates to ViewDataBinding with this layout's id
 * and returns the result typed as this class. Because the class is abstract, every instance is a
 * subclass that passes the found views to the protected constructor, and the views are then held
 * in final fields.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysafen.docx.word.reader.R;

public abstract class DialogWarningPerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appCompatTextView;
    @NonNull
    public final Button btnAllow;
    @NonNull
    public final Button btnGrantPerLater;
    @NonNull
    public final CardView cvAllow;
    @NonNull
    public final AppCompatTextView edtName;
    @NonNull
    public final Guideline guideline2;

    protected DialogWarningPerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView appCompatTextView, Button btnAllow, Button btnGrantPerLater,
                                      CardView cvAllow, AppCompatTextView edtName, Guideline guideline2) {
        // The root, component and local field count are passed to ViewDataBinding unchanged; this
        // class only adds the view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.btnAllow = btnAllow;
        this.btnGrantPerLater = btnGrantPerLater;
        this.cvAllow = cvAllow;
        this.edtName = edtName;
        this.guideline2 = guideline2;
    }

    @NonNull
    public static DialogWarningPerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWarningPerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view binding holders, this passes attachToRoot straight to inflateInternal
        // instead of attaching in a separate step.
        return ViewDataBinding.<DialogWarningPerBinding>inflateInternal(inflater, R.layout.dialog_warning_per, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWarningPerBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so it ends up inflating with a null root and attachToRoot
        // set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWarningPerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree without parent-based layout
        // params.
        return ViewDataBinding.<DialogWarningPerBinding>inflateInternal(inflater, R.layout.dialog_warning_per, null, false, component);
    }

    public static DialogWarningPerBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWarningPerBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id along with the view so that the runtime can build the binding. The
        // result is cast to this type before it is returned.
        return (DialogWarningPerBinding) bind(component, view, R.layout.dialog_warning_per);
    }
}
