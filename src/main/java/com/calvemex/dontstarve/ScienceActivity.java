/*
 * Same grid pattern as the other category screens, for nine science items: three parallel arrays
 * give each cell its name and small picture and give each tap its large picture. The tapped
 * position indexes common_detail, and the result goes to ScienceShowActivity as the "picture"
 * extra.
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
 * Grid of science items. A tap opens ScienceShowActivity with the matching detail picture.
 */
public class ScienceActivity extends Activity {

	/**
	 * Nine names, in the same order as the two picture arrays.
	 */
	private final String[] commonText = {
			"科学机器", "炼金引擎", "电子元件", "探测杖", "温度计", "雨量计", "火药", "避雷针",
			"雪球发射器" };
	/**
	 * Its length (9) bounds the cell loop, so all three arrays must grow or shrink together.
	 */
	private int[] commonImage = {
			R.drawable.science_1_science_machine_build, R.drawable.science_2_alchemy_engine_build, R.drawable.science_3_electrical_doodad,
			R.drawable.science_4_divining_rod, R.drawable.science_5_thermal_measurer_build, R.drawable.science_6_rainometer_build,
			R.drawable.science_7_gunpowder, R.drawable.science_8_lightning_rod_build, R.drawable.science_9_ice_flingomatic_build };
	/**
	 * Large pictures by position. Each name need only start with its small picture's name and
	 * differ from it, so science_3_electrical_doodad3 fits as well as a trailing 2.
	 */
	private int[] common_detail = {
			R.drawable.science_1_science_machine_build2, R.drawable.science_2_alchemy_engine_build2, R.drawable.science_3_electrical_doodad3,
			R.drawable.science_4_divining_rod4, R.drawable.science_5_thermal_measurer_build2, R.drawable.science_6_rainometer_build2,
			R.drawable.science_7_gunpowder2, R.drawable.science_8_lightning_rod_build2, R.drawable.science_9_ice_flingomatic_build2 };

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
		SimpleAdapter saImageItems = new SimpleAdapter(this, lstImageItem, R.layout.common_item,
				new String[] { "ItemImage", "ItemText" },
				new int[] { R.id.common_image, R.id.common_text });
		gridView.setAdapter(saImageItems);
		gridView.setOnItemClickListener(new ItemClickListener());
	}

	public class ItemClickListener implements AdapterView.OnItemClickListener {

		/**
		 * position equals the array index because the adapter list keeps array order; tapping the
		 * last cell sends science_9_ice_flingomatic_build2.
		 */
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(ScienceActivity.this, ScienceShowActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
}
