// Stand-in for Google Mobile Ads (not served here): a banner slot that loadAd fills with a plain
// placeholder bar with the word "Ad". No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is fetched, so the size and the ad unit change nothing. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Unlike the SDK's AdView, which throws IllegalStateException when the ad size or ad unit id
     * is unset, this loadAd checks neither.
     */
    public void loadAd(AdRequest request) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        placeholder.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
