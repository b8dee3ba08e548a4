/*
 * Main menu screen that starts the ad SDKs, plays a click sound and sends each of its three
 * buttons to the game, the info screen or an exit. Chartboost is set up in onCreate and then given
 * every later lifecycle step and the back press, so those calls depend on onCreate having run
 * first. Leaving by the exit button or the back key resets the saved visit count in the
 * "total_scores" preferences to 0, which loadVisitCount reads back when the menu is created.
 */
package com.dalvirex.fruitcocktail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.chartboost.sdk.Chartboost;
import com.google.a.a.a.l;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Menu extends Activity implements Button.OnClickListener{
	Button playButton, infoButton, exitButton;
	SharedPreferences prefs;
	final String visitKey = "visit";
	int visitCount;	
	private Chartboost chartboost;
	private StartAppAd startAppAd;

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.menu);

		// ЗАПУСК ЧАРТБУСТА!!!!!!!
		chartboost = Chartboost.sharedChartboost();
		chartboost.onCreate(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE",
				null);
		
		//ЗАПУСК СТАРТАПА!!!!!!!
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		// The StartApp ad is loaded and shown here at launch, and again after play and on exit.
		startAppAd = new StartAppAd(this);  
		startAppAd.loadAd();  
		startAppAd.showAd();
		
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Up to ten streams let fast repeated clicks overlap instead of cutting each other off.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		soundId = soundPool.load(this, R.raw.s_menu_ckick, 1);

		playButton = (Button) findViewById(R.id.button_play);
		playButton.setOnClickListener(this);
		playButton.setSoundEffectsEnabled(false);

		exitButton = (Button) findViewById(R.id.button_exi);
		exitButton.setOnClickListener(this);
		exitButton.setSoundEffectsEnabled(false);

		infoButton = (Button) findViewById(R.id.button_info);
		infoButton.setOnClickListener(this);
		infoButton.setSoundEffectsEnabled(false);

		loadVisitCount();
	}

	@Override
	public void onStart() {
		super.onStart();
		// This call is paired with the matching call in onStop, so the two must stay in step with
		// the activity's visible lifetime.
		l.a((Context) this).a(this);
		chartboost.onStart(this);
		// An interstitial is asked for each time the menu becomes visible, including on return
		// from the game or the info screen.
		chartboost.showInterstitial();
	}

	@Override
	public void onStop() {
		super.onStop();
		l.a((Context) this).b(this);
		chartboost.onStop(this);
	}

	@Override
	protected void onDestroy() {
		chartboost.onDestroy(this);
		soundPool.release();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Chartboost handles the back press first, and the default back behaviour runs only when
		// it returns false.
		if (!chartboost.onBackPressed())
			super.onBackPressed();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_play:
			soundPool.play(soundId, 1, 1, 0, 0, 1);
			startActivity(new Intent(this, Game.class));
			startAppAd.loadAd();  
			startAppAd.showAd();//запуск старт апа
			break;
		case R.id.button_exi:
			soundPool.play(soundId, 1, 1, 0, 0, 1);
			// The same file and key that loadVisitCount reads; commit writes the reset to 0 before
			// finish is called.
			prefs = getSharedPreferences("total_scores", MODE_PRIVATE);
			// ониси изменения в настройках
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(visitKey, 0);
			editor.commit();
			finish();
			startAppAd.loadAd();  
			startAppAd.showAd();
			break;
		case R.id.button_info:
			soundPool.play(soundId, 1, 1, 0, 0, 1);
			startActivity(new Intent(this, Info.class));
			break;
		default:
			break;
		}
	}

	
	void loadVisitCount() {
		prefs = getSharedPreferences("total_scores", MODE_PRIVATE);
		// When no count has been saved yet, the default of 0 is used.
		visitCount = prefs.getInt(visitKey, 0);
	}

	private SoundPool soundPool;
	private int soundId;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does the same as the exit button: it resets the count, finishes and shows
        // an ad, and the event still goes on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	prefs = getSharedPreferences("total_scores", MODE_PRIVATE);
			// ониси изменения в настройках
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(visitKey, 0);
			editor.commit();
			finish();
			startAppAd.loadAd();  
			startAppAd.showAd();
        }
        
        return super.onKeyDown(keyCode, event);
    }
}
