package com.calvemex.engine;

import android.content.Context;

import com.calvemex.domain.VideoInfo;

import java.net.URL;
import java.util.List;

/**
 * Fetches the video list from the server and hands it to VideoInfoParser.
 */
public class VideoInfoService {
	private Context context;

	public VideoInfoService(Context context) {
		this.context = context;
	}

	/**
	 * urlId names the string resource that holds the list's URL. A failed request throws.
	 */
	public List<VideoInfo> getVideoInfos(int urlId) throws Exception {
		return VideoInfoParser.getVideoInfos(new URL(context.getString(urlId)).openStream());
	}
}
