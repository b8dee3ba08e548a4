// Stand-in for the analytics tracker (its library's shrunk name kept), which is not rebuilt.
package com.google.a.a.a;

import android.app.Activity;
import android.content.Context;

public class l {
	private static final l tracker = new l();

	public static l a(Context context) {
		return tracker;
	}

	public void a(Activity activity) {
	}

	public void b(Activity activity) {
	}
}
