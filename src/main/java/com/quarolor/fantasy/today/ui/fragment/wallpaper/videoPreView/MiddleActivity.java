package com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.event.OnActivityResultEvent;
import com.quarolor.fantasy.today.services.VideoWallpaperService;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens the system's live-wallpaper preview for VideoWallpaperService and hands its result to the
 * preview page as an OnActivityResultEvent, then closes. isLaunching is true from the preview
 * page's launch until the result arrives.
 */
public class MiddleActivity extends Activity {

    public static boolean isLaunching;

    private static final int REQUEST_SET_LIVE_WALLPAPER = 114514;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(this, VideoWallpaperService.class));
        try {
            startActivityForResult(intent, REQUEST_SET_LIVE_WALLPAPER);
        } catch (Exception e) {
            e.printStackTrace();
            deliver(RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SET_LIVE_WALLPAPER) {
            deliver(resultCode, data);
        }
    }

    private void deliver(int resultCode, @Nullable Intent data) {
        isLaunching = false;
        EventBus.getDefault().post(new OnActivityResultEvent(resultCode, data));
        setResult(resultCode, data);
        finish();
    }
}
