/*
 * Fetches a list of video entries in the background and shows each one in a ListView with name,
 * author, time, description and a thumbnail. Tapping a row starts VideoActivity with that video's
 * path. fillData runs the fetch on an AsyncTask, stores the result in videoinfos and, on success,
 * installs MyVideoAdapter, which reads that field on each call. The list view comes from
 * onCreateView and the Wi-Fi manager from onCreate, and both are used by the click handler that
 * onPostExecute attaches.
 */
package com.calvemex.dontstarve;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvemex.domain.VideoInfo;
import com.calvemex.engine.LoadImageAsynTask;
import com.calvemex.engine.VideoInfoService;

import java.util.List;

public class VideoFragment extends Fragment {
	private VideoInfoService service;
	/**
	 * Replaced whole by each successful fetch; the adapter keeps no copy and reads this list on
	 * every call.
	 */
	private List<VideoInfo> videoinfos;
	private ListView listview;
	/**
	 * Consulted on each tap, so the Wi-Fi check reflects the state at tap time, not at load time.
	 */
	private WifiManager wm;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.videofragment, container, false);

		listview = (ListView) view.findViewById(R.id.videolist);

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wm = (WifiManager) this.getActivity().getSystemService(
				Context.WIFI_SERVICE);
		service = new VideoInfoService(getActivity().getApplicationContext());

		// fillData is started here and again from onActivityCreated, so one creation launches two
		// fetches, each of which sets a new adapter when it succeeds.
		fillData();

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		fillData();

	}

	private void fillData() {
		new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(Void... params) {
				try {
					// Any exception from the service, such as a network failure, turns into false,
					// which onPostExecute shows as the failure toast.
					videoinfos = service.getVideoInfos(R.string.videourl);
					return true;
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(Boolean result) {
				super.onPostExecute(result);
				// A fragment that was left before the fetch ended has no activity to show it in.
				if (getActivity() == null) {
					return;
				}
				if (result) {
					// The adapter is built only after videoinfos holds the fetched list, since
					// getCount reads its size.
					MyVideoAdapter adapter = new MyVideoAdapter();
					listview.setAdapter(adapter);

					listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// Every other state, including enabling or unknown, shows the toast
							// and starts nothing.
							if (wm.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {

								// getItemAtPosition returns MyVideoAdapter.getItem, so this is the
								// VideoInfo at that index of videoinfos.
								VideoInfo video = (VideoInfo) listview
										.getItemAtPosition(position);
								String path = video.getPath();

								Intent intent = new Intent(getActivity(),
										VideoActivity.class);
								intent.putExtra("path", path);
								startActivity(intent);
							} else {
								// Tells the user that videos play only on Wi-Fi.
								Toast.makeText(
										getActivity().getApplicationContext(),
										"为保护您的钱包,只允许在WIFI状态下观看视频",
										Toast.LENGTH_LONG).show();
							}

						}
					});

				} else {
					Toast.makeText(getActivity().getApplicationContext(),
							"数据获取 失败,请检查网络", Toast.LENGTH_SHORT).show();
				}
			}

		}.execute();

	}

	public class MyVideoAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return videoinfos.size();
		}

		@Override
		public Object getItem(int position) {
			return videoinfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are just positions, so they do not stay stable across refetches.
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final VideoInfo info = videoinfos.get(position);
			View view;
			// A null convertView means a fresh video_item row is inflated; otherwise the recycled
			// row's views are found again and overwritten.
			if (convertView == null) {
				view = View.inflate(getActivity().getApplicationContext(),
						R.layout.video_item, null);
			} else {
				view = convertView;
			}
			final ImageView iv_image = (ImageView) view
					.findViewById(R.id.iv_video);
			TextView tv_name = (TextView) view.findViewById(R.id.tv_video_name);
			TextView tv_author = (TextView) view
					.findViewById(R.id.tv_video_author);
			TextView tv_time = (TextView) view.findViewById(R.id.tv_video_time);
			TextView tv_description = (TextView) view
					.findViewById(R.id.tv_video_description);

			String name = info.getName();
			tv_name.setText("视频名称:" + name);
			String author = info.getAuthor();
			tv_author.setText("作者:" + author);
			String time = info.getTime();
			tv_time.setText("视频时间:" + time);
			String description = info.getDescription();
			tv_description.setText("视频介绍:" + description);

			// Every getView call starts a new image load. The acfun placeholder shows until the
			// load finishes and stays if the bitmap comes back null. The tag names the row's
			// latest video, so a load for a video that the recycled row no longer shows is dropped.
			iv_image.setTag(info);
			LoadImageAsynTask task = new LoadImageAsynTask(
					new LoadImageAsynTask.LoadImageAsynTaskCallback() {

						@Override
						public void beforeLoadImage() {
							iv_image.setImageResource(R.drawable.acfun);

						}

						@Override
						public void afterLoadImage(Bitmap bitmap) {
							if (iv_image.getTag() != info) {
								return;
							}
							if (bitmap != null) {
								System.out.println("获取第" + position + "张图片成功");
								iv_image.setImageBitmap(bitmap);
							} else {
								System.out.println("获取第" + position + "张图片失败");
								iv_image.setImageResource(R.drawable.acfun);
							}

						}
					});
			// Loads the thumbnail from the entry's image URL; the callback above decides what the
			// row shows.
			task.execute(info.getImageurl());
			return view;
		}

	}

}
