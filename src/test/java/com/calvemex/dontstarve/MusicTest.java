/*
 * Robolectric tests for the music tab that check its list rows, choose between streaming a track
 * and playing a local copy, and check that a download fills the cache. Before the tab opens, setup
 * registers track 1's URL with ShadowMediaPlayer so the player can prepare it. It also installs a
 * listener that records every MediaPlayer created from then on. Tests switch Wi‑Fi and write files
 * into the "dontstarve" folder on external storage, then tap a row and wait on the state of the
 * newest recorded player. Players created before the listener is set would go unrecorded.
 */
package com.calvemex.dontstarve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
	/**
	 * Source the player is expected to stream for row 0; its download is compared in length
	 * against stubs/server/music/1.wav.
	 */
	private static final String FIRST = "http://127.0.0.1:8765/music/1.wav";
	/**
	 * Players in creation order: index 0 is the first one made after setup, and lastPlayer reads
	 * the end.
	 */
	private final List<MediaPlayer> created = new ArrayList<MediaPlayer>();
	private MainActivity activity;
	private ListView list;
	private File cache;

	@Before
	public void openTheMusicTab() {
		// ShadowMediaPlayer needs media info for a source before it can prepare it; this gives a
		// 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FIRST), new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
		activity = Await.tab(R.id.music);
		list = Await.list(activity, R.id.lv);
		// Folder the tests treat as the download cache; cached() writes here and the assertions
		// read here.
		cache = new File(Environment.getExternalStorageDirectory(), "dontstarve");
	}

	/**
	 * Passing no convertView builds a fresh row, so the row shows the cache state at call time
	 * rather than an older on‑screen view.
	 */
	private View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * The position also serves as the row id.
	 */
	private void tap(int position) {
		list.performItemClick(row(position), position, position);
	}

	/**
	 * Throws if no player has been created yet, so call it only after something has made one.
	 */
	private ShadowMediaPlayer lastPlayer() {
		return shadowOf(created.get(created.size() - 1));
	}

	/** Writes a file of the given bytes into the cache, as a download would. */
	private File cached(String filename, byte... bytes) throws Exception {
		// The cache folder must already exist or FileOutputStream throws; passing no bytes leaves
		// an empty file.
		File file = new File(cache, filename);
		FileOutputStream out = new FileOutputStream(file);
		out.write(bytes);
		out.close();
		return file;
	}

	private void wifi(boolean on) {
		((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(on);
	}

	@Test
	public void theMusicTabListsTheServersTracks() {
		// Two tracks come from the server list; row 0's cache label is empty because nothing is
		// cached yet.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("0 : 主题曲", ((TextView) row(0).findViewById(R.id.music_name)).getText().toString());
		assertEquals("秋季白天的音乐", ((TextView) row(1).findViewById(R.id.music_description)).getText().toString());
		assertEquals("", ((TextView) row(0).findViewById(R.id.music_cache)).getText().toString());
	}

	@Test
	public void aTapOnWifiStreamsTheTrackAndCachesIt() {
		wifi(true);
		tap(0);
		// Playback starts asynchronously after the tap, so the test polls instead of asserting at
		// once.
		Await.until(() -> lastPlayer().getState() == State.STARTED);
		assertEquals(DataSource.toDataSource(FIRST), lastPlayer().getDataSource());
		File file = new File(cache, "1.wav");
		// The download runs alongside playback and counts as done once the cached length equals
		// the served file's length.
		Await.until(() -> file.length() == new File("stubs/server/music/1.wav").length());
		assertEquals("已缓存", ((TextView) row(0).findViewById(R.id.music_cache)).getText().toString());
	}

	@Test
	public void aCachedTrackPlaysTheLocalFileWithoutWifi() throws Exception {
		// Three bytes make the file non‑empty, unlike the empty file in
		// anEmptyCachedFileIsStreamedOnWifi.
		File file = cached("2.wav", (byte) 1, (byte) 2, (byte) 3);
		// The assertion below needs the player's source to equal this path‑based Uri, so it is
		// registered with media info as well.
		DataSource local = DataSource.toDataSource(activity, Uri.parse(file.getPath()));
		ShadowMediaPlayer.addMediaInfo(local, new ShadowMediaPlayer.MediaInfo(1000, 0));
		wifi(false);
		tap(1);
		Await.until(() -> lastPlayer().getState() == State.STARTED);
		assertEquals(local, lastPlayer().getDataSource());
		// The tap released the player before it, and leaving the tab releases the last one.
		assertEquals(State.END, shadowOf(created.get(0)).getState());
		// Pressing the main button leaves the music tab; idling the looper runs the pending work
		// before the check.
		activity.findViewById(R.id.main).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(State.END, lastPlayer().getState());
	}

	@Test
	public void aRecycledRowOfACachedTrackShowsAnUncachedOneAsUncached() throws Exception {
		cached("2.wav");
		View recycled = row(1);
		assertEquals("已缓存", ((TextView) recycled.findViewById(R.id.music_cache)).getText().toString());
		// The view built for the cached row 1 is handed back as convertView for uncached row 0, so
		// the adapter must clear the label rather than keep the old text.
		View reused = list.getAdapter().getView(0, recycled, list);
		assertEquals("", ((TextView) reused.findViewById(R.id.music_cache)).getText().toString());
	}

	@Test
	public void anEmptyCachedFileIsStreamedOnWifi() throws Exception {
		// An empty 1.wav still counts as uncached: the track is streamed and the download grows
		// the file to full length.
		File file = cached("1.wav");
		wifi(true);
		tap(0);
		Await.until(() -> lastPlayer().getState() == State.STARTED);
		assertEquals(DataSource.toDataSource(FIRST), lastPlayer().getDataSource());
		Await.until(() -> file.length() == new File("stubs/server/music/1.wav").length());
	}

	@Test
	public void aSourceThatCannotBeOpenedStartsNoPlayback() throws Exception {
		MusicFragment fragment = (MusicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
		wifi(true);
		// none.wav has no registered media info, so the player cannot open it and is expected to
		// stay IDLE.
		fragment.play("http://127.0.0.1:8765/music/none.wav", "none.wav");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(State.IDLE, lastPlayer().getState());
		// Second case: a local file whose path was never registered with ShadowMediaPlayer cannot
		// be opened either.
		cached("2.wav", (byte) 1, (byte) 2, (byte) 3);
		wifi(false);
		tap(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(State.IDLE, lastPlayer().getState());
	}

	@Test
	public void withoutWifiAnUncachedTrackShowsTheToast() {
		wifi(false);
		tap(0);
		assertEquals("请连接WIFI网络", ShadowToast.getTextOfLatestToast());
		// The toast path must not create a cache file.
		assertFalse(new File(cache, "1.wav").exists());
	}

	@Test
	public void aFilenameOutsideTheCacheIsStreamedAndNeverDownloaded() throws Exception {
		wifi(true);
		MusicFragment fragment = (MusicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
		// The "../" name points outside the cache folder; the track is expected to stream anyway.
		fragment.play(FIRST, "../escape.wav");
		Await.until(() -> lastPlayer().getState() == State.STARTED);
		// A fixed pause gives any download time to write before the check that no file exists.
		Thread.sleep(500);
		assertFalse(new File(Environment.getExternalStorageDirectory(), "escape.wav").exists());
		assertTrue(cache.isDirectory());
	}

	@Test
	public void anUnreachableListShowsTheFailureToast() {
		// failsWithout takes the list file's name and the tab's button.
		Await.failsWithout("music.xml", R.id.music);
	}
}
