// Stand-in for the StartApp ad, which is not rebuilt: nothing loads or shows.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	public void showAd() {
	}
}
