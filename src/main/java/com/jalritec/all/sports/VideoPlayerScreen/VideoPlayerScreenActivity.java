package com.jalritec.all.sports.VideoPlayerScreen;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.LocalMediaDrmCallback;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.R;

/**
 * Plays a link row's stream. The layout holds only the root "main", so the player view, the title
 * and the banner container are added in code. The player is built in onStart and released in
 * onStop.
 */
public class VideoPlayerScreenActivity extends AppCompatActivity {

    PlayerView playerView;
    ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks screenshots and screen recording of this screen, like the other screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_video_player);
        ConstraintLayout main = findViewById(R.id.main);

        playerView = new PlayerView(this);
        main.addView(playerView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView titleTxt = new TextView(this);
        titleTxt.setTextColor(Color.WHITE);
        titleTxt.setText(getIntent().getStringExtra("videoTittle"));
        main.addView(titleTxt);

        // AdsHandler has no Unity banner, so only the AdMob banner is shown, at the bottom.
        if (getIntent().getBooleanExtra("showAdInExo", false) && !getIntent().getBooleanExtra("unityAds", false)) {
            RelativeLayout bannerLayout = new RelativeLayout(this);
            ConstraintLayout.LayoutParams bannerParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            main.addView(bannerLayout, bannerParams);
            AdsHandler.getInstance(this).loadAdaptiveADMOB_X_Banner(this, bannerLayout, getIntent().getStringExtra("bannerAdKey"));
        }
    }

    /**
     * Plays mpdLink as DASH when it is not "null", with the ClearKey mpdKey ("kidHex:keyHex") when
     * that is not "null" either; otherwise plays videoLink.
     */
    @Override
    public void onStart() {
        super.onStart();
        String mpdLink = getIntent().getStringExtra("mpdLink");
        String mpdKey = getIntent().getStringExtra("mpdKey");
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(this);
        MediaItem mediaItem = MediaItem.fromUri(getIntent().getStringExtra("videoLink"));
        if (!mpdLink.equals("null")) {
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder().setUri(mpdLink).setMimeType(MimeTypes.APPLICATION_MPD);
            if (!mpdKey.equals("null")) {
                // The ClearKey licence is built locally: kid and key as base64url without padding.
                String[] kidAndKey = mpdKey.split(":");
                int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
                String clearKeyJson = "{\"keys\":[{\"kty\":\"oct\",\"kid\":\"" + Base64.encodeToString(Util.getBytesFromHexString(kidAndKey[0].trim()), flags)
                        + "\",\"k\":\"" + Base64.encodeToString(Util.getBytesFromHexString(kidAndKey[1].trim()), flags) + "\"}],\"type\":\"temporary\"}";
                DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager.Builder()
                        .setUuidAndExoMediaDrmProvider(C.CLEARKEY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                        .build(new LocalMediaDrmCallback(clearKeyJson.getBytes()));
                mediaSourceFactory.setDrmSessionManagerProvider(item -> drmSessionManager);
                mediaItemBuilder.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.CLEARKEY_UUID).build());
            }
            mediaItem = mediaItemBuilder.build();
        }

        player = new ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build();
        player.setRepeatMode(getIntent().getBooleanExtra("isVideoLoop", false) ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        playerView.setPlayer(player);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
    }

    @Override
    public void onStop() {
        super.onStop();
        playerView.setPlayer(null);
        player.release();
        player = null;
    }
}
