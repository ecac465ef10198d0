/*
 * Robolectric tests that walk the category navigation. The home grid must open its 20 screens in
 * order, and each grid must show its items with the right first and last labels. Each tap must
 * start the matching show screen with a large picture named after the cell's small one. tapAll
 * collects the intents a grid's taps start, and open starts the screen an intent names, so the
 * tests can chain home, then category, then show screen.
 */
package com.calvemex.dontstarve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

	/** Taps each cell of the grid and returns the intents that the taps start. */
	private static List<Intent> tapAll(Activity activity, int gridId) {
		// Only the grid's adapter is used; the cells are built off-screen with getView, so no
		// layout pass is needed.
		GridView grid = (GridView) activity.findViewById(gridId);
		List<Intent> started = new ArrayList<Intent>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
			// getNextStartedActivity takes intents in the order they were started, so list index i
			// is the intent from cell i.
			started.add(shadowOf(activity).getNextStartedActivity());
		}
		return started;
	}

	/** Starts the screen that the intent names, as the system would. */
	@SuppressWarnings("unchecked")
	private static Activity open(Intent intent) throws Exception {
		// The target class comes from the intent's component name, so the test follows whatever
		// screen the tap really chose.
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static String label(Activity activity, int position) {
		GridView grid = (GridView) activity.findViewById(R.id.common_gridview);
		View cell = grid.getAdapter().getView(position, null, grid);
		return ((TextView) cell.findViewById(R.id.common_text)).getText().toString();
	}

	private static int picture(Activity activity, int position) {
		GridView grid = (GridView) activity.findViewById(R.id.common_gridview);
		View cell = grid.getAdapter().getView(position, null, grid);
		// getCreatedFromResId gives the resource id the cell's drawable was built from, which
		// makes it comparable with the "picture" extra.
		return shadowOf(((ImageView) cell.findViewById(R.id.common_image)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void everyHomeCellOpensItsOwnScreen() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The 20 home cells in position order; index i must open expected.get(i).
		List<Class<?>> expected = Arrays.<Class<?>>asList(ToolsActivity.class, FireActivity.class,
				SurvivalActivity.class, FoodActivity.class, ScienceActivity.class, FightActivity.class,
				StructureActivity.class, RefineActivity.class, MagicActivity.class, DressActivity.class,
				BookActivity.class, AncientActivity.class, CharacterActivity.class, PlantActivity.class,
				EatActivity.class, PotActivity.class, AnimalActivity.class, MonsterActivity.class,
				PassiveActivity.class, BossActivity.class);
		List<Intent> started = tapAll(activity, R.id.common_gridview);
		for (int i = 0; i < expected.size(); i++) {
			assertEquals(expected.get(i).getName(), started.get(i).getComponent().getClassName());
			Activity screen = open(started.get(i));
			// EatActivity lays out its menu in eat_gridview, while every other screen uses
			// common_gridview.
			int gridId = expected.get(i) == EatActivity.class ? R.id.eat_gridview : R.id.common_gridview;
			assertTrue(((GridView) screen.findViewById(gridId)).getAdapter().getCount() > 0);
		}
	}

	@Test
	public void aCategoryListsItsItemsAndATapShowsTheItemsLargePicture() throws Exception {
		Resources res = Robolectric.setupActivity(ToolsActivity.class).getResources();
		// Columns: category screen, show screen, cell count, first label and last label; null
		// labels skip the label checks for PassiveActivity.
		Object[][] screens = {
				{ ToolsActivity.class, ToolShowActivity.class, 9, "斧头", "豪华铲子" },
				{ SurvivalActivity.class, SurvivalShowActivity.class, 19, "陷阱", "保温背包" },
				{ ScienceActivity.class, ScienceShowActivity.class, 9, "科学机器", "雪球发射器" },
				{ PotActivity.class, PotShowActivity.class, 31, "培根煎蛋", "湿腻焦糊" },
				{ PassiveActivity.class, PassiveShowActivity.class, 13, null, null } };
		for (Object[] screen : screens) {
			@SuppressWarnings("unchecked")
			Activity activity = Robolectric.setupActivity((Class<? extends Activity>) screen[0]);
			ListAdapter cells = ((GridView) activity.findViewById(R.id.common_gridview)).getAdapter();
			assertEquals(screen[2], cells.getCount());
			if (screen[3] != null) {
				assertEquals(screen[3], label(activity, 0));
				assertEquals(screen[4], label(activity, cells.getCount() - 1));
			}
			List<Intent> started = tapAll(activity, R.id.common_gridview);
			for (int i = 0; i < started.size(); i++) {
				Intent intent = started.get(i);
				assertEquals(((Class<?>) screen[1]).getName(), intent.getComponent().getClassName());
				// Each large picture is named after the cell's small picture.
				String small = res.getResourceEntryName(picture(activity, i));
				String large = res.getResourceEntryName(intent.getIntExtra("picture", 0));
				assertTrue(large, large.startsWith(small) && !large.equals(small));
			}
			Intent last = started.get(started.size() - 1);
			Activity show = open(last);
			View big = show.findViewById(R.id.common_show);
			// Opening only the last intent checks that the show screen paints the passed id as the
			// background of common_show.
			assertEquals(last.getIntExtra("picture", 0), shadowOf(big.getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void theFoodMenuOpensItsFourScreensAndEachOpensItsPictures() throws Exception {
		EatActivity eat = Robolectric.setupActivity(EatActivity.class);
		List<Class<?>> screens = Arrays.<Class<?>>asList(MeatActivity.class, VegetableActivity.class,
				FruitActivity.class, OtherActivity.class);
		List<Class<?>> shows = Arrays.<Class<?>>asList(MeatShowActivity.class, VegetableShowActivity.class,
				FruitShowActivity.class, OtherShowActivity.class);
		List<Intent> started = tapAll(eat, R.id.eat_gridview);
		// The food menu must have exactly four cells, one for each subscreen in the order of
		// screens and shows.
		assertEquals(4, started.size());
		for (int i = 0; i < 4; i++) {
			assertEquals(screens.get(i).getName(), started.get(i).getComponent().getClassName());
			Activity screen = open(started.get(i));
			for (Intent tap : tapAll(screen, R.id.common_gridview)) {
				assertEquals(shows.get(i).getName(), tap.getComponent().getClassName());
				// Each tap must carry a nonzero picture id; 0 is the default getIntExtra returns
				// when the extra is missing.
				assertNotEquals(0, tap.getIntExtra("picture", 0));
			}
		}
	}
}
