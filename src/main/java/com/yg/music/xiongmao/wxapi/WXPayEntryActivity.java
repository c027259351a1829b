package com.yg.music.xiongmao.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.yg.music.xiongmao.bean.EB_PayResult;

import org.greenrobot.eventbus.EventBus;

import app.ads.core.RewardAdManager;

/**
 * Started by WeChat with its answer to a PayReq; the errCode (0 paid) goes to the pay screens as
 * EB_PayResult.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!RewardAdManager.getWxApi(this).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            EventBus.getDefault().post(new EB_PayResult(resp.errCode));
        }
        finish();
    }
}
