/*
 * Shows a grid of tiles, each an icon with a caption, and opens a full-size picture for the tile
 * the user taps. onCreate fills three parallel arrays and turns each index into one map row for a
 * SimpleAdapter. It then attaches that adapter and a click listener to the grid. The listener
 * looks up the detail drawable by the tapped position and hands it to AncientShowActivity under
 * the key "picture".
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

public class AncientActivity extends Activity {

	/**
	 * Captions, icons and detail drawables share indexes: entry i of each array belongs to the
	 * same tile, so all three must keep the same order and length (14 here).
	 */
	private String[] commonText;
	private int[] commonImage;
	private int[] common_detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before findViewById below, because the grid is looked up inside this layout.
		setContentView(R.layout.common);
		
		commonText = new String[] { "铥矿石","铥矿壁垒","力量勋章",
				"懒惰护符","闪耀护符","创造护符","懒惰者手杖","唤星者","分解法杖","铥矿镰刀",
				"毁灭王冠","毁灭铠甲","毁灭者","眼球炮"};
		commonImage = new int[] { R.drawable.ancient_1_thulecite,
				R.drawable.ancient_2_thulecite_wall,
				R.drawable.ancient_3_thulecite_medallion,
				R.drawable.ancient_4_lazy_forager_amulet,
				R.drawable.ancient_5_magiluminescence,
				R.drawable.ancient_6_construction_amulet,
				R.drawable.ancient_7_the_lazy_explorer,
				R.drawable.ancient_8_star_caller_staff,
				R.drawable.ancient_9_deconstruction_staff,
				R.drawable.ancient_10_pickslashaxe,
				R.drawable.ancient_11_thulecite_crown, 
				R.drawable.ancient_12_thulecite_suit,
				R.drawable.ancient_13_thulecite_club,
				R.drawable.ancient_14_houndius_shootius_build};
		common_detail = new int[] { R.drawable.ancient_1_thulecite2,
				R.drawable.ancient_2_thulecite_wall2,
				R.drawable.ancient_3_thulecite_medallion2,
				R.drawable.ancient_4_lazy_forager_amulet2,
				R.drawable.ancient_5_magiluminescence2,
				R.drawable.ancient_6_construction_amulet2,
				R.drawable.ancient_7_the_lazy_explorer2,
				R.drawable.ancient_8_star_caller_staff2,
				R.drawable.ancient_9_deconstruction_staff2,
				R.drawable.ancient_10_pickslashaxe2,
				R.drawable.ancient_11_thulecite_crown2,
				R.drawable.ancient_12_thulecite_suit2,
				R.drawable.ancient_13_thulecite_club2,
				R.drawable.ancient_14_houndius_shootius_build2};

		GridView gridView = (GridView) findViewById(R.id.common_gridview);

		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		// The loop bound comes from commonImage, so commonText needs at least as many entries;
		// each map becomes one grid cell, in array order.
		for (int i = 0; i < commonImage.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", commonImage[i]);
			map.put("ItemText", commonText[i]);
			lstImageItem.add(map);
		}

		// The from keys and to view ids pair by position. The Integer under ItemImage is bound to
		// common_image as a drawable resource, and ItemText fills common_text.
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

			Intent intent = new Intent(AncientActivity.this,
					AncientShowActivity.class);
			Bundle bundle = new Bundle();
			// position follows the row order built above, so tapping the third cell (position 2)
			// sends common_detail[2].
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}

	}
}
