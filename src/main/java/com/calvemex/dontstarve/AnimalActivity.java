/*
 * Lists creatures as a grid of icon-and-caption tiles and opens a detail picture for the tapped
 * one. onCreate builds three parallel arrays, wraps each index in a map, and binds the maps to the
 * grid through a SimpleAdapter using the common layouts. The inner ItemClickListener is created in
 * onCreate, after the arrays are set. It starts AnimalShowActivity with the matching detail
 * drawable id stored under "picture".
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

public class AnimalActivity extends Activity {

	/**
	 * The three arrays are read by the same index, so adding or removing a tile means editing all
	 * three at the same position; each holds 21 entries.
	 */
	private String[] commonText;
	private int[] commonImage;
	private int[] common_detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common);
		
		commonText = new String[] { "蜜蜂","杀人蜂","牦牛",
				"兔人","胡须领主","考拉象","冬象","小偷坎普斯","企鹅","猪人","巨石虾","大蜗牛","小蜗牛",
				"青年高鸟","幼年高鸟","洞穴猴子","暗影猴子","秃鹫","浣猫","山羊","带电山羊"};
		// The comma after the last id is legal in a Java array initializer and adds no element, so
		// this array still has 21 ids, matching commonText.
		commonImage = new int[] { R.drawable.neutral_1_bee,
				R.drawable.neutral_2_killer_bee,
				R.drawable.neutral_3_beefalo,
				R.drawable.neutral_4_bunnyman,
				R.drawable.neutral_5_beardlord,
				R.drawable.neutral_6_koalefant,
				R.drawable.neutral_7_winter_koalefant,
				R.drawable.neutral_8_krampus,
				R.drawable.neutral_9_pengull,
				R.drawable.neutral_10_pig,
				R.drawable.neutral_11_rock_lobster, 
				R.drawable.neutral_12_slurtle,
				R.drawable.neutral_13_snurtle,
				R.drawable.neutral_14_teenbird,
				R.drawable.neutral_15_smallbird,
				R.drawable.neutral_16_splumonkey,
				R.drawable.neutral_17_shadow_splumonkey,
				R.drawable.neutral_18_buzzard,
				R.drawable.neutral_19_catcoon,
				R.drawable.neutral_20_volt_goat,
				R.drawable.neutral_21_charged_volt_goat,};
		common_detail = new int[] { R.drawable.neutral_1_bee2,
				R.drawable.neutral_2_killer_bee2,
				R.drawable.neutral_3_beefalo2,
				R.drawable.neutral_4_bunnyman2,
				R.drawable.neutral_5_beardlord2,
				R.drawable.neutral_6_koalefant2,
				R.drawable.neutral_7_winter_koalefant2,
				R.drawable.neutral_8_krampus2,
				R.drawable.neutral_9_pengull2,
				R.drawable.neutral_10_pig2,
				R.drawable.neutral_11_rock_lobster2,
				R.drawable.neutral_12_slurtle2,
				R.drawable.neutral_13_snurtle2,
				R.drawable.neutral_14_teenbird2,
				R.drawable.neutral_15_smallbird2,
				R.drawable.neutral_16_splumonkey2,
				R.drawable.neutral_17_shadow_splumonkey2,
				R.drawable.neutral_18_buzzard2,
				R.drawable.neutral_19_catcoon2,
				R.drawable.neutral_20_volt_goat2,
				R.drawable.neutral_21_charged_volt_goat2};

		GridView gridView = (GridView) findViewById(R.id.common_gridview);

		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		// One map per index; commonText[i] must exist for every icon, or the loop throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < commonImage.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", commonImage[i]);
			map.put("ItemText", commonText[i]);
			lstImageItem.add(map);
		}

		// SimpleAdapter matches "ItemImage" to common_image and "ItemText" to common_text by their
		// order in the two arrays, inflating common_item for each cell.
		SimpleAdapter saImageItems = new SimpleAdapter(this,
				lstImageItem, R.layout.common_item, new String[] { "ItemImage",
						"ItemText" }, new int[] { R.id.common_image,
						R.id.common_text });

		gridView.setAdapter(saImageItems);
		gridView.setOnItemClickListener(new ItemClickListener());

	}

	/**
	 * As a non-static inner class it reaches the outer instance's common_detail field and
	 * AnimalActivity.this for the Intent.
	 */
	public class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			Intent intent = new Intent(AnimalActivity.this,
					AnimalShowActivity.class);
			Bundle bundle = new Bundle();
			// The grid's position equals the array index, e.g. position 0 sends neutral_1_bee2.
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}

	}
}
