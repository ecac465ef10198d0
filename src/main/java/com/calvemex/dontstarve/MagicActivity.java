/*
 * Shows the magic items as a grid of picture-and-caption cells, and when a cell is tapped it opens
 * MagicShowActivity with that item's detail picture. Three parallel arrays hold the data:
 * captions, grid pictures and detail pictures. All three are indexed by grid position, so entry i
 * of each must describe the same item. onCreate fills the arrays and binds the first two to the
 * grid, and the click listener reads only the third.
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

public class MagicActivity extends Activity{
	//图片和文字的imageid        						             
	private String[] commonText;
	/**
	 * Grid pictures as drawable resource ids. Its length drives the cell loop below, so commonText
	 * needs at least as many entries (17 here) or the loop throws ArrayIndexOutOfBoundsException.
	 */
	private int[] commonImage;
	/**
	 * Detail pictures in the same order as commonImage. The click handler indexes it by grid
	 * position, so it needs an entry for every cell.
	 */
	private int[] common_detail;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common);
		commonText = new  String[]{"魔法帽子","暗影操纵者",
				"肉排雕像","排箫","独奏者","暗影之光","暗夜护甲",
				"暗夜之刃","吸血蝙蝠刃","饥饿腰带","重生护符","寒冰护符","梦魇护符",
				"火焰魔杖","寒冰魔杖","传送魔杖",
				"传送法阵"};
		commonImage = new int[]{R.drawable.magic_1_prestihatitator_build,
				R.drawable.magic_2_shadow_manipulator_build,R.drawable.magic_3_meat_effigy_build,
				R.drawable.magic_4_pan_flute,R.drawable.magic_5_one_man_band,
				R.drawable.magic_6_night_light_build,R.drawable.magic_7_night_armour,R.drawable.magic_8_dark_sword,R.drawable.magic_9_bat_bat,
				R.drawable.magic_10_belt_of_hunger,R.drawable.magic_11_life_giving_amulet,R.drawable.magic_12_chilled_amulet,R.drawable.magic_13_nightmare_amulet,
				R.drawable.magic_14_fire_staff,R.drawable.magic_15_ice_staff,R.drawable.magic_16_telelocator_staff,R.drawable.magic_17_telelocator_focus};
        common_detail = new int[]{R.drawable.magic_1_prestihatitator_build2,
                R.drawable.magic_2_shadow_manipulator_build2,R.drawable.magic_3_meat_effigy_build2,
                R.drawable.magic_4_pan_flute2,R.drawable.magic_5_one_man_band2,
                R.drawable.magic_6_night_light_build2,R.drawable.magic_7_night_armour2,R.drawable.magic_8_dark_sword2,R.drawable.magic_9_bat_bat2,
                R.drawable.magic_10_belt_of_hunger2,R.drawable.magic_11_life_giving_amulet2,R.drawable.magic_12_chilled_amulet2,R.drawable.magic_13_nightmare_amulet2,
                R.drawable.magic_14_fire_staff2,R.drawable.magic_15_ice_staff2,R.drawable.magic_16_telelocator_staff2,R.drawable.magic_17_telelocator_focus2};

		
		//生成动态数组，并且转载数据
		GridView gridView = (GridView) findViewById(R.id.common_gridview);
		// Holds one map per cell. Its keys "ItemImage" and "ItemText" must match the from-array
		// given to the SimpleAdapter, or the cells stay blank.
		final ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < commonImage.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", commonImage[i]);
			map.put("ItemText", commonText[i]);
			lstImageItem.add(map);
		}
		// For each row, SimpleAdapter binds the "ItemImage" value to common_image and the
		// "ItemText" value to common_text inside common_item. An Integer bound to an ImageView is
		// treated as a drawable resource id.
		SimpleAdapter saImageItems = new SimpleAdapter(this, lstImageItem,
				R.layout.common_item, new String[] { "ItemImage","ItemText" },
				new int[] { R.id.common_image, R.id.common_text });
		gridView.setAdapter(saImageItems);
		gridView.setOnItemClickListener(new ItemClickListener());
	}
	public class ItemClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent();
			intent.setClass(MagicActivity.this,MagicShowActivity.class);
			Bundle bundle = new Bundle();
			// The position equals the array index because the adapter list was built in array
			// order. For example, tapping the first cell sends the first detail picture under
			// "picture", the key MagicShowActivity reads.
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
}
