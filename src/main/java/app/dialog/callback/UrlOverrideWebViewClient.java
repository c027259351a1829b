/*
 * Keeps link navigation inside the same WebView: each clicked URL is loaded in that view and also
 * printed to standard output.
 */
package app.dialog.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class UrlOverrideWebViewClient extends WebViewClient {
    public UrlOverrideWebViewClient(PayWebDialog payDialog) {
    }

    /**
     * 点击浏览器中跳转超链接时调用；
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        System.out.println("shouldOverrideUrlLoading=====" + url);
        // Returning true tells the WebView that this method has handled the load itself.
        return true;
    }
}
