/*
 * Builds a grid of crock pot recipes from three parallel arrays of names, small pictures and large
 * pictures. onCreate turns each index into one cell, and a tap sends that index's large picture to
 * PotShowActivity under the "picture" extra. The arrays are the only state, and the cell position
 * is the shared key.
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
 * Grid of crock pot recipes. A tap opens PotShowActivity with the matching detail picture.
 */
public class PotActivity extends Activity {

	/**
	 * 31 names in grid order; the loop is bounded by commonImage.length, so this array must never
	 * be shorter than commonImage.
	 */
	private final String[] commonText = {
			"培根煎蛋", "黄油松饼", "火龙果派", "鱼肉玉米卷", "鱼排", "果酱", "蛙腿三明治", "水果圣代",
			"花沙拉", "鳄梨酱", "蜜汁火腿", "蜜汁卤肉", "冰淇淋", "肉串", "曼德拉草汤", "肉丸",
			"肉汤", "西瓜冰", "怪物千层饼", "波兰水饺", "粉末蛋糕", "南瓜饼干", "蔬菜杂烩", "辣椒炖肉",
			"酿茄子", "太妃糖", "什锦干果", "火鸡大餐", "鳗鱼料理", "华夫饼", "湿腻焦糊" };
	/**
	 * Small cell pictures, one per name; this array's length sets how many cells the grid shows
	 * (31).
	 */
	private int[] commonImage = {
			R.drawable.cook_1_bacon_and_eggs, R.drawable.cook_2_butter_muffin, R.drawable.cook_3_dragonpie,
			R.drawable.cook_4_fish_tacos, R.drawable.cook_5_fishsticks, R.drawable.cook_6_fist_full_of_jam,
			R.drawable.cook_7_froggle_bunwich, R.drawable.cook_8_fruit_medley, R.drawable.cook_9_flower_salad,
			R.drawable.cook_10_guacamole, R.drawable.cook_11_honey_ham, R.drawable.cook_12_honey_nuggets,
			R.drawable.cook_13_ice_cream, R.drawable.cook_14_kabobs, R.drawable.cook_15_mandrake_soup,
			R.drawable.cook_16_meatballs, R.drawable.cook_17_meaty_stew, R.drawable.cook_18_melonsicle,
			R.drawable.cook_19_monster_lasagna, R.drawable.cook_20_pierogi, R.drawable.cook_21_powdercake,
			R.drawable.cook_22_pumpkin_cookie, R.drawable.cook_23_ratatouille, R.drawable.cook_24_spicy_chili,
			R.drawable.cook_25_stuffed_eggplant, R.drawable.cook_26_taffy, R.drawable.cook_27_trail_mix,
			R.drawable.cook_28_turkey_dinner, R.drawable.cook_29_unagi, R.drawable.cook_30_waffles,
			R.drawable.cook_31_wet_goop };
	/**
	 * Large pictures looked up by the tapped position, so a missing entry would throw
	 * ArrayIndexOutOfBoundsException on that tap. The tests require each name to start with the
	 * small picture's name and differ from it, as cook_1_bacon_and_eggs and
	 * cook_1_bacon_and_eggs2.
	 */
	private int[] common_detail = {
			R.drawable.cook_1_bacon_and_eggs2, R.drawable.cook_2_butter_muffin2, R.drawable.cook_3_dragonpie2,
			R.drawable.cook_4_fish_tacos2, R.drawable.cook_5_fishsticks2, R.drawable.cook_6_fist_full_of_jam2,
			R.drawable.cook_7_froggle_bunwich2, R.drawable.cook_8_fruit_medley2, R.drawable.cook_9_flower_salad2,
			R.drawable.cook_10_guacamole2, R.drawable.cook_11_honey_ham2, R.drawable.cook_12_honey_nuggets2,
			R.drawable.cook_13_ice_cream2, R.drawable.cook_14_kabobs2, R.drawable.cook_15_mandrake_soup2,
			R.drawable.cook_16_meatballs2, R.drawable.cook_17_meaty_stew2, R.drawable.cook_18_melonsicle2,
			R.drawable.cook_19_monster_lasagna2, R.drawable.cook_20_pierogi2, R.drawable.cook_21_powdercake2,
			R.drawable.cook_22_pumpkin_cookie2, R.drawable.cook_23_ratatouille2, R.drawable.cook_24_spicy_chili2,
			R.drawable.cook_25_stuffed_eggplant2, R.drawable.cook_26_taffy2, R.drawable.cook_27_trail_mix2,
			R.drawable.cook_28_turkey_dinner2, R.drawable.cook_29_unagi2, R.drawable.cook_30_waffles2,
			R.drawable.cook_31_wet_goop2 };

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
		// The key and id arrays pair by order: "ItemImage" goes to common_image, where
		// SimpleAdapter sets the Integer as an image resource, and "ItemText" goes to common_text.
		SimpleAdapter saImageItems = new SimpleAdapter(this, lstImageItem, R.layout.common_item,
				new String[] { "ItemImage", "ItemText" },
				new int[] { R.id.common_image, R.id.common_text });
		gridView.setAdapter(saImageItems);
		gridView.setOnItemClickListener(new ItemClickListener());
	}

	/**
	 * Inner, non-static class so it can reach common_detail and start an activity from the
	 * enclosing PotActivity.
	 */
	public class ItemClickListener implements AdapterView.OnItemClickListener {

		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(PotActivity.this, PotShowActivity.class);
			Bundle bundle = new Bundle();
			// The list was built in array order, so the grid position is the array index: tapping
			// position 2 sends cook_3_dragonpie2. The show screen reads the same "picture" key.
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
}
