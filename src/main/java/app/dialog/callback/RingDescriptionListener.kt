/*
 * Copies text from an input dialog into the add-list dialog's description label and its details
 * object, which must not be null.
 */
package app.dialog.callback

import com.yg.music.xiongmao.dialog.AddRingListDialogKt
import com.yg.music.xiongmao.dialog.TextInputDialog

class RingDescriptionListener(private val dialog: AddRingListDialogKt) : TextInputDialog.TextInputResultListener {
    override fun onResult(text: String) {
        dialog.binding.descriptionText.text = text
        dialog.ringListDetails!!.description = text
    }
}
