/*
 * Robolectric test of the tab flow. It checks that the home grid shows 20 cells labelled from 工具
 * to BOSS, that the video and music buttons switch to lists filled by background fetches, and that
 * the main button brings the grid back. Await waits on the main looper for fetches and fragment
 * changes.
 */
package com.calvemex.dontstarve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsTheHomeGridAndTheButtonsSwitchToTheLists() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.common_gridview);
		ListAdapter cells = grid.getAdapter();
		// Twenty home cells, matching the twenty screens that CategoryScreensTest expects.
		assertEquals(20, cells.getCount());
		TextView first = (TextView) cells.getView(0, null, grid).findViewById(R.id.common_text);
		TextView last = (TextView) cells.getView(19, null, grid).findViewById(R.id.common_text);
		assertEquals("工具", first.getText().toString());
		assertEquals("BOSS", last.getText().toString());

		activity.findViewById(R.id.video).performClick();
		// The video list fills only after its fetch ends, so Await.list polls until the adapter
		// has rows.
		assertNotNull(Await.list(activity, R.id.videolist));
		activity.findViewById(R.id.music).performClick();
		ListView music = Await.list(activity, R.id.lv);
		// The served music list must hold exactly two music entries.
		assertEquals(2, music.getAdapter().getCount());
		activity.findViewById(R.id.main).performClick();
		// The fragment swap is committed asynchronously, so the test waits until the home grid is
		// back in the view tree.
		Await.until(() -> activity.findViewById(R.id.common_gridview) != null);
	}
}
