/*
 * Loads page 1 of the results for the "keyword" extra once, in onCreate, and fills the adapter.
 * Row taps and button taps go to listener classes that receive this activity. Set operations go
 * through submitOperation, which stores the request in pendingOperation and then either shows a
 * PermissionCheckDialog or runs RingSetter. When the system answers request 10001,
 * onRequestPermissionsResult calls submitOperation again with the stored operation, so each grant
 * step reruns the full check until all grants are held or one is refused.
 */
package com.yg.music.xiongmao.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.adapter.SearchMusicAdapter;
import com.yg.music.xiongmao.bean.MusicListBean;
import com.yg.music.xiongmao.bean.SetOperationBean;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;
import com.yg.music.xiongmao.net.ServerApi;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import java.util.ArrayList;

import app.splash.anim.RingSetter;
import app.ui.listener.ManageFilesPermissionCallback;
import app.ui.listener.SearchMusicButtonClickListener;
import app.ui.listener.SearchMusicItemClickListener;
import app.ui.listener.StoragePermissionCallback;
import app.util.ToastUtil;

/** The songs found for the keyword, with like, play, share, download and set-ringtone per row. */
public class SearchMusicActivity extends AppCompatActivity {
    public SearchMusicAdapter musicAdapter;
    /** The operation waiting for the storage grant (request 10001). */
    public SetOperationBean pendingOperation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_music);
        String keyword = getIntent().getStringExtra("keyword");
        ((TextView) findViewById(R.id.tv_title)).setText(keyword);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        musicAdapter = new SearchMusicAdapter(new ArrayList<>(), true);
        musicAdapter.onItemClickListener = new SearchMusicItemClickListener(this);
        musicAdapter.onItemChildClickListener = new SearchMusicButtonClickListener(this);
        recyclerView.setAdapter(musicAdapter);
        // Only page 1 is requested; this class loads no later page.
        ServerApi.searchMusic(keyword, 1, new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                MusicListBean page = (MusicListBean) data;
                // A null page, a null list and an empty list all end in the same "nothing found"
                // toast and leave the adapter empty.
                if (page == null || page.getList() == null || page.getList().isEmpty()) {
                    ToastUtil.showToast(SearchMusicActivity.this, "没有搜索到相关歌曲");
                    return;
                }
                musicAdapter.setList(page.getList());
            }

            @Override
            public void onError(String code, String message, String data) {
                ToastUtil.showToast(SearchMusicActivity.this, "搜索失败！");
            }
        });
    }

    /** Runs operation 5 or 9 on the song through RingSetter once the storage grants are held. */
    public void submitOperation(SetOperationBean operation) {
        // Stored before any check, so a later permission answer can resume the same operation.
        pendingOperation = operation;
        PermissionCheckDialog dialog = new PermissionCheckDialog();
        // On Android 11 and later, all-files access is checked first; when it is missing, the
        // read/write check below is not reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            dialog.setMessage("下载和设置铃声需要允许访问所有文件，才可继续使用");
            dialog.listener = new ManageFilesPermissionCallback(this);
            dialog.show(getSupportFragmentManager(), "PermissionCheckDialog");
            return;
        }
        // Both read and write must be granted; if either is missing, the dialog is shown.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            dialog.setMessage("下载和设置铃声需要允许读写存储，才可继续使用");
            dialog.listener = new StoragePermissionCallback(this);
            dialog.show(getSupportFragmentManager(), "PermissionCheckDialog");
            return;
        }
        new RingSetter(this).setRing(operation.resourceId, operation.path, operation.operationType, operation.mediaType);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 10001 || pendingOperation == null) {
            return;
        }
        // Only the first result is checked; submitOperation then rechecks both permissions, so if
        // write was refused the dialog comes back. An empty result array, as when the request is
        // cancelled, ends in the failure toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            submitOperation(pendingOperation);
        } else {
            ToastUtil.showToast(this, "获取权限失败，请允许存储权限后再试");
        }
    }
}
