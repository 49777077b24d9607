// Stand-in for Google Mobile Ads (not served here): the video loads on the main thread after the
// call, and showing it plays the listener through one whole video that rewards.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    loaded = true;
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem());
        listener.onRewardedVideoAdClosed();
    }
}
