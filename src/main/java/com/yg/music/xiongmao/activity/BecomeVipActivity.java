/*
 * Plan list screen: an empty adapter is attached first, then getMemberDetail fills it with the
 * server's plans or shows the error message. VipPackageItemClickListener, given this activity,
 * handles taps on the rows.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.svkj.lib_trackz.bean.MemberBean;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.adapter.VipPackageAdapter;
import com.yg.music.xiongmao.net.ServerApi;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.VipPackageItemClickListener;
import app.util.ToastUtil;

/**
 * 开通会员: the member plans from the server; tapping one selects it.
 */
public class BecomeVipActivity extends AppCompatActivity {
    public VipPackageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_vip);
        // The adapter starts with an empty list, so the RecyclerView can be attached before the
        // response arrives.
        adapter = new VipPackageAdapter(new ArrayList<>());
        // The click listener is set before any rows exist, so it covers every row the server
        // sends.
        adapter.onItemClickListener = new VipPackageItemClickListener(this);
        RecyclerView rvPackage = findViewById(R.id.rv_vip_package);
        rvPackage.setLayoutManager(new LinearLayoutManager(this));
        rvPackage.setAdapter(adapter);
        ServerApi.getMemberDetail(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The response is cast unchecked to List<MemberBean> and replaces the adapter's
                // rows.
                adapter.setList((List<MemberBean>) data);
            }

            @Override
            public void onError(String code, String msg, String response) {
                // Only the server's message is shown, and the list stays empty.
                ToastUtil.showToast(BecomeVipActivity.this, msg);
            }
        });
    }
}
