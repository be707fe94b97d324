/*
 * Binding for activity_permission: looks up the ad container, the storage switch and the start
 * text by id and passes them to ActivityPermissionBinding.
 */
package com.sysafen.docx.word.reader.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.sysafen.docx.word.reader.R;

/**
 * Binding of activity_permission created by DataBinderMapperImpl: finds the views under the
 * inflated root. The layout has no variables, so there is nothing to bind.
 */
public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    public ActivityPermissionBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
        // The views must be passed in the order of ActivityPermissionBinding's constructor. An id
        // missing from the layout leaves its field null, and a view of another type fails the
        // cast.
        super(bindingComponent, root, 0,
                (FrameLayout) root.findViewById(R.id.native_ad_view),
                (SwitchCompat) root.findViewById(R.id.switch_storage),
                (TextView) root.findViewById(R.id.tv_start));
    }
}
