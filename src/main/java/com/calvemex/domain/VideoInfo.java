/*
 * Plain holder for one video entry: six string fields with getters and setters and no other logic,
 * so every rule about the values lives in the code that fills and reads them.
 */
package com.calvemex.domain;

/**
 * One video of the list that VideoInfoParser reads.
 */
public class VideoInfo {
	private String name;
	/**
	 * time is kept as the raw string, so no format or unit is checked here.
	 */
	private String time;
	private String description;
	private String author;
	private String path;
	/**
	 * Each field stays null until its setter is called; callers must cope with a missing value.
	 */
	private String imageurl;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
}
