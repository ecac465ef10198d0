package com.calvemex.engine;

import android.content.Context;
import android.util.Xml;

import com.calvemex.domain.MusicInfo;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Fetches the music list from the server and parses it.
 */
public class MusicInfoService {
	private Context context;

	public MusicInfoService(Context context) {
		this.context = context;
	}

	/**
	 * urlId names the string resource that holds the list's URL. A failed request throws.
	 */
	public List<MusicInfo> getMusicInfos(int urlId) throws Exception {
		return getMusicInfos(new URL(context.getString(urlId)).openStream());
	}

	/**
	 * Each name element starts a new MusicInfo and the music end tag adds it, as in
	 * VideoInfoParser.
	 */
	private List<MusicInfo> getMusicInfos(InputStream is) throws Exception {
		List<MusicInfo> musics = null;
		MusicInfo music = null;
		XmlPullParser pullParser = Xml.newPullParser();
		pullParser.setInput(is, "utf-8");
		int eventType = pullParser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_TAG:
				if ("musics".equals(pullParser.getName())) {
					musics = new ArrayList<MusicInfo>();
				}
				if ("name".equals(pullParser.getName())) {
					music = new MusicInfo();
					music.setName(pullParser.nextText());
				} else if ("description".equals(pullParser.getName())) {
					music.setDescription(pullParser.nextText());
				} else if ("url".equals(pullParser.getName())) {
					music.setUrl(pullParser.nextText());
				} else if ("filename".equals(pullParser.getName())) {
					music.setFilename(pullParser.nextText());
				}
				break;
			case XmlPullParser.END_TAG:
				if ("music".equals(pullParser.getName())) {
					musics.add(music);
				}
				break;
			}
			eventType = pullParser.next();
		}
		is.close();
		return musics;
	}
}
