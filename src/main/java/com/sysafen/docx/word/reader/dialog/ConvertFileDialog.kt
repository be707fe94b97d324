/*
 * Shows a title-less confirmation dialog. OK runs the caller's onOK action and then closes the
 * dialog, while Cancel only closes it. The two drawables passed in become the title and OK
 * backgrounds.
 */
package com.sysafen.docx.word.reader.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.sysafen.docx.word.reader.R

class ConvertFileDialog(
    var activity: Activity,
    var canAble: Boolean,
    var bg1: Drawable,
    var bg2: Drawable,
    private val onOK: () -> Unit
) : Dialog(activity, R.style.BaseDialog) {

    private var tvOk: TextView? = null
    private var tvCancel: TextView? = null
    private var tvTitle: TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because the window rejects feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_convert_file)
        // With canAble false, the back key and touches outside don't dismiss the dialog, so the
        // user must tap OK or Cancel.
        setCancelable(canAble)
        tvOk = findViewById(R.id.tv_ok)
        tvCancel = findViewById(R.id.tv_cancel)
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.background = bg1
        tvOk?.background = bg2

        // onOK runs before dismiss, so if the callback throws, the dialog stays open.
        tvOk?.setOnClickListener {
            onOK()
            dismiss()
        }

        tvCancel?.setOnClickListener {
            dismiss()
        }

    }


}
