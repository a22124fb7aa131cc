package com.jalritec.all.sports.BrowserScreen;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.jalritec.all.sports.R;

/**
 * Opens a link row whose extraTwo contains "Browser" inside the app. The page loads in my_webview
 * while webViewProgressBar shows its progress.
 */
public class BrowserScreenActivity extends AppCompatActivity {

    WebView myWebView;
    ProgressBar webViewProgressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks screenshots and screen recording of this screen, like the other screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_browser);

        String myMatchLink = getIntent().getStringExtra("myMatchLink");
        // touchValue is the row's whole extraTwo ("loop, utcTime, sameForEveryLink, Browser");
        // the senders give it no meaning beyond the "Browser" marker that routed the row here.
        Log.e("lsallsportslog", "BrowserScreenActivity myMatchLink " + myMatchLink + " touchValue " + getIntent().getStringExtra("touchValue"));
        setTitle(getIntent().getStringExtra("videoTittle"));

        myWebView = findViewById(R.id.my_webview);
        webViewProgressBar = findViewById(R.id.webViewProgressBar);
        myWebView.getSettings().setJavaScriptEnabled(true);
        // Keeps navigation inside this WebView instead of handing it to an outside browser.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webViewProgressBar.setProgress(newProgress);
                webViewProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        myWebView.loadUrl(myMatchLink);
    }
}
