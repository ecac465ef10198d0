/*
 * Instrumentation test that loads video info through VideoInfoService from the URL string
 * resource, prints the first entry's name and time, and expects exactly two entries.
 */
package com.calvemex.test;

import android.test.AndroidTestCase;

import com.calvemex.domain.VideoInfo;
import com.calvemex.dontstarve.R;
import com.calvemex.engine.VideoInfoService;

import java.util.List;

public class TestParser extends AndroidTestCase {

 public void testParser()throws Exception{
  VideoInfoService service = new VideoInfoService(getContext());
  List<VideoInfo> videos = service.getVideoInfos(R.string.videourl);
  VideoInfo video = videos.get(0);
  System.out.println(video.getName());
  System.out.println(video.getTime());
  assertEquals(2, videos.size());
 }

}
