/*
 * Loads one page in a WebView with JavaScript enabled. open() starts it with only a type, and
 * onCreate turns that type into an address from the web_page_urls array unless a url extra is
 * given.
 */
package com.yg.music.xiongmao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.yg.music.xiongmao.R;

/**
 * Shows one web page: type 0 user agreement, 1 privacy policy, 2 member agreement, 3 auto-renew
 * rules, 4 collected personal information, 5 third-party sharing; a "url" extra replaces the page.
 */
public class WebViewActivity extends AppCompatActivity {

    public static void open(Context context, int type) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            // The type, 0 when absent, indexes the array directly, so it must lie within the
            // array's length or the lookup throws.
            url = getResources().getStringArray(R.array.web_page_urls)[getIntent().getIntExtra("type", 0)];
        }
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
