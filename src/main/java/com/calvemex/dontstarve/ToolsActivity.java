/*
 * Grid screen for nine tools, following the same three-array pattern as the other categories. Each
 * index gives one cell its name and small picture, and a tap hands that index's large picture to
 * ToolShowActivity as the "picture" extra.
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
 * Grid of tools. A tap opens ToolShowActivity with the matching detail picture.
 */
public class ToolsActivity extends Activity {

	/**
	 * Nine names in cell order, from 斧头 to 豪华铲子.
	 */
	private final String[] commonText = {
			"斧头", "豪华斧头", "锤子", "干草叉", "剃刀", "鹤嘴锄", "豪华鹤嘴锄", "铲子",
			"豪华铲子" };
	/**
	 * This length (9) sets the cell count, so the other two arrays must keep the same order and
	 * size.
	 */
	private int[] commonImage = {
			R.drawable.tool_1_axe, R.drawable.tool_2_luxury_axe, R.drawable.tool_3_hammer,
			R.drawable.tool_4_pitchfork, R.drawable.tool_5_razor, R.drawable.tool_6_pickaxe,
			R.drawable.tool_7_opulent_pickaxe, R.drawable.tool_8_shovel, R.drawable.tool_9_regal_shovel };
	/**
	 * Large pictures use _detail or _d suffixes; the tests only ask that each starts with its
	 * small picture's name, as tool_1_axe to tool_1_axe_detail.
	 */
	private int[] common_detail = {
			R.drawable.tool_1_axe_detail, R.drawable.tool_2_luxury_axe_d, R.drawable.tool_3_hammer_d,
			R.drawable.tool_4_pitchfork_d, R.drawable.tool_5_razor_d, R.drawable.tool_6_pickaxe_d,
			R.drawable.tool_7_opulent_pickaxe_d, R.drawable.tool_8_shovel_d, R.drawable.tool_9_regal_shovel_d };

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

		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Tapping position 3 sends tool_4_pitchfork_d under "picture", since positions follow
			// array order.
			Intent intent = new Intent(ToolsActivity.this, ToolShowActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
}
