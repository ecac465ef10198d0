/*
 * Shows the meat and egg items as a grid of picture-and-caption cells, and a tap opens
 * MeatShowActivity with that item's detail picture. Captions, grid pictures and detail pictures
 * sit in three parallel arrays of 14 entries, indexed by grid position. onCreate fills them and
 * binds captions and pictures to the grid, and the click listener passes the detail id on.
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

public class MeatActivity extends Activity{
	//图片和文字的imageid        						             
	private String[] commonText;
	/**
	 * Grid pictures as drawable ids. Its length sets how many cells are built, so commonText must
	 * be at least as long.
	 */
	private int[] commonImage;
	/**
	 * Detail pictures in commonImage order, read by grid position in the click handler.
	 */
	private int[] common_detail;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common);
		commonText = new  String[]{"大肉块","怪物肉","食人花肉","小肉块",
				"鸡腿","鱼","鳗鱼","蛙腿","蝙蝠翅膀","象鼻","犀牛角","巨鹿眼球","高鸟蛋","鸡蛋"};
		commonImage = new int[]{R.drawable.meat_1_meat,R.drawable.meat_2_monster_meat,R.drawable.meat_3_leafy_meat,R.drawable.meat_4_morsel,
				R.drawable.meat_5_drumstick,R.drawable.meat_6_fish,R.drawable.meat_7_eel,R.drawable.meat_8_frog_legs,R.drawable.meat_10_batilisk_wing,R.drawable.meat_11_koalefant_trunks,
				R.drawable.meat_13_guardians_horn,R.drawable.meat_14_deerclops_eyeball,R.drawable.meat_15_tallbird_egg,R.drawable.meat_16_egg};
		common_detail = new int[]{R.drawable.meat_1_meat2,R.drawable.meat_2_monster_meat2,R.drawable.meat_3_leafy_meat2,R.drawable.meat_4_morsel2,
				R.drawable.meat_5_drumstick2,R.drawable.meat_6_fish2,R.drawable.meat_7_eel2,R.drawable.meat_8_frog_legs2,R.drawable.meat_10_batilisk_wing2,
				R.drawable.meat_11_koalefant_trunk2,R.drawable.meat_13_guardians_horn2,R.drawable.meat_14_deerclops_eyeball2,R.drawable.meat_15_tallbird_egg2,
				R.drawable.meat_16_egg2};

		
		//生成动态数组，并且转载数据
		GridView gridView = (GridView) findViewById(R.id.common_gridview);
		// Each map's "ItemImage" and "ItemText" keys must match the adapter's from-array.
		final ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < commonImage.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", commonImage[i]);
			map.put("ItemText", commonText[i]);
			lstImageItem.add(map);
		}
		// The Integer under "ItemImage" is bound to the common_image ImageView as a drawable
		// resource id, and the caption is bound to common_text.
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
			intent.setClass(MeatActivity.this,MeatShowActivity.class);
			Bundle bundle = new Bundle();
			// Because the adapter list keeps array order, tapping the fifth cell (position 4)
			// sends the fifth detail picture under "picture", the key MeatShowActivity reads.
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
}
