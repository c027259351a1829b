/*
 * Shows a dialog that lists only the permission rows whose names appear in the list passed to the
 * constructor. The allow text's click goes to PermissionRequestConfirmListener, which is given
 * this dialog. The layout is inflated in onCreateView and kept in rootView, which onViewCreated
 * then reads, so that order of calls must hold.
 */
package com.yg.music.xiongmao.dialog

import android.Manifest
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.yg.music.xiongmao.R
import app.dialog.callback.PermissionRequestConfirmListener

/**
 * permissionList holds plain strings that each row is matched against with contains, so runtime
 * permission names and a Settings action string can sit in the same list.
 */
class PermissionRequestDialog(private val permissionList: List<String>) : DialogFragment() {

    private lateinit var rootView: View
    /**
     * Public and nullable, and never read in this class, so whoever uses the dialog assigns it
     * after construction.
     */
    var confirmListener: ConfirmListener? = null


    fun interface ConfirmListener {
        fun onConfirm()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_permission_request, container, false)
        return rootView
    }


    override fun onStart() {
        super.onStart()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置权限
        rootView.findViewById<View>(R.id.permission_phone).visibility = if (permissionList.contains(Manifest.permission.CALL_PHONE)) View.VISIBLE else View.GONE
        // This row is keyed on Settings.ACTION_MANAGE_WRITE_SETTINGS, which is an intent action
        // string and not a permission name, so the caller must put that exact string in the list.
        rootView.findViewById<View>(R.id.permission_setting).visibility = if (permissionList.contains(Settings.ACTION_MANAGE_WRITE_SETTINGS)) View.VISIBLE else View.GONE
        // Either storage permission shows the row, and it hides only when both are absent; a list
        // holding just WRITE_EXTERNAL_STORAGE still shows it.
        rootView.findViewById<View>(R.id.permission_storage).visibility = if (!permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && !permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) View.GONE else View.VISIBLE
        rootView.findViewById<View>(R.id.permission_location).visibility = if (!permissionList.contains(Manifest.permission.ACCESS_COARSE_LOCATION) && !permissionList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) View.GONE else View.VISIBLE

        // 确认
        rootView.findViewById<TextView>(R.id.allow_text).setOnClickListener(PermissionRequestConfirmListener(this))


    }
}
