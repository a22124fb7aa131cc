package com.jalritec.all.sports.LandingScreen;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalritec.all.sports.AppUtility.AppUtility;
import com.jalritec.all.sports.AppUtility.SplashImageDownloader;
import com.jalritec.all.sports.MainScreen.MainActivity;
import com.jalritec.all.sports.R;

/**
 * The launcher. Shows the splash image saved by the last data fetch, or the default image, starts
 * the ads-config fetch so the ads table is filled for the next screens, then opens MainActivity.
 */
public class LandingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);

        ImageView splashImage = findViewById(R.id.splash_image);
        ImageView defaultImg = findViewById(R.id.default_img);
        SplashImageDownloader splashImageDownloader = new SplashImageDownloader();
        if (splashImageDownloader.hasSplashImage(this)) {
            splashImage.setImageBitmap(BitmapFactory.decodeFile(splashImageDownloader.getSplashImageFile(this).getAbsolutePath()));
            splashImage.setVisibility(View.VISIBLE);
            defaultImg.setVisibility(View.GONE);
        } else {
            splashImage.setVisibility(View.GONE);
            defaultImg.setVisibility(View.VISIBLE);
        }

        new AppUtility().getAdsDataFromServer(this);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(LandingActivity.this, MainActivity.class));
            finish();
        }, 1500);
    }
}
