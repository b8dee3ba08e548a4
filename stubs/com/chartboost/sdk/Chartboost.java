// Stand-in for the Chartboost ad SDK, which is not rebuilt: no interstitial is ever shown, so back is never consumed.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
	private static final Chartboost shared = new Chartboost();

	public static Chartboost sharedChartboost() {
		return shared;
	}

	/**
	 * Ignores all arguments; the real SDK sets itself up here.
	 */
	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void showInterstitial() {
	}

	public boolean onBackPressed() {
		return false;
	}
}
