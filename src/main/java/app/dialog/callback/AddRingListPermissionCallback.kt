/*
 * Once the user agrees in the permission check dialog, this asks the add-list dialog's host
 * activity for write and read external storage access under request code 100.
 */
package app.dialog.callback

import android.Manifest
import androidx.core.app.ActivityCompat
import com.yg.music.xiongmao.dialog.AddRingListDialogKt
import com.yg.music.xiongmao.dialog.PermissionCheckDialog

class AddRingListPermissionCallback(private val dialog: AddRingListDialogKt) :
    PermissionCheckDialog.PermissionAgreeListener {
    override fun onAgree() {
        ActivityCompat.requestPermissions(dialog.requireActivity(), arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        ), 100)
    }
}
