/*
 * Web page screen: the "title" extra goes above the layout's WebView, which is then set up and
 * loads the "webUrl" extra.
 */
package com.example.administrator.dwq.app.secondActivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.administrator.dwq.BaseActivity;
import com.ygs407930d.yueguangsudai.R;

/**
 * Shows the "title" extra above a WebView that loads the "webUrl" extra.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.page_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.web_view);
        // JavaScript is enabled before loading so that scripted pages run.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an outside browser app.
        webView.setWebViewClient(new WebViewClient());
        // Loading comes last, after the settings and client are in place, so the first page
        // already uses them.
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
