/*
 * A permission-warning dialog in the BaseDialog style that passes clicks on its two buttons to a
 * Listener supplied by the caller. onCreate inflates the layout, wires the buttons and then widens
 * the window to the full screen width with height fitted to the content.
 */
package com.sysafen.docx.word.reader.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.sysafen.docx.word.reader.R;
import com.sysafen.docx.word.reader.databinding.DialogWarningPerBinding;

public class WarningPerDialog extends Dialog {

    DialogWarningPerBinding binding;
    Listener listener;

    /**
     * The listener is not checked; a null listener throws NullPointerException on the first button
     * click.
     */
    public WarningPerDialog(@NonNull Context context, Listener listener) {
        super(context, R.style.BaseDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogWarningPerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnAllow.setOnClickListener(view -> listener.allow());
        binding.btnGrantPerLater.setOnClickListener(view -> listener.later());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only width and height change and the
        // dialog style's other settings stay in place.
        lp.copyFrom(this.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Each click calls its method. The dialog never dismisses itself, so closing it is left to the
     * listener.
     */
    public interface Listener {
        void allow();

        void later();
    }
}
