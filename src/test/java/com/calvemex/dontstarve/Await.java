package com.calvemex.dontstarve;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;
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

	/**
	 * Opens the tab while the server lacks its list, and waits for the failure toast; then opens
	 * it and leaves it at once, and waits for the failed fetches to end.
	 */
	static void failsWithout(String list, int button) {
		File served = new File("stubs/server", list);
		File aside = new File("target", list);
		if (!served.renameTo(aside)) {
			throw new AssertionError("cannot move " + served);
		}
		try {
			tab(button);
			until(() -> "数据获取 失败,请检查网络".equals(ShadowToast.getTextOfLatestToast()));
			MainActivity left = Robolectric.setupActivity(MainActivity.class);
			left.findViewById(button).performClick();
			left.findViewById(R.id.main).performClick();
			ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
			until(() -> tasks.getActiveCount() == 0);
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			aside.renameTo(served);
		}
	}
}
