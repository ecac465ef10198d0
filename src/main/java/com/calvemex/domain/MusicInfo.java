/*
 * Plain holder for one music entry, with four string fields and their getters and setters;
 * MusicInfoService creates one on each name element and fills the other fields as their elements
 * arrive.
 */
package com.calvemex.domain;

/**
 * One track of the list that MusicInfoService reads.
 */
public class MusicInfo {
	/**
	 * All four fields stay null until their setter runs, and no setter checks or trims its value.
	 */
	private String name;
	private String description;
	private String url;
	private String filename;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}
}
