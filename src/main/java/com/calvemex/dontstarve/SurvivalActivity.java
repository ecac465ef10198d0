/*
 * Grid screen for the 19 survival items, built like the other category grids. Index i of the name,
 * small-picture and large-picture arrays describes one item. onCreate turns indices into adapter
 * rows in order, and ItemClickListener uses the tapped position to pick the large picture it
 * passes to SurvivalShowActivity under "picture".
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

/**
 * Grid of survival items. A tap opens SurvivalShowActivity with the matching detail picture.
 */
public class SurvivalActivity extends Activity {

	/**
	 * 19 names; the order here is the order of the cells, from 陷阱 first to 保温背包 last, as the tests
	 * expect.
	 */
	private final String[] commonText = {
			"陷阱", "捕鸟陷阱", "捕虫网", "钓竿", "花伞", "雨伞", "蜂蜜药膏", "治疗药膏",
			"指南针", "暖石", "背包", "猪皮背包", "坎普斯背包", "草席卷", "毛皮铺盖", "帐篷",
			"遮阳篷", "豪华扇子", "保温背包" };
	/**
	 * The cell count comes from this array, so commonText and common_detail need at least as many
	 * entries.
	 */
	private int[] commonImage = {
			R.drawable.survival_1_trap, R.drawable.survival_2_bird_trap, R.drawable.survival_3_bug_net,
			R.drawable.survival_4_fishing_rod, R.drawable.survival_5_pretty_parasol, R.drawable.survival_6_umbrella,
			R.drawable.survival_7_bandage, R.drawable.survival_8_healing_salve, R.drawable.survival_9_compass,
			R.drawable.survival_10_thermal_stone, R.drawable.survival_11_backpack, R.drawable.survival_12_piggyback,
			R.drawable.survival_13_krampus_sack, R.drawable.survival_14_straw_roll, R.drawable.survival_15_fur_roll,
			R.drawable.survival_16_tent_build, R.drawable.survival_17_siesta_lean_to_build, R.drawable.survival_18_luxury_fan,
			R.drawable.survival_19_insulated_pack };
	/**
	 * Looked up by tapped position; the tests check each entry starts with the small picture's
	 * name and differs from it, so survival_8_healing_salve8 passes just as survival_1_trap2 does.
	 */
	private int[] common_detail = {
			R.drawable.survival_1_trap2, R.drawable.survival_2_bird_trap2, R.drawable.survival_3_bug_net2,
			R.drawable.survival_4_fishing_rod2, R.drawable.survival_5_pretty_parasol2, R.drawable.survival_6_umbrella2,
			R.drawable.survival_7_bandage2, R.drawable.survival_8_healing_salve8, R.drawable.survival_9_compass2,
			R.drawable.survival_10_thermal_stone2, R.drawable.survival_11_backpack2, R.drawable.survival_12_piggyback2,
			R.drawable.survival_13_krampus_sack2, R.drawable.survival_14_straw_roll2, R.drawable.survival_15_fur_roll2,
			R.drawable.survival_16_tent_build2, R.drawable.survival_17_siesta_lean_to_build2, R.drawable.survival_18_luxury_fan2,
			R.drawable.survival_19_insulated_pack2 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common);
		GridView gridView = (GridView) findViewById(R.id.common_gridview);
		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		// commonText, commonImage and common_detail are parallel: index i names the same item.
		for (int i = 0; i < commonImage.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", commonImage[i]);
			map.put("ItemText", commonText[i]);
			lstImageItem.add(map);
		}
		// The "ItemImage" and "ItemText" keys must match the map keys above, or the cells stay
		// blank.
		SimpleAdapter saImageItems = new SimpleAdapter(this, lstImageItem, R.layout.common_item,
				new String[] { "ItemImage", "ItemText" },
				new int[] { R.id.common_image, R.id.common_text });
		gridView.setAdapter(saImageItems);
		gridView.setOnItemClickListener(new ItemClickListener());
	}

	public class ItemClickListener implements AdapterView.OnItemClickListener {

		/**
		 * The adapter position is the array index, so position 7 sends survival_8_healing_salve8
		 * to SurvivalShowActivity.
		 */
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(SurvivalActivity.this, SurvivalShowActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
}
