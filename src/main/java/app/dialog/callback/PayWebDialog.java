/*
 * Shows a full-screen dialog whose WebView loads the payment page for a phone number and exposes
 * PayJsBridge to the page's JavaScript under the name android. The page then drives the flow by
 * calling notifyPayResult or closePage on the bridge. Both calls dismiss the dialog and, if the
 * caller has set listener, finish the activity reached through it. Each result call also posts
 * EB_UpdateUserInfo on EventBus so subscribers can reload the user's membership data.
 */
package app.dialog.callback;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.activity.LoginMobileAfterActivity;
import com.yg.music.xiongmao.bean.EB_UpdateUserInfo;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtil;

/**
 * 音乐支付webview弹框
 */
public class PayWebDialog {

    public String url;
    public Context context;

    public View contentView;

    public Dialog dialog;

    /**
     * The constructor leaves this null, so the caller assigns it after construction and before the
     * page reports back. The bridge casts it to LoginMobileAfterActivity.PayResultHandler to reach
     * its activity, so it must be that type. While it is null, no activity is finished.
     */
    public PayResultListener listener;

    public interface PayResultListener{
    }

    public  PayWebDialog(Context context,String phone){
        // The phone number goes into the telNum query parameter as given, next to the app's
        // package name.
        this.url= "https://www.pay-page.example/h5/test.html?telNum="+phone+"&packageName=com.yg.music.xiongmao";
        this.context=context;

        dialog =new Dialog(this.context, R.style.PayWebDialogStyle);

        contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_pay_web, null);

        WebView webView =contentView.findViewById(R.id.webView);

        /*调整dialog背景大小*/
        Window dialogWindow = dialog.getWindow();
        // Clearing the decor padding and setting both dimensions to MATCH_PARENT makes the dialog
        // cover the whole screen instead of using the theme's inset size.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();


        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // JavaScript must be on for the page to run at all and to reach the bridge added below.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);

        // 允许WebView访问http图区，针对app默认
        webView.getSettings().setBlockNetworkImage(false);
        //开启混合模式加载
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //允许js脚本访问安卓平台的方法
        webView.addJavascriptInterface(new PayJsBridge(),"android");
        webView.setWebViewClient(new UrlOverrideWebViewClient(this));
        webView.loadUrl(this.url);
    }

    public class PayJsBridge{
        /**
         * The page can call only methods marked with JavascriptInterface. Codes 0, 1 and 2 select
         * the success, failure and already-open messages shown in the toast.
         */
        @JavascriptInterface
        public void  notifyPayResult(int resultCode){
            System.out.println("webview调用 notifyPayResult");
            String msg=null;
            if(resultCode==0){
                msg="开通成功！";
                if (listener != null) {
                    EventBus.getDefault().post(new EB_UpdateUserInfo(true));
                    ((LoginMobileAfterActivity.PayResultHandler) listener).activity.finish();
                }
            }else if(resultCode==1){
                msg="开通失败！";
                if (listener != null) {
                    ((LoginMobileAfterActivity.PayResultHandler) listener).activity.finish();
                }
            }else if (resultCode==2){
                msg="用户已开通";
                if (listener != null) {
                    ((LoginMobileAfterActivity.PayResultHandler) listener).activity.finish();
                }
            }
            ToastUtil.showToast(context,""+msg);
            if (dialog != null) {
                dialog.dismiss();
            }

            //通知刷新用户会员信息
            EventBus.getDefault().post(new EB_UpdateUserInfo(true));
        }

        /**
         * Closes without a toast or an event post: it dismisses the dialog, then finishes the
         * listener's activity if one was set.
         */
        @JavascriptInterface
        public void  closePage(){
            System.out.println("webview调用 closePage");
            if (dialog != null) {
                dialog.dismiss();
            }
            if (listener != null) {
                ((LoginMobileAfterActivity.PayResultHandler) listener).activity.finish();
            }

        }

    }

}
