/*
 * Drives Game under Robolectric. open seeds the visit and score preferences before building the
 * activity, spin swaps in a Random that returns fixed picks and clicks the button, and
 * assertCredits checks both the label and the saved score. The last two tests check that refresh
 * messages are queued only while started, and that AdRefreshHandler calls getAd at once, then
 * every 30 seconds until stopped.
 */
package com.dalvirex.fruitcocktail;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.millennialmedia.android.MMAdView;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences("total_scores", Context.MODE_PRIVATE);

	/**
	 * visit must be nonzero for score to count, since visit 0 makes onCreate start at 100.
	 */
	Game open(int visit, int score) {
		prefs.edit().putInt("visit", visit).putInt("score", score).commit();
		return Robolectric.buildActivity(Game.class).setup().get();
	}

	void spin(Game game, int... picks) {
		// Set after setup, so only spins use it. Each nextInt returns the next pick, and
		// noCreditsNoSpin passes none, so any draw there would throw.
		game.random = new Random() {
			int next;

			@Override
			public int nextInt(int bound) {
				return picks[next++];
			}
		};
		game.findViewById(R.id.button_spin).performClick();
	}

	void assertCredits(Game game, int credits) {
		assertEquals("Credits: " + credits, ((TextView) game.findViewById(R.id.credits)).getText());
		assertEquals(credits, prefs.getInt("score", -1));
	}

	@Test
	public void losingSpinCostsOne() {
		Game game = open(1, 50);
		// Picks 0, 1, 0 differ, so only the spin's cost is taken: 50 - 1 = 49.
		spin(game, 0, 1, 0);
		assertCredits(game, 49);
	}

	@Test
	public void threeAlikePayTen() {
		Game game = open(1, 50);
		// Three 4s pay 10: 50 - 1 + 10 = 59.
		spin(game, 4, 4, 4);
		assertCredits(game, 59);
	}

	@Test
	public void noCreditsNoSpin() {
		Game game = open(1, 0);
		spin(game);
		assertCredits(game, 0);
	}

	@Test
	public void firstVisitStartsAfresh() {
		assertCredits(open(0, 7), 100);
		assertEquals(1, prefs.getInt("visit", -1));
	}

	@Test
	public void laterVisitGoesOn() {
		assertCredits(open(2, 7), 7);
		assertEquals(3, prefs.getInt("visit", -1));
	}

	@Test
	public void adRefreshRunsWhileStarted() {
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		assertTrue(controller.get().adRefreshHandler.hasMessages(4));
		controller.stop();
		assertFalse(controller.get().adRefreshHandler.hasMessages(4));
	}

	/**
	 * Counts getAd calls from the anonymous view below; it is a field because the anonymous class
	 * can't change a local.
	 */
	int asked;

	@Test
	public void adRefreshAsksEvery30SecondsUntilStopped() {
		AdRefreshHandler handler = new AdRefreshHandler(new MMAdView(RuntimeEnvironment.getApplication(), null) {
			@Override
			public void getAd() {
				asked++;
			}
		});
		handler.startRefresh();
		// Runs what is due now, so the first request comes at once.
		ShadowLooper.idleMainLooper();
		assertEquals(1, asked);
		ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
		assertEquals(2, asked);
		handler.stopRefresh();
		// Two 30-second periods pass after stopping and the count stays at 2.
		ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
		assertEquals(2, asked);
	}
}
