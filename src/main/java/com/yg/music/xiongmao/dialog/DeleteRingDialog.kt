/*
 * Shows a yes/no question about one title. Cancel only closes the dialog; confirm closes it and
 * then runs onConfirm if one is set.
 */
package com.yg.music.xiongmao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.yg.music.xiongmao.R

/** Asks before a song is removed from a ring list. */
class DeleteRingDialog(private val title: String?) : DialogFragment() {

    /**
     * Left null, confirming only closes the dialog.
     */
    @JvmField var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_delete_ring, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null title shows as the word null inside the message, since Kotlin string templates
        // print it that way.
        view.findViewById<TextView>(R.id.tv_message).text = "确定从铃单中删除《$title》吗？"
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }
}
