package com.obtato.electrician.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.obtato.electrician.databinding.ActivityWebBinding;

/**
 * Shows a web page: the intent's "title" in the title bar and its "url" in the WebView.
 */
public class WebActivity extends AppCompatActivity {

    ActivityWebBinding activityWebBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityWebBinding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(activityWebBinding.getRoot());

        activityWebBinding.tvTitleValue.setText(getIntent().getStringExtra("title"));
        activityWebBinding.imageReturn.setOnClickListener(v -> finish());

        // Links inside the page stay in this WebView.
        activityWebBinding.web.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            activityWebBinding.web.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (activityWebBinding.web.canGoBack()) {
            activityWebBinding.web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
