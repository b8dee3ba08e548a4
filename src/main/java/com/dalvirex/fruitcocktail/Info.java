/*
 * Shows a two-page help screen inside one layout: the first page shows the next button, and the
 * second shows the next image with a back button, swapped by hiding and showing views rather than
 * starting new screens. Every button plays the same short sound from a small SoundPool that this
 * activity creates in onCreate and releases in onDestroy.
 */
package com.dalvirex.fruitcocktail;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class Info extends Activity implements
		Button.OnClickListener {
		
	 Button exitButton, nextButton, prevButton;
	 ImageView nextImage;
	 final int initialPage = 1;


	// Called when the activity is first created.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.info);
		
		// A single-stream pool is enough because only one short click sound plays at a time.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundId = soundPool.load(this, R.raw.s_stop, 1);		
		
		exitButton = (Button)findViewById(R.id.button_exi);
		exitButton.setOnClickListener(this);
		// The system click sound is turned off on each button so it does not play on top of the
		// custom sound.
		exitButton.setSoundEffectsEnabled(false);	
		
		nextButton = (Button)findViewById(R.id.button_next_Info);
		nextButton.setOnClickListener(this);
		nextButton.setSoundEffectsEnabled(false);	
		
		prevButton = (Button)findViewById(R.id.prew);
		prevButton.setOnClickListener(this);
		prevButton.setSoundEffectsEnabled(false);	
		
	
		nextImage = (ImageView)findViewById(R.id.image_next);
		// The screen starts on the first page, so the image and the back button are hidden.
		nextImage.setVisibility(View.INVISIBLE);
		prevButton.setVisibility(View.INVISIBLE);
				

	}
	
	@Override
	public void onStart() {
	  super.onStart();
	}
	
	@Override
	public void onStop() {
	  super.onStop();
	}

	@Override
	protected void onDestroy() {
		// The pool is released before super.onDestroy so its native resources go with the
		// activity.
		soundPool.release();
		super.onDestroy();
	}

	
	@Override
	public void onClick(View v) {
       switch (v.getId()) {
        case R.id.button_exi:
        	finish();
        	// finish() does not end the activity at once, so the sound can still start after it.
        	soundPool.play(soundId, 1, 1, 0, 0, 1);	        	
            break;
        case R.id.button_next_Info:
        	nextImage.setVisibility(View.VISIBLE);
        	prevButton.setVisibility(View.VISIBLE);
        	nextButton.setVisibility(View.INVISIBLE);
        	soundPool.play(soundId, 1, 1, 0, 0, 1);
            break;
        case R.id.prew:
        	nextImage.setVisibility(View.INVISIBLE);
        	prevButton.setVisibility(View.INVISIBLE);
        	nextButton.setVisibility(View.VISIBLE);
        	soundPool.play(soundId, 1, 1, 0, 0, 1);
            break;   
	        	
        default:
            break;
        }
        
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	// The back key closes the screen, and the event still goes on to the default handling
        	// below.
        	finish();
        }
        
        return super.onKeyDown(keyCode, event);
    }
	
	private SoundPool soundPool;
	private int soundId;
}
