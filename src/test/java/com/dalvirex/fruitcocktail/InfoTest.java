/*
 * Checks Info's two pages, read from the visibility of the image_next, prew and button_next_Info
 * views, and that both the exit button and the back key finish the activity.
 */
package com.dalvirex.fruitcocktail;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {
	Info info = Robolectric.buildActivity(Info.class).setup().get();

	void assertPage(int image, int prev, int next) {
		assertEquals(image, info.findViewById(R.id.image_next).getVisibility());
		assertEquals(prev, info.findViewById(R.id.prew).getVisibility());
		assertEquals(next, info.findViewById(R.id.button_next_Info).getVisibility());
	}

	@Test
	public void nextShowsPageTwoAndPrevPageOne() {
		info.findViewById(R.id.button_next_Info).performClick();
		// Page two shows the image and prev and hides next, and prev reverses all three.
		assertPage(View.VISIBLE, View.VISIBLE, View.INVISIBLE);
		info.findViewById(R.id.prew).performClick();
		assertPage(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
	}

	@Test
	public void exitButtonFinishes() {
		info.findViewById(R.id.button_exi).performClick();
		assertTrue(info.isFinishing());
	}

	@Test
	public void backKeyFinishes() {
		info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(info.isFinishing());
	}
}
