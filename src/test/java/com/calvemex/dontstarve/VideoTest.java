/*
 * Robolectric tests for the video tab's list and for the player controls in VideoActivity, plus a
 * run of the JUnit 3 parser test against the local server. Each test opens its own screen. The
 * list tests tap rows and read the next started activity and the latest toast. The player test
 * records the newest MediaPlayer through ShadowMediaPlayer's create listener. It then drives the
 * buttons while advancing the looper and the system clock.
 */
package com.calvemex.dontstarve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvemex.test.TestParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	/**
	 * URL the tap on row 0 puts in the "path" extra; it is also the source the player test
	 * registers.
	 */
	private static final String FIRST = "http://127.0.0.1:8765/video/1.mp4";

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void theVideoTabListsTheServersVideosWithTheirPictures() {
		// The list holds two videos; row 1's texts are checked.
		ListView list = Await.list(Await.tab(R.id.video), R.id.videolist);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("视频名称:过冬指南", text(row, R.id.tv_video_name));
		assertEquals("作者:薇洛", text(row, R.id.tv_video_author));
		assertEquals("视频时间:00:01", text(row, R.id.tv_video_time));
		assertEquals("视频介绍:冬天来临前的准备", text(row, R.id.tv_video_description));
		// R.drawable.acfun is the placeholder, so the wait ends only when a bitmap from another
		// source is shown.
		ImageView picture = (ImageView) row.findViewById(R.id.iv_video);
		// The placeholder shows until the server's picture arrives.
		Await.until(() -> picture.getDrawable() instanceof BitmapDrawable
				&& shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.acfun);
	}

	@Test
	public void aTapPlaysTheVideoOnlyOnWifi() {
		MainActivity activity = Await.tab(R.id.video);
		ListView list = Await.list(activity, R.id.videolist);
		WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);

		// With Wi‑Fi off, no activity starts and a toast appears instead.
		wifi.setWifiEnabled(false);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("为保护您的钱包,只允许在WIFI状态下观看视频", ShadowToast.getTextOfLatestToast());

		wifi.setWifiEnabled(true);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(FIRST, started.getStringExtra("path"));
	}

	@Test
	public void anUnreachableListShowsTheFailureToast() {
		Await.failsWithout("video.xml", R.id.video);
	}

	@Test
	public void theButtonsDriveThePlayerAndTheSeekBarFollowsIt() {
		// The 4000 ms duration is what the seek bar's maximum is expected to take.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FIRST), new ShadowMediaPlayer.MediaInfo(4000, 0));
		// A one‑element array lets the lambda replace the reference; it always holds the most
		// recently created player.
		MediaPlayer[] created = new MediaPlayer[1];
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("path", FIRST);
		// setup() takes the activity through create, start and resume before the buttons are
		// pressed.
		VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
		SeekBar seek = (SeekBar) activity.findViewById(R.id.seek_bar);

		activity.findViewById(R.id.bt_play).performClick();
		// Idling runs the queued preparation callback, after which the player is STARTED.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowMediaPlayer player = shadowOf(created[0]);
		assertEquals(DataSource.toDataSource(FIRST), player.getDataSource());
		assertEquals(State.STARTED, player.getState());
		assertEquals(4000, seek.getMax());
		// One simulated second passes, so any progress update scheduled on the looper can run and
		// move the bar off 0.
		ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
		shadowOf(Looper.getMainLooper()).idle();
		assertNotEquals(0, seek.getProgress());

		activity.findViewById(R.id.bt_pause).performClick();
		assertEquals(State.PAUSED, player.getState());
		// setProgress alone does not seek; calling onStopTrackingTouch acts as the finger being
		// lifted, which makes the player seek to 3000.
		seek.setProgress(3000);
		shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3000, created[0].getCurrentPosition());
		// Replay is expected to restart from position 0 and play.
		activity.findViewById(R.id.bt_replay).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(State.STARTED, player.getState());
		assertEquals(0, created[0].getCurrentPosition());

		// Stop puts the player in END; the next play creates a new one that stays PREPARING
		// because the looper is not idled.
		activity.findViewById(R.id.bt_stop).performClick();
		assertEquals(State.END, player.getState());
		MediaPlayer stopped = created[0];
		activity.findViewById(R.id.bt_play).performClick();
		assertNotSame(stopped, created[0]);
		assertEquals(State.PREPARING, shadowOf(created[0]).getState());
	}

	@Test
	public void theParserTestPassesAgainstTheServer() throws Throwable {
		// TestParser is a JUnit 3 case; setName picks its testParser method, and runBare runs it
		// with the application as its Context.
		TestParser test = new TestParser();
		test.setName("testParser");
		test.setContext(RuntimeEnvironment.getApplication());
		test.runBare();
	}
}
