/*
 * Shows a tip dialog built from view binding and routes its clicks. A tap on the title goes to
 * TipDismissListener and a tap on the message goes to TipConfirmListener, each given this dialog.
 */
package com.yg.music.xiongmao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.yg.music.xiongmao.databinding.DialogTipStyleBinding
import app.dialog.callback.TipConfirmListener
import app.dialog.callback.TipDismissListener

class TipStyleDialog : DialogFragment() {

    private lateinit var binding: DialogTipStyleBinding
    @JvmField var confirmAction: (() -> Unit)? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogTipStyleBinding.inflate(inflater)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.setOnClickListener(TipDismissListener(this))

        binding.messageText.setOnClickListener(TipConfirmListener(this))
    }
}
