/*
 * Shows five tiles in a grid and opens a larger picture for the one tapped. onCreate fills
 * parallel caption, icon and detail arrays and adapts them into grid rows through a SimpleAdapter.
 * A click listener maps the tapped position to the detail array and starts BookShowActivity with
 * that drawable id under "picture".
 */
package com.calvemex.dontstarve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class BookActivity extends Activity {

	/**
	 * Parallel arrays with 5 entries each: index i describes the same tile in all three.
	 */
	private String[] commonText;
	private int[] commonImage;
	private int[] common_detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common);
		
		commonText = new String[] { "召唤鸟类","生长论","催眠术",
				"召唤触手","落雷"};
		commonImage = new int[] { R.drawable.book_1_birds_of_the_world,
				R.drawable.book_2_applied_horticulture,
				R.drawable.book_3_sleepytime_stories,
				R.drawable.book_4_on_tentacles,
				R.drawable.book_5_the_end_is_nigh};
		common_detail = new int[] { R.drawable.book_1_birds_of_the_world2,
				R.drawable.book_2_applied_horticulture2,
				R.drawable.book_3_sleepytime_stories2,
				R.drawable.book_4_on_tentacles2,
				R.drawable.book_5_the_end_is_nigh2};

		GridView gridView = (GridView) findViewById(R.id.common_gridview);

		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		// Builds rows in array order, so grid position i matches index i in each array.
		for (int i = 0; i < commonImage.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", commonImage[i]);
			map.put("ItemText", commonText[i]);
			lstImageItem.add(map);
		}

		SimpleAdapter saImageItems = new SimpleAdapter(this,
				lstImageItem, R.layout.common_item, new String[] { "ItemImage",
						"ItemText" }, new int[] { R.id.common_image,
						R.id.common_text });

		gridView.setAdapter(saImageItems);
		gridView.setOnItemClickListener(new ItemClickListener());

	}

	public class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			Intent intent = new Intent(BookActivity.this,
					BookShowActivity.class);
			Bundle bundle = new Bundle();
			// Tapping the last cell (position 4) sends common_detail[4]; the key must match what
			// BookShowActivity reads.
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}

	}
}
