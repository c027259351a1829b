/*
 * Member purchase screen. It fills a grid of member powers, attaches an adapter over memberList,
 * turns the 《会员协议》 part of the agreement text into a link, and then requests the plans.
 * BecomeVipItemClickListener and BecomeVipMemberListener receive this activity and reach
 * memberList and vipPackageAdapter through it, which is why those fields are public.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.svkj.lib_trackz.bean.MemberBean;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.adapter.VipPackageAdapterNew;
import com.yg.music.xiongmao.net.ServerApi;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.BecomeVipAgreementSpan;
import app.ui.listener.BecomeVipItemClickListener;
import app.ui.listener.BecomeVipMemberListener;
import app.ui.listener2.IconTipAdapter;

/**
 * 开通会员: the member powers, the plans from the server (BecomeVipMemberListener fills them) and
 * the member agreement link.
 */
public class BecomeVipActivityNew extends AppCompatActivity {
    /**
     * This list instance is the one handed to the adapter. It is final, so it can be refilled but
     * never replaced.
     */
    public final List<MemberBean> memberList = new ArrayList<>();
    public VipPackageAdapterNew vipPackageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_vip_new);
        ((GridView) findViewById(R.id.gv_power_tip)).setAdapter(new IconTipAdapter(this));

        vipPackageAdapter = new VipPackageAdapterNew(memberList);
        vipPackageAdapter.onItemClickListener = new BecomeVipItemClickListener(this);
        RecyclerView rvPackage = findViewById(R.id.rv_vip_package);
        rvPackage.setLayoutManager(new LinearLayoutManager(this));
        rvPackage.setAdapter(vipPackageAdapter);

        TextView agreement = findViewById(R.id.tv_agreement);
        String text = agreement.getText().toString();
        String title = "《会员协议》";
        // The layout's text must contain 《会员协议》, otherwise start is -1 and setSpan throws. For
        // "开通即同意《会员协议》" the span covers 5 to 11, since the title is 6 characters long.
        int start = text.indexOf(title);
        SpannableString span = new SpannableString(text);
        span.setSpan(new BecomeVipAgreementSpan(this), start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setText(span);
        // Without a LinkMovementMethod, the TextView does not deliver taps to clickable spans.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());

        // The request is made last, once the adapter and its click listener are in place to
        // receive the data.
        ServerApi.getMemberDetail(new BecomeVipMemberListener(this));
    }
}
