package com.calvemex.engine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads a file from the server.
 */
public class DownLoadFileTask {

	/**
	 * Writes what url serves into the file at path and returns that file.
	 */
	public static File getFile(String url, String path) throws Exception {
		File file = new File(path);
		InputStream is = new URL(url).openStream();
		FileOutputStream fos = new FileOutputStream(file);
		byte[] buffer = new byte[1024];
		int len;
		while ((len = is.read(buffer)) != -1) {
			fos.write(buffer, 0, len);
		}
		fos.close();
		is.close();
		return file;
	}
}
