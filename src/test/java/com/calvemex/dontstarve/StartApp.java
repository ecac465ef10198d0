package com.calvemex.dontstarve;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start under Robolectric, the app's host here: runs MainActivity, presses its three buttons
 * and prints what each screen shows. Not one of the tests; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	private static void print(View view) {
		if (view instanceof AdapterView) {
			AdapterView<?> rows = (AdapterView<?>) view;
			for (int i = 0; i < rows.getAdapter().getCount(); i++) {
				print(rows.getAdapter().getView(i, null, rows));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		}
	}

	@Test
	public void start() {
		int[] buttons = { R.id.main, R.id.video, R.id.music };
		int[] lists = { R.id.common_gridview, R.id.videolist, R.id.lv };
		for (int i = 0; i < buttons.length; i++) {
			MainActivity activity = Await.tab(buttons[i]);
			int list = lists[i];
			Await.until(() -> {
				AdapterView<?> rows = (AdapterView<?>) activity.findViewById(list);
				return rows != null && rows.getAdapter() != null;
			});
			System.out.println(activity.getResources().getResourceEntryName(buttons[i]) + ":");
			print(activity.findViewById(R.id.content));
		}
	}
}
