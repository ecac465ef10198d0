/*
 * Presents a grid of eleven tiles, each an icon with a caption, and opens a detail picture for the
 * tapped tile. onCreate fills parallel arrays, turns each index into a map, and binds the maps to
 * the grid with a SimpleAdapter and the common_item cell layout. The click listener reads
 * common_detail at the tapped position. It passes that drawable id to CharacterShowActivity under
 * "picture".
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

public class CharacterActivity extends Activity {

	/**
	 * All three arrays are indexed together and hold 11 entries each; their order is the grid's
	 * cell order.
	 */
	private String[] commonText;
	private int[] commonImage;
	private int[] common_detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common);
		
		commonText = new String[] { "威尔逊","薇洛","沃尔夫冈","温迪","WX78","维克波顿","伍迪","维斯","麦克斯韦","女武神扮演者","韦伯"};
		// The loop below sizes the grid from this array, so its length sets how many cells appear.
		commonImage = new int[] { R.drawable.character_1_wilson,
				R.drawable.character_2_willow,
				R.drawable.character_3_wolfgang,
				R.drawable.character_4_wendy,
				R.drawable.character_5_wx78,
				R.drawable.character_6_wickerbottom,
				R.drawable.character_7_woodie,
				R.drawable.character_8_wes,
				R.drawable.character_9_maxwell,
				R.drawable.character_10_wigfrid,
				R.drawable.character_11_webber};
		common_detail = new int[] { R.drawable.character_1_wilson2,
				R.drawable.character_2_willow2,
				R.drawable.character_3_wolfgang2,
				R.drawable.character_4_wendy2,
				R.drawable.character_5_wx782,
				R.drawable.character_6_wickerbottom2,
				R.drawable.character_7_woodie2,
				R.drawable.character_8_wes2,
				R.drawable.character_9_maxwell2,
				R.drawable.character_10_wigfrid2,
				R.drawable.character_11_webber2};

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

			Intent intent = new Intent(CharacterActivity.this,
					CharacterShowActivity.class);
			Bundle bundle = new Bundle();
			// Position 4 (the fifth cell) sends character_5_wx782, the detail image at the same
			// index as the fifth icon.
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}

	}
}
