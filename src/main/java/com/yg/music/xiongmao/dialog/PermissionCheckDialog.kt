/*
 * Shows a message and routes its two buttons to handler objects built around this dialog. The
 * caller sets message and listener before showing it, because onViewCreated reads message only
 * once.
 */
package com.yg.music.xiongmao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dialog.callback.PermissionCheckConfirmListener
import app.dialog.callback.PermissionCheckDismissListener
import com.yg.music.xiongmao.R

/** Explains why a permission is needed; agreeing calls the listener, which asks for it. */
class PermissionCheckDialog : DialogFragment() {

    @JvmField var listener: PermissionAgreeListener? = null
    var message: String? = null

    interface PermissionAgreeListener {
        fun onAgree()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_permission_check, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null message leaves the TextView empty.
        view.findViewById<TextView>(R.id.tv_message).text = message
        // Each button handler receives the dialog instance rather than its listener field.
        view.findViewById<View>(R.id.tv_agree).setOnClickListener(PermissionCheckConfirmListener(this))
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener(PermissionCheckDismissListener(this))
    }
}
