package com.calvemex.dontstarve;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the app's background work has given what a test waits for. */
final class Await {
	private Await() {
	}

	static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Starts the app and presses one of its tab buttons. */
	static MainActivity tab(int button) {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The list that the tab's fetch fills, once it holds its rows. */
	static ListView list(MainActivity activity, int id) {
		until(() -> {
			ListView list = (ListView) activity.findViewById(id);
			return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0;
		});
		return (ListView) activity.findViewById(id);
	}
}
