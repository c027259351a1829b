/*
 * Fills in one RingListDetails and appends it to the stored ring lists. The view is created first,
 * then onViewCreated makes the details with a fresh random id and wires the buttons. The two text
 * rows open a TextInputDialog whose result comes back through a listener object holding this
 * dialog. Confirming writes the name into the details, stores the extended list through AppGlobals
 * and hands the details to a response listener.
 */
package com.yg.music.xiongmao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.dialog.callback.AddRingListResponseListener
import app.dialog.callback.CharCountTextWatcher
import app.dialog.callback.RingDescriptionListener
import app.dialog.callback.RingtoneNameListener
import app.util.AppGlobals
import com.yg.music.xiongmao.bean.RingListDetails
import com.yg.music.xiongmao.databinding.DialogAddRingListBinding
import java.util.UUID

/** Creates a ring list: a name (counted to 12), a description and a ringtone name. */
class AddRingListDialogKt : DialogFragment() {

    lateinit var binding: DialogAddRingListBinding
    var ringListDetails: RingListDetails? = null
    @JvmField var listener: Callback? = null

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inside a frame: the dialog's setContentView stretches the frame, and the root keeps its
        // layout's 300dp width.
        binding = DialogAddRingListBinding.inflate(inflater, FrameLayout(inflater.context), true)
        // With attachToRoot true, the binding's root is the layout's own top view, so its parent
        // is the new frame, which becomes the fragment's view.
        return binding.root.parent as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new UUID is made each time the view is built, so every dialog view adds a list with
        // its own id.
        ringListDetails = RingListDetails().apply { id = UUID.randomUUID().toString() }
        binding.nameInput.addTextChangedListener(CharCountTextWatcher(this))
        binding.descriptionText.setOnClickListener {
            TextInputDialog("描述", binding.descriptionText.text.toString()).apply {
                listener = RingDescriptionListener(this@AddRingListDialogKt)
            }.show(childFragmentManager, "TextInputDialog")
        }
        binding.nameText.setOnClickListener {
            TextInputDialog("铃声名称", binding.nameText.text.toString()).apply {
                listener = RingtoneNameListener(this@AddRingListDialogKt)
            }.show(childFragmentManager, "TextInputDialog")
        }
        binding.cancelButton.setOnClickListener {
            // The callback hears of the cancel before the dialog closes.
            listener?.onCancel()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // The details are non-null here because onViewCreated sets them before any button can
            // be tapped.
            val details = ringListDetails!!
            details.name = binding.nameInput.text.toString()
            // The stored lists are read again on each tap, so the new entry goes on top of what
            // storage holds right then.
            val lists = AppGlobals.getRingLists(requireContext())
            lists.add(details)
            AppGlobals.saveRingLists(requireContext(), lists)
            AddRingListResponseListener(this).onSuccess(details)
        }
    }
}
