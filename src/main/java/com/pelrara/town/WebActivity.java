/*
 * Loads the page named by the launching intent's URL extra into a web view.
 */
package com.pelrara.town;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;

/** Shows the page of the "URL" extra. */
public class WebActivity extends BaseActivity {
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // ButterKnife fills the view fields from the layout just set, so it must come after
        // setContentView.
        ButterKnife.bind(this);
        webview.loadUrl(getIntent().getStringExtra("URL"));
    }

    void back() {
        finish();
    }
}
