// Stand-in for Millennial Media's banner, which is not rebuilt: an empty view that fetches nothing.
package com.millennialmedia.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MMAdView extends View {
	public MMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void getAd() {
	}
}
