// Stand-in for Google's ad service, which can't be had here: its ad is ready as soon as it is
// requested, and closes on the main looper's next turn after it is shown, as if the user
// dismissed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdOpened();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
