/*
 * Shows the monsters as a grid of picture-and-caption cells, and a tap opens MonsterShowActivity
 * with that monster's detail picture. Captions, grid pictures and detail pictures sit in three
 * parallel arrays of 30 entries each, all indexed by grid position. onCreate fills the arrays,
 * turns the first two into one map per cell for a SimpleAdapter, and registers the click listener.
 * The listener reads only the detail array.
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

public class MonsterActivity extends Activity{
	//图片和文字的imageid        						             
	private String[] commonText;
	/**
	 * Grid pictures as drawable ids. The cell loop runs over its length, so any picture added here
	 * needs a caption at the same index in commonText.
	 */
	private int[] commonImage;
	/**
	 * Detail pictures aligned with commonImage. An entry out of step would open the wrong
	 * monster's picture, and a shorter array would throw on the last cells.
	 */
	private int[] common_detail;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common);
		// Captions in grid order. Inserting one without inserting the matching picture and detail
		// shifts every later caption onto the wrong cell.
		commonText = new  String[]{"蝙蝠","洞穴蜘蛛",
				"发条主教","破损的主教","发条战车","破损战车","发条骑士","破损的骑士","白蜘蛛","深渊蠕虫"
				,"青蛙","猪王守卫","野猪","幽灵","恐怖爬行怪","黑暗梦魇","猎犬","烈焰犬","寒冰猎犬"
				,"海象","鱼人","吸血蚊","蜘蛛","蜘蛛战士","喷溅蜘蛛","高鸟","触手","大触手","小海象","座狼"};
		commonImage = new int[]{R.drawable.monster_1_batilisk,R.drawable.monster_2_cave_spider,
				R.drawable.monster_3_clockwork_bishop,R.drawable.monster_4_damaged_bishop,R.drawable.monster_5_rook,R.drawable.monster_6_damaged_clockwork,
				R.drawable.monster_7_clockwork_knight,R.drawable.monster_8_damaged_knight,R.drawable.monster_9_dangling_depth_dweller,R.drawable.monster_10_depths_worm,R.drawable.monster_11_frog,
				R.drawable.monster_12_guardian_pig,R.drawable.monster_13_werepig,R.drawable.monster_14_ghost_build,R.drawable.monster_15_crawling_horror,R.drawable.monster_16_terrorbeak,
				R.drawable.monster_17_hound,R.drawable.monster_18_red_hound,R.drawable.monster_19_blue_hound,R.drawable.monster_20_mactusk,R.drawable.monster_21_merm,
				R.drawable.monster_22_mosquito,R.drawable.monster_23_spider,R.drawable.monster_24_spider_warrior,R.drawable.monster_25_spitter,R.drawable.monster_26_tallbird,R.drawable.monster_27_tentacle,
				R.drawable.monster_28_tentapillar,R.drawable.monster_29_weetusk,R.drawable.monster_30_varg};
		common_detail = new int[]{R.drawable.monster_1_batilisk2,R.drawable.monster_2_cave_spider2,
				R.drawable.monster_3_clockwork_bishop2,R.drawable.monster_4_damaged_bishop2,R.drawable.monster_5_rook2,R.drawable.monster_6_damaged_clockwork2,
				R.drawable.monster_7_clockwork_knight2,R.drawable.monster_8_damaged_knight2,R.drawable.monster_9_dangling_depth_dweller2,R.drawable.monster_10_depths_worm2,R.drawable.monster_11_frog2,
				R.drawable.monster_12_guardian_pig2,R.drawable.monster_13_werepig2,R.drawable.monster_14_ghost_build2,R.drawable.monster_15_crawling_horror2,R.drawable.monster_16_terrorbeak2,
				R.drawable.monster_17_hound2,R.drawable.monster_18_red_hound2,R.drawable.monster_19_blue_hound2,R.drawable.monster_20_mactusk2,R.drawable.monster_21_merm2,
				R.drawable.monster_22_mosquito2,R.drawable.monster_23_spider2,R.drawable.monster_24_spider_warrior2,R.drawable.monster_25_spitter2,R.drawable.monster_26_tallbird2,
				R.drawable.monster_27_tentacle2,R.drawable.monster_28_tentapillar2,R.drawable.monster_29_weetusk2,R.drawable.monster_30_varg2};

		
		//生成动态数组，并且转载数据
		GridView gridView = (GridView) findViewById(R.id.common_gridview);
		// Rows are added in array order, which keeps the grid position equal to the array index
		// that the click handler relies on.
		final ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < commonImage.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", commonImage[i]);
			map.put("ItemText", commonText[i]);
			lstImageItem.add(map);
		}
		// SimpleAdapter binds the "ItemImage" Integer to common_image as a drawable resource id
		// and "ItemText" to common_text inside each common_item cell.
		SimpleAdapter saImageItems = new SimpleAdapter(this, lstImageItem,
				R.layout.common_item, new String[] { "ItemImage","ItemText" },
				new int[] { R.id.common_image, R.id.common_text });
		gridView.setAdapter(saImageItems);
		// Each tap is handled by ItemClickListener, an inner class so it can read common_detail
		// from this activity.
		gridView.setOnItemClickListener(new ItemClickListener());
	}
	public class ItemClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent();
			intent.setClass(MonsterActivity.this,MonsterShowActivity.class);
			Bundle bundle = new Bundle();
			// The detail id travels under "picture", the key MonsterShowActivity reads. For
			// example, tapping the last cell (position 29) sends the thirtieth detail picture.
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
}
