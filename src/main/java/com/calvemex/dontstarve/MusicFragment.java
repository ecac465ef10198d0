/*
 * Shows a list of music entries fetched in the background through MusicInfoService and plays the
 * one the user taps. fillData runs the fetch on an AsyncTask and stores the result in musicinfos.
 * On success it installs MyMusicAdapter and a click listener on the ListView inflated in
 * onCreateView. A tap releases the current MediaPlayer and calls play, which either streams the
 * entry's URL (also handing the download a path under the dontstarve folder on external storage)
 * or plays the copy already saved there. The single mediaPlayer field is shared by these paths and
 * released in onDestroy.
 */
package com.calvemex.dontstarve;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvemex.domain.MusicInfo;
import com.calvemex.engine.DownLoadFileTask;
import com.calvemex.engine.MusicInfoService;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MusicFragment extends Fragment {

	/**
	 * Assigned on the AsyncTask's worker thread and read by MyMusicAdapter; it stays null until a
	 * fetch succeeds.
	 */
	private List<MusicInfo> musicinfos;
	private MusicInfoService service;
	private ListView listview;
	private String url;
	private MediaPlayer mediaPlayer;
	/**
	 * Points at the cache label of whichever row getView bound last, because it is overwritten for
	 * every row.
	 */
	private TextView iscache;
	/**
	 * Used by play to allow network playback only while Wi-Fi is enabled.
	 */
	private WifiManager wm;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.musicfragment, container, false);
		listview = (ListView) view.findViewById(R.id.lv);
		return view;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wm = (WifiManager) getActivity().getSystemService(
				Context.WIFI_SERVICE);
		service = new MusicInfoService(getActivity().getApplicationContext());
		mediaPlayer = new MediaPlayer();
		// Downloaded tracks are kept in this folder, and play and getView build their file paths
		// under the same folder.
		File home = new File(Environment.getExternalStorageDirectory()
				+ "/dontstarve");
		// 如果指定文件夹不存在，创建之
		if (!home.exists()) {
			home.mkdirs();
		}

		fillData();
	}

	/**
	 * Releasing frees the player's native resources, and nulling the field marks it as released
	 * for the null checks elsewhere.
	 */
	public void onDestroy() {
		super.onDestroy();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		fillData();
	}

	// 加载列表ListView数据
	private void fillData() {
		new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(Void... params) {
				try {
					musicinfos = service.getMusicInfos(R.string.musicurl);
					return true;
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
			}

			protected void onPreExecute() {
				super.onPreExecute();
			};

			protected void onPostExecute(Boolean result) {
				super.onPostExecute(result);
				// A fragment that was left before the fetch ended has no activity to show it in.
				if (getActivity() == null) {
					return;
				}
				if (result == true) {
					MyMusicAdapter adapter = new MyMusicAdapter();
					listview.setAdapter(adapter);
					// 列表选项点击监听事件
					listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							MusicInfo musicinfo = (MusicInfo) listview
									.getItemAtPosition(position);
							url = musicinfo.getUrl();
							String filename = musicinfo.getFilename();
							// The previous player is released first, because play() replaces
							// mediaPlayer with a new instance.
							if (mediaPlayer != null) {
								mediaPlayer.release();
								mediaPlayer = null;
							}
							play(url, filename);
						}
					});
				} else {
					Toast.makeText(getActivity().getApplicationContext(),
							"数据获取 失败,请检查网络", Toast.LENGTH_SHORT).show();
				}
			}

		}.execute();
	}

	public class MyMusicAdapter extends BaseAdapter {

		public int getCount() {
			return musicinfos.size();
		}

		public Object getItem(int position) {
			return musicinfos.get(position);
		}

		/**
		 * Row IDs are simply the positions.
		 */
		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			MusicInfo musicinfo = musicinfos.get(position);
			View view = null;
			// Reuses a recycled row when the ListView supplies one and inflates music_item only
			// for new rows.
			if (convertView == null) {
				view = View.inflate(getActivity().getApplicationContext(),
						R.layout.music_item, null);
			} else {
				view = convertView;
			}

			// 获取文件名
			String filename = musicinfo.getFilename();

			// 绑定name控件
			TextView tv_name = (TextView) view.findViewById(R.id.music_name);
			TextView tv_description = (TextView) view
					.findViewById(R.id.music_description);
			iscache = (TextView) view.findViewById(R.id.music_cache);
			
			File file = new File(Environment.getExternalStorageDirectory()
					+ "/dontstarve/" + filename);
			// The row is marked as cached ("已缓存") when a file with the entry's filename exists in
			// the dontstarve folder. Otherwise the label is cleared, because a recycled row may
			// still show the previous entry's text.
			if (file.exists()) {
				iscache.setText("已缓存");
			} else {
				iscache.setText("");
			}
			
			
			String name = musicinfo.getName();
			// The shown index is the zero-based position, so the first row reads "0 : " followed
			// by the name.
			tv_name.setText(position+" : "+name);

			// 绑定description控件
			String description = musicinfo.getDescription();
			tv_description.setText(description);
			return view;
		}

	}

	/**
	 * Chooses among three cases from the state of the cache file and of Wi-Fi: stream, play the
	 * local copy, or ask for Wi-Fi.
	 */
	public void play(final String url, final String filename) {
		final Uri uri = Uri.parse(Environment.getExternalStorageDirectory()
				+ "/dontstarve/" + filename);

		File file = new File(uri.toString());
		// The canonical-path check stops a filename such as "../x.mp3", which resolves outside the
		// dontstarve folder, from being used as a cache file. Such an entry is only ever streamed,
		// or refused when Wi-Fi is off.
		final boolean cacheable = isInsideDir(new File(
				Environment.getExternalStorageDirectory() + "/dontstarve"),
				file);
		// Streams when there is no usable cache copy (a missing file also reports length 0) and
		// Wi-Fi is enabled. A first tap on "a.mp3" with Wi-Fi on takes this branch, while the same
		// tap with Wi-Fi off falls through to the toast.
		if ((!cacheable || file.length() == 0)
				&& wm.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {

			mediaPlayer = new MediaPlayer();
			// 获取并缓存文件
			if (cacheable) {
				// The download runs on its own thread alongside streaming and gets the cache path
				// as its target, so a later tap finds a non-empty file and takes the local branch.
				new Thread(new Runnable() {

					public void run() {
						try {
							DownLoadFileTask.getFile(url, uri.toString());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}).start();
			}

			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			try {
				mediaPlayer.setDataSource(url);
			} catch (Exception e) {
				e.printStackTrace();
				// If the source cannot be set, the method returns without playing; the unprepared
				// player stays in the field until the next tap releases it.
				return;
			}
			// 准备,异步的
			mediaPlayer.prepareAsync();
			// 准备好之后,监听
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

				// Playback starts only once the asynchronous preparation has finished.
				public void onPrepared(MediaPlayer mp) {
					mediaPlayer.start();
				}
			});
		} else if (cacheable && file.exists() && file.length() > 0) {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			try {
				mediaPlayer.setDataSource(getActivity(), uri);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			// 准备,异步的
			mediaPlayer.prepareAsync();
			// 准备好之后,监听
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

				public void onPrepared(MediaPlayer mp) {
					mediaPlayer.start();
				}
			});
		} else {
			// Reached when there is no non-empty cache copy and Wi-Fi is not enabled; the toast
			// asks the user to connect to Wi-Fi.
			Toast.makeText(getActivity(), "请连接WIFI网络", Toast.LENGTH_LONG).show();
		}

	}

	private static boolean isInsideDir(File base, File file) {
		try {
			// Appending the separator stops a sibling such as dontstarve2/x from matching the
			// dontstarve prefix. Any IOException while resolving paths counts as outside.
			String basePath = base.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(basePath);
		} catch (IOException e) {
			return false;
		}
	}

}
