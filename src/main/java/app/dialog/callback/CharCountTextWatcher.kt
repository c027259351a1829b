/*
 * After every edit, this sets the counter label to the name field's current length out of 12. It
 * only displays the count and does not cut the text at 12.
 */
package app.dialog.callback

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.yg.music.xiongmao.dialog.AddRingListDialogKt

class CharCountTextWatcher(private val dialog: AddRingListDialogKt) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
    override fun afterTextChanged(s: Editable) {
        if (TextUtils.isEmpty(dialog.binding.nameInput.text.toString())) {
            dialog.binding.countText.text = "0/12"
        } else {
            // The text is read from the binding, not from the passed Editable. Length counts
            // UTF-16 chars, so "abc" shows 3/12.
            dialog.binding.countText.text = "${dialog.binding.nameInput.text.toString().length}/12"
        }
    }
}
