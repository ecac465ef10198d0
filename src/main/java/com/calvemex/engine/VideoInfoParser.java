/*
 * Reads an XML stream with an Android pull parser and builds a list of VideoInfo records. A videos
 * start tag creates the list, a name tag starts a new record, the later field tags fill that
 * record, and each video end tag appends the record to the list. The input stream is closed before
 * the list is returned.
 */
package com.calvemex.engine;

import android.util.Xml;

import com.calvemex.domain.VideoInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * 用于XML解析的类
 */
public class VideoInfoParser {

 public static List<VideoInfo> getVideoInfos(InputStream is) throws Exception{
  // Stays null, and is returned as null, if the document has no videos start tag.
  List<VideoInfo> videos = null;
  VideoInfo video = null;
  //获得xml解析器
  XmlPullParser pullParser = Xml.newPullParser();
  pullParser.setInput(is,"utf-8");
  int eventType = pullParser.getEventType();
  while(eventType != XmlPullParser.END_DOCUMENT){
   switch(eventType){
    case XmlPullParser.START_TAG:
     if("videos".equals(pullParser.getName())){
      videos = new ArrayList<VideoInfo>();
     }
     // Only a name tag creates a new record, so within each video the name must come before the
     // time, description, author, path and imageurl tags.
     if("name".equals(pullParser.getName())){
      video = new VideoInfo();
      //读取当前标签的文本内容
      String name = pullParser.nextText();
      video.setName(name);
     }else if("time".equals(pullParser.getName())){
      String time = pullParser.nextText();
      video.setTime(time);
     }else if("description".equals(pullParser.getName())){
      String description = pullParser.nextText();
      video.setDescription(description);
     }else if("author".equals(pullParser.getName())){
      String author = pullParser.nextText();
      video.setAuthor(author);
     }else if("path".equals(pullParser.getName())){
      String path = pullParser.nextText();
      video.setPath(path);
     }else if("imageurl".equals(pullParser.getName())){
      String imageurl = pullParser.nextText();
      video.setImageurl(imageurl);
     }
     break;
    case XmlPullParser.END_TAG:
     if("video".equals(pullParser.getName())){
      videos.add(video);
     }
     break;
   }
   eventType = pullParser.next();
  }
  //关闭输入流
  is.close();
  return videos;

 }

}
