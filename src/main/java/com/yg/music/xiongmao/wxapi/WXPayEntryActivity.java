package com.yg.music.xiongmao.wxapi;

/**
 * Started by WeChat with its answer to a PayReq; WXEntryActivity posts its errCode (0 paid) as
 * EB_PayResult.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
