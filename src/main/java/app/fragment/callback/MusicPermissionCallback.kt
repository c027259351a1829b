/*
 * Runs once the user agrees in the permission dialog. It asks the dialog's host activity for audio
 * read access under request code 500 and picks the permission by platform level.
 */
package app.fragment.callback

import android.Manifest
import android.os.Build
import com.yg.music.xiongmao.dialog.PermissionCheckDialog

class MusicPermissionCallback(private val permissionDialog: PermissionCheckDialog) : PermissionCheckDialog.PermissionAgreeListener {
    override fun onAgree() {
        // From API 33, audio files need READ_MEDIA_AUDIO, and READ_EXTERNAL_STORAGE is no longer
        // granted there; below 33, READ_EXTERNAL_STORAGE is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both branches use code 500, so the result handler cannot tell the two requests apart
            // by their code.
            permissionDialog.requireActivity().requestPermissions(
                arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO
                ),
                500
            )
        } else {
            permissionDialog.requireActivity().requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                500
            )
        }
    }
}
