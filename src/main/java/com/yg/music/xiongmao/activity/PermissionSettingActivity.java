/*
 * Shows a screen listing four runtime permissions and whether each is currently granted.
 * refreshPermissionList builds a fresh PermissionInfo row for each permission from
 * checkSelfPermission. On the first call it creates the RecyclerView adapter; on later calls it
 * swaps the new list into the existing adapter. It runs on every onResume and again when an
 * activity launched through permissionLauncher returns, so the switches follow grants the user
 * changed elsewhere. Each row's switch click goes to PermissionToggleListener together with the
 * adapter.
 */
package com.yg.music.xiongmao.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.PermissionCloseClickListener;
import app.ui.listener.PermissionToggleListener;

public class PermissionSettingActivity extends AppCompatActivity {

    public PermissionAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend under the status bar. Together with the transparent status bar
        // color set next, the content shows through the bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_permission_setting);
        initBackBtn();
    }

    /**
     * The back button is looked up inside the title bar view, and the close listener receives this
     * activity.
     */
    private void initBackBtn() {
        findViewById(R.id.rl_permission_title)
                .findViewById(R.id.iv_permission_back)
                .setOnClickListener(new PermissionCloseClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPermissionList();
    }

    /**
     * Each call rebuilds all four rows, so each row's isOpen is a snapshot taken at that moment.
     * The order in which rows are added here is the order they are shown.
     */
    public final void refreshPermissionList() {
        // 读取存储、读取手机状态、写入存储、来电管理权限
        ArrayList<PermissionInfo> permissionInfos = new ArrayList<PermissionInfo>();

        PermissionInfo readStorageInfo = new PermissionInfo(Manifest.permission.READ_EXTERNAL_STORAGE, "读取外部存储", "用于读取外部存储。", checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        permissionInfos.add(readStorageInfo);
        PermissionInfo phoneStateInfo = new PermissionInfo(Manifest.permission.READ_PHONE_STATE, "读取手机状态", "用于读取手机状态。", checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
        permissionInfos.add(phoneStateInfo);
        PermissionInfo writeStorageInfo = new PermissionInfo(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入外部存储", "用于写入外部存储。", checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        permissionInfos.add(writeStorageInfo);

        PermissionInfo callPhoneInfo = new PermissionInfo(Manifest.permission.CALL_PHONE, "来电管理", "用于来电设置。", checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED);
        permissionInfos.add(callPhoneInfo);
        for (int i = 0; i < permissionInfos.size(); i++) {
            Log.d("TAG", "permissionInfos: " + permissionInfos.get(i).toString());
        }
        // The adapter and layout manager are wired once. Later calls, from onResume or the
        // launcher result, only replace the data.
        if (adapter == null) {
            adapter = new PermissionAdapter(permissionInfos);
            RecyclerView recyclerView = findViewById(R.id.rv_permission);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        } else {
            adapter.setList(permissionInfos);
        }
    }

    /**
     * 返回结果后刷新权限列表
     */
    public ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
        // The launcher is registered in a field initializer, so registration happens during
        // construction, before the activity is started, as the Activity Result API requires.
        @Override
        public void onActivityResult(Object o) {
            // The result code is only logged. The list is refreshed whatever the result was,
            // because the grants are read again from the system.
            ActivityResult result = (ActivityResult) o;
            Log.d("TAG", "onActivityResult: " + result.getResultCode());
            refreshPermissionList();

        }
    });

    /**
     * convert fills one row of item_permission_setting from one PermissionInfo.
     */
    public class PermissionAdapter extends BaseQuickAdapter<PermissionInfo> {
        public PermissionAdapter(List<PermissionInfo> permissionInfos) {
            super(R.layout.item_permission_setting, permissionInfos);
        }

        @Override
        public void convert(BaseViewHolder helper, PermissionInfo item) {
            helper.setText(R.id.tv_permission_describe, item.describe);
            helper.setText(R.id.tv_permission_tips, item.tips);
            // The selected state mirrors isOpen as of the last refresh. A new listener is attached
            // on every bind because RecyclerView reuses row views for different items.
            helper.getView(R.id.iv_permission_switch).setSelected(item.isOpen);
            helper.getView(R.id.iv_permission_switch).setOnClickListener(new PermissionToggleListener(this));
        }
    }

    /**
     * name holds the Manifest permission string, while describe and tips are the title and hint
     * text shown in the row. toString feeds the debug log in refreshPermissionList.
     */
    public class PermissionInfo {
        public String describe;
        public String tips;
        public boolean isOpen;
        public String name;

        public PermissionInfo(String name, String describe, String tips, boolean isOpen) {
            this.name = name;
            this.describe = describe;
            this.tips = tips;
            this.isOpen = isOpen;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("PermissionInfo{");
            sb.append("name='").append(name).append('\'');
            sb.append(", describe='").append(describe).append('\'');
            sb.append(", tips='").append(tips).append('\'');
            sb.append(", isOpen=").append(isOpen);
            sb.append('}');
            return sb.toString();
        }
    }
}
