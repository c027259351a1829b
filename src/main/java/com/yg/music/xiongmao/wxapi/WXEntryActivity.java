package com.yg.music.xiongmao.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.yg.music.xiongmao.bean.EB_PayResult;
import com.yg.music.xiongmao.bean.EB_WxLoginCode;

import org.greenrobot.eventbus.EventBus;

import app.ads.core.RewardAdManager;

/**
 * Started by WeChat with its answer to a SendAuth.Req; the code of an accepted sign-in goes to the
 * login screens as EB_WxLoginCode, a cancelled or denied one just closes this screen. A pay answer
 * (see WXPayEntryActivity) goes to the pay screens as EB_PayResult.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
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
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EB_WxLoginCode(((SendAuth.Resp) resp).code));
        } else if (resp instanceof PayResp) {
            EventBus.getDefault().post(new EB_PayResult(resp.errCode));
        }
        finish();
    }
}
