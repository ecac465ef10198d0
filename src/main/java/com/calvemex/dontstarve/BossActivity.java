/*
 * Shows a grid of seven tiles, each an icon and a caption, and opens a detail picture when one is
 * tapped. onCreate fills parallel arrays, builds one map per index and binds them to the grid with
 * a SimpleAdapter. The click listener picks the detail drawable at the tapped position and
 * launches BossShowActivity with it under the key "picture".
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

public class BossActivity extends Activity {

	private String[] commonText;
	private int[] commonImage;
	private int[] common_detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common);
		
		commonText = new String[] { "远古守护者","蜘蛛女王","雷夫","巨鹅","蜻蜓","巨熊","巨鹿"};
		// The trailing comma adds no element; this array and common_detail below each hold 7 ids,
		// matching the seven captions.
		commonImage = new int[] { R.drawable.boss_1_ancient_guardian,
				R.drawable.boss_2_spider_queen,
				R.drawable.boss_3_treeguard,
				R.drawable.boss_4_goose,
				R.drawable.boss_5_dragonfly,
				R.drawable.boss_6_bearger,
				R.drawable.boss_7_deerclops,};
		common_detail = new int[] { R.drawable.boss_1_ancient_guardian2,
				R.drawable.boss_2_spider_queen2,
				R.drawable.boss_3_treeguard2,
				R.drawable.boss_4_goose2,
				R.drawable.boss_5_dragonfly2,
				R.drawable.boss_6_bearger2,
				R.drawable.boss_7_deerclops2,};

		GridView gridView = (GridView) findViewById(R.id.common_gridview);

		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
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

			Intent intent = new Intent(BossActivity.this,
					BossShowActivity.class);
			Bundle bundle = new Bundle();
			// Position indexes common_detail directly, e.g. tapping the fifth cell (position 4)
			// sends boss_5_dragonfly2.
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}

	}
}
