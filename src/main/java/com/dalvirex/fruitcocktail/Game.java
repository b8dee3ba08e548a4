/*
 * Runs the slot-machine screen. onCreate sets up the layout, a one-stream sound pool, the spin
 * button and an AdRefreshHandler, then loads credits from the "total_scores" preferences. Each
 * spin click costs a credit, draws three fruits and pays 10 when all match, and showCredits both
 * shows and saves the total. onStart and onStop start and stop the ad refresh, and onDestroy
 * releases the sound pool.
 */
package com.dalvirex.fruitcocktail;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.millennialmedia.android.MMAdView;

import java.util.Random;

/**
 * Fruit slot machine: a spin costs 1 credit and three alike pay 10.
 */
public class Game extends Activity implements Button.OnClickListener {
	/**
	 * Reel symbols: a draw is an index into this array, and reels match only when their indexes
	 * match.
	 */
	final int[] fruits = { R.drawable.cherry, R.drawable.lemon, R.drawable.orange,
			R.drawable.plum, R.drawable.grapes };
	ImageView[] reels;
	TextView creditsText;
	Button spinButton;
	SharedPreferences prefs;
	int credits;
	Random random = new Random();
	AdRefreshHandler adRefreshHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.game);

		adRefreshHandler = new AdRefreshHandler((MMAdView) findViewById(R.id.ad));

		// A pool of one stream, so starting the stop sound while it still plays stops the older
		// one.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundId = soundPool.load(this, R.raw.s_stop, 1);

		creditsText = (TextView) findViewById(R.id.credits);
		reels = new ImageView[] { (ImageView) findViewById(R.id.reel1),
				(ImageView) findViewById(R.id.reel2), (ImageView) findViewById(R.id.reel3) };

		spinButton = (Button) findViewById(R.id.button_spin);
		spinButton.setOnClickListener(this);
		// The button's click sound is off, so only the stop sound plays on a spin.
		spinButton.setSoundEffectsEnabled(false);

		// Visit 0 is the first game since the menu was left, so the credits start afresh.
		prefs = getSharedPreferences("total_scores", MODE_PRIVATE);
		int visit = prefs.getInt("visit", 0);
		// Visit 2 with a stored score of 7 starts at 7 and stores visit 3, while visit 0 starts at
		// 100 whatever the score.
		credits = visit == 0 ? 100 : prefs.getInt("score", 100);
		prefs.edit().putInt("visit", visit + 1).commit();
		showCredits();
	}

	@Override
	public void onStart() {
		super.onStart();
		adRefreshHandler.startRefresh();
	}

	@Override
	public void onStop() {
		super.onStop();
		adRefreshHandler.stopRefresh();
	}

	@Override
	protected void onDestroy() {
		soundPool.release();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_spin:
			// With no credits left a spin does nothing.
			if (credits == 0)
				break;
			// The credit is paid before the draw, so a win on the last credit ends at 10 (1 - 1 +
			// 10).
			credits--;
			int[] shown = new int[3];
			for (int i = 0; i < 3; i++) {
				// Each reel is drawn on its own from five symbols, so three alike come up 5 times
				// in 125.
				shown[i] = random.nextInt(fruits.length);
				reels[i].setImageResource(fruits[shown[i]]);
			}
			if (shown[0] == shown[1] && shown[1] == shown[2])
				credits += 10;
			soundPool.play(soundId, 1, 1, 0, 0, 1);
			showCredits();
			break;
		default:
			break;
		}
	}

	/** Shows the credits and stores them, so the next visit goes on from here. */
	void showCredits() {
		creditsText.setText("Credits: " + credits);
		prefs.edit().putInt("score", credits).commit();
	}

	private SoundPool soundPool;
	private int soundId;
}
