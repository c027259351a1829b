/*
 * Extends the media feed with a storage permission check. After the feed is set up, it checks the
 * WRITE_EXTERNAL_STORAGE grant. When the grant is missing, it shows a PermissionCheckDialog whose
 * agreement goes to a StoragePermissionCallback on this fragment.
 */
package com.yg.music.xiongmao.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

import app.fragment.callback.StoragePermissionCallback;

/** A media feed that, without the storage grant, first explains and asks for it. */
public class MediaChildAdFragment extends HomeChildFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The feed starts loading first, so it loads whether or not the grant is given.
        super.onViewCreated(view, savedInstanceState);
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionCheckDialog dialog = new PermissionCheckDialog();
            dialog.setMessage(getString(R.string.storage_permission_tip));
            dialog.listener = new StoragePermissionCallback(this);
            // The check runs on each view creation, so the dialog can show again while the grant
            // stays missing.
            dialog.show(getChildFragmentManager(), "storage");
        }
    }
}
