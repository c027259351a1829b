/*
 * Shows a title and an editable field prefilled with the given text, and reports the edited text
 * on confirm.
 */
package com.yg.music.xiongmao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.yg.music.xiongmao.R

/** One line of text input; confirming hands the text to the listener. */
class TextInputDialog(private val title: String?, private val text: String?) : DialogFragment() {

    @JvmField var listener: TextInputResultListener? = null

    interface TextInputResultListener {
        fun onResult(text: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_text_input, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(R.id.et_input)
        view.findViewById<TextView>(R.id.tv_title).text = title
        // The field is prefilled from the constructor's text each time the view is built; a null
        // text leaves it empty.
        input.setText(text)
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // The text is read after the dismiss from the same EditText, and an empty field
            // reports an empty string.
            dismiss()
            listener?.onResult(input.text.toString())
        }
    }
}
