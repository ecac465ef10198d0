/*
 * Fetches one image on a background thread and reports to the caller on the main thread:
 * beforeLoadImage runs first, then afterLoadImage gets the decoded bitmap. A failed fetch or
 * decode yields null.
 */
package com.calvemex.engine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads a bitmap from the URL given to execute and hands it to the callback, null on failure.
 */
public class LoadImageAsynTask extends AsyncTask<String, Void, Bitmap> {

	/**
	 * Both methods run on the main thread, so they may touch views.
	 */
	public interface LoadImageAsynTaskCallback {
		void beforeLoadImage();

		void afterLoadImage(Bitmap bitmap);
	}

	private LoadImageAsynTaskCallback callback;

	public LoadImageAsynTask(LoadImageAsynTaskCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		callback.beforeLoadImage();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		try {
			InputStream is = new URL(params[0]).openStream();
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		callback.afterLoadImage(result);
	}
}
