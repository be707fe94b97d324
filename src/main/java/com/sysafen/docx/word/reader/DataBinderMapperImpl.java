/*
 * Maps a layout id to its binding: only activity_permission and dialog_warning_per have one. Each
 * binding is built over the view the caller has already inflated and finds that view's children by
 * id.
 */
package com.sysafen.docx.word.reader;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.sysafen.docx.word.reader.databinding.ActivityPermissionBindingImpl;
import com.sysafen.docx.word.reader.databinding.DialogWarningPerBindingImpl;

/**
 * Found by DataBindingUtil as <package>.DataBinderMapperImpl: gives the binding of each data-binding
 * layout, null for any other layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_permission) {
            return new ActivityPermissionBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_warning_per) {
            return new DialogWarningPerBindingImpl(bindingComponent, view);
        }
        // Null means this mapper has no binding for that layout id.
        return null;
    }
}
