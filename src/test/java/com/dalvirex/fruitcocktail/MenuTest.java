/*
 * Checks Menu. start stores visit 5 before building it, opened clicks a button and returns the
 * class of the activity it launched, and the exit button and back key must both reset the stored
 * visit to 0 and finish.
 */
package com.dalvirex.fruitcocktail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences("total_scores", Context.MODE_PRIVATE);

	Menu start() {
		// Nonzero, so the exit tests' check for 0 proves a reset rather than the starting value.
		prefs.edit().putInt("visit", 5).commit();
		return Robolectric.buildActivity(Menu.class).setup().get();
	}

	String opened(int button) {
		Menu menu = start();
		menu.findViewById(button).performClick();
		// Reads the intent Robolectric recorded for the launch; no activity actually starts.
		return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void startReadsVisitCount() {
		assertEquals(5, start().visitCount);
	}

	@Test
	public void playOpensGame() {
		assertEquals(Game.class.getName(), opened(R.id.button_play));
	}

	@Test
	public void infoOpensInfo() {
		assertEquals(Info.class.getName(), opened(R.id.button_info));
	}

	@Test
	public void exitResetsVisitAndFinishes() {
		Menu menu = start();
		menu.findViewById(R.id.button_exi).performClick();
		assertEquals(0, prefs.getInt("visit", -1));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backKeyResetsVisitAndFinishes() {
		Menu menu = start();
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, prefs.getInt("visit", -1));
		assertTrue(menu.isFinishing());
	}
}
