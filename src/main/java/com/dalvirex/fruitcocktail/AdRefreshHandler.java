package com.dalvirex.fruitcocktail;

import android.os.Handler;
import android.os.Message;

import com.millennialmedia.android.MMAdView;

import java.lang.ref.WeakReference;

/**
 * Requests a new ad every 30 s while the view is alive. The weak reference keeps the handler from
 * holding the view in memory.
 */
public class AdRefreshHandler extends Handler {

    /** Stores reference to the MMAdView. */
    private WeakReference<MMAdView> adRef;

    /** Used to set the refresh rate in milliseconds. */
    private final static int REFRESH_RATE = 1000 * 30;

    public AdRefreshHandler(MMAdView ad) {
        adRef = new WeakReference<MMAdView>(ad);
    }

    /**
     * Handles incoming messages to refresh the ad.
     *
     * @param msg
     *            Message object incoming to handle.
     */
    @Override
    public void handleMessage(Message msg) {
       switch (msg.what) {
        case 4:
            if (adRef != null) {
                MMAdView ad = adRef.get();
                if (ad != null) {
                    ad.getAd();
                    // Reschedules only while the view exists, so the loop ends once it is
                    // collected.
                    sendEmptyMessageDelayed(4, REFRESH_RATE);
                }
            }
            break;
        }
    }

    /** Cancels the pending refresh message. */
    public void stopRefresh() {
        // Drops every pending refresh, which stops the loop.
        removeMessages(4);
    }

    /** Initiates the refresh message. */
    public void startRefresh() {
        sendEmptyMessage(4);
    }
}
