package com.yg.music.xiongmao.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

import app.fragment.callback.StoragePermissionCallback;

/** Holds a media feed; without the storage grant it first explains and asks for it. */
public class MediaChildAdFragment extends Fragment {

    public static MediaChildAdFragment newInstance(int mediaType) {
        MediaChildAdFragment fragment = new MediaChildAdFragment();
        Bundle args = new Bundle();
        args.putInt("mediaType", mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_child, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            int mediaType = getArguments() == null ? 0 : getArguments().getInt("mediaType");
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_media, HomeChildFragment.newInstance(mediaType)).commit();
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionCheckDialog dialog = new PermissionCheckDialog();
            dialog.setMessage(getString(R.string.storage_permission_tip));
            dialog.listener = new StoragePermissionCallback(this);
            dialog.show(getChildFragmentManager(), "storage");
        }
    }
}
