/*
 * Plays one video from the "path" extra on a SurfaceView, with play, pause, replay and stop
 * buttons and a seek bar. mediaPlayer is the shared state: null means no player, and play() and
 * stop() build and free it. The surface callbacks start playback when the surface exists and
 * release the player when it goes away. A Runnable posted to the main handler moves the seek bar
 * every 500 ms while playing, and it stops rescheduling itself once playback pauses or the player
 * is gone.
 */
package com.calvemex.dontstarve;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;

/**
 * Plays the video at the "path" extra on the SurfaceView. The seek bar follows the playback and
 * seeks when the user moves it.
 */
public class VideoActivity extends Activity implements View.OnClickListener {
	/**
	 * null whenever no player exists: before the first play() and after each stop(); every button
	 * branch checks this first.
	 */
	private MediaPlayer mediaPlayer;
	private SurfaceView sv;
	private SeekBar seekBar;
	private String path;
	private Handler handler = new Handler();
	/**
	 * Reschedules itself only while playing, so pause or stop ends the loop and each resume must
	 * post it again.
	 */
	private Runnable follow = new Runnable() {
		public void run() {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				// Progress is in milliseconds, because onPrepared sets the bar's max to the
				// duration.
				seekBar.setProgress(mediaPlayer.getCurrentPosition());
				handler.postDelayed(this, 500);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video);
		path = getIntent().getStringExtra("path");
		sv = (SurfaceView) findViewById(R.id.sv);
		seekBar = (SeekBar) findViewById(R.id.seek_bar);
		findViewById(R.id.bt_play).setOnClickListener(this);
		findViewById(R.id.bt_pause).setOnClickListener(this);
		findViewById(R.id.bt_replay).setOnClickListener(this);
		findViewById(R.id.bt_stop).setOnClickListener(this);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			// Seeks only when the finger lifts, so a drag makes one seekTo instead of one per
			// step; moving the bar with no player does nothing.
			public void onStopTrackingTouch(SeekBar seekBar) {
				if (mediaPlayer != null) {
					mediaPlayer.seekTo(seekBar.getProgress());
				}
			}
		});
		// Playback starts once the surface exists and stops when it goes away.
		sv.getHolder().addCallback(new SurfaceHolder.Callback() {
			public void surfaceCreated(SurfaceHolder holder) {
				play();
			}

			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			public void surfaceDestroyed(SurfaceHolder holder) {
				stop();
			}
		});
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_play:
			// After stop the player is gone, so Play builds and prepares a new one; a paused
			// player is resumed instead.
			if (mediaPlayer == null) {
				play();
			} else if (!mediaPlayer.isPlaying()) {
				mediaPlayer.start();
				handler.post(follow);
			}
			break;
		case R.id.bt_pause:
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
			break;
		case R.id.bt_replay:
			if (mediaPlayer == null) {
				play();
			} else {
				// With no player, Replay acts like Play; otherwise it rewinds to 0 ms and restarts
				// the progress loop.
				mediaPlayer.seekTo(0);
				mediaPlayer.start();
				handler.post(follow);
			}
			break;
		case R.id.bt_stop:
			stop();
			break;
		}
	}

	private void play() {
		// The surface callback and the Play button can both call this; the guard keeps a second
		// player from being built while one exists.
		if (mediaPlayer != null) {
			return;
		}
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				// Setting max to the duration in milliseconds makes getCurrentPosition map
				// straight onto the bar.
				seekBar.setMax(mp.getDuration());
				mp.start();
				handler.post(follow);
			}
		});
		try {
			mediaPlayer.setDataSource(path);
			mediaPlayer.setDisplay(sv.getHolder());
			// Returns at once; start and the first progress update happen in onPrepared, not here.
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void stop() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			// release frees the decoder, and clearing the field lets the next play() build a fresh
			// player.
			mediaPlayer.release();
			mediaPlayer = null;
			seekBar.setProgress(0);
		}
	}

	@Override
	protected void onDestroy() {
		// Also covers the case where the activity ends without a surfaceDestroyed call; stop()
		// does nothing if the player is already null.
		stop();
		super.onDestroy();
	}
}
