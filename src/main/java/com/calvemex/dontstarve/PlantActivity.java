/*
 * Shows a grid of 28 items, each an icon with a label, and opens PlantShowActivity with the detail
 * image of the tapped item. onCreate fills three arrays that are aligned by index and turns icons
 * and labels into SimpleAdapter rows. The click listener uses the tapped grid position to pick the
 * matching detail drawable, which is passed in the "picture" extra.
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

public class PlantActivity extends Activity{
	private int[] commonImage;
	private String[] commonText;
	private int[] common_detail;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.common);
		// All three arrays hold 28 entries, one per item, in the same order.
		commonText = new String[] { "常青树", "浆果丛", "浆果树种", "枯萎浆果丛","常青树种","树枝","草丛","芦苇丛","花瓣","恶魔花瓣","橡树果","橡树精","生命之树","仙人掌","风滚草","香蕉树","海苔","荧光草","曼德拉草","格罗姆之花","雷夫树精","蘑菇","蘑菇树","食人花","食人花球茎","食人花眼球","尖刺灌丛","尖刺树" };
			
		
		// The numbering in the resource names follows the array order shifted by one, so
		// plant_6_sapling sits at index 5, next to the label 树枝 at the same index.
		commonImage = new int[] { R.drawable.plant_1_evergreen, R.drawable.plant_2_berry_bush,
				R.drawable.plant_3_berry_bush_item, R.drawable.plant_4_barren_berry_bush, R.drawable.plant_5_pine_cone,R.drawable.plant_6_sapling,
				R.drawable.plant_7_grass_tuft, R.drawable.plant_8_reeds, R.drawable.plant_9_flowers,R.drawable.plant_10_evil_flowers, 
				R.drawable.plant_11_birchnut_tree, R.drawable.plant_12_poison_birchnut_tree, R.drawable.plant_13_totally_normal_tree,R.drawable.plant_14_cactus, 
                R.drawable.plant_15_tumbleweed, R.drawable.plant_16_cave_banana_tree, R.drawable.plant_17_caveflower, R.drawable.plant_18_light_flower_all, 
                R.drawable.plant_19_mandrake_mob, R.drawable.plant_20_glommers_flower, R.drawable.plant_21_treeguard, R.drawable.plant_22_blue_mushroom, 
                R.drawable.plant_23_mushtree, R.drawable.plant_24_lureplant, R.drawable.plant_25_fleshy_bulb, R.drawable.plant_26_eyeplant, 
                R.drawable.plant_27_spiky_bush, R.drawable.plant_28_spiky_tree};

		// The detail images mirror the icons one for one; index 5 holds plant_6_sapling2, so
		// tapping the sixth cell shows that image.
		common_detail = new int[] { R.drawable.plant_1_evergreen2, R.drawable.plant_2_berry_bush2,
				R.drawable.plant_3_berry_bush_item2, R.drawable.plant_4_barren_berry_bush2, R.drawable.plant_5_pine_cone2,R.drawable.plant_6_sapling2,
				R.drawable.plant_7_grass_tuft2, R.drawable.plant_8_reeds2, R.drawable.plant_9_flowers2,R.drawable.plant_10_evil_flowers2, 
				R.drawable.plant_11_birchnut_tree2, R.drawable.plant_12_poison_birchnut_tree2, R.drawable.plant_13_totally_normal_tree2, R.drawable.plant_14_cactus2, 
                R.drawable.plant_15_tumbleweed2, R.drawable.plant_16_cave_banana_tree2, R.drawable.plant_17_caveflower2, R.drawable.plant_18_light_flower_all2, 
                R.drawable.plant_19_mandrake_mob2, R.drawable.plant_20_glommers_flower2, R.drawable.plant_21_treeguard2, R.drawable.plant_22_blue_mushroom2, 
                R.drawable.plant_23_mushtree2, R.drawable.plant_24_lureplant2, R.drawable.plant_25_fleshy_bulb2, R.drawable.plant_26_eyeplant2, 
                R.drawable.plant_27_spiky_bush2, R.drawable.plant_28_spiky_tree2};
				
		GridView gridView = (GridView) this.findViewById(R.id.common_gridview);

		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		// Builds one map per icon; the loop length follows commonImage, so commonText needs at
		// least 28 entries to avoid an index error.
		for (int i = 0; i < commonImage.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", commonImage[i]);// 添加图像资源的ID
			map.put("ItemText",  commonText[i]);
			lstImageItem.add(map);
		}

		// The Integer under "ItemImage" is shown in common_image as a drawable resource, and the
		// String under "ItemText" is shown in common_text.
		SimpleAdapter saImageItems = new SimpleAdapter(this,
				lstImageItem,// 数据来源
				R.layout.common_item,// common_item的XML实现
				// 动态数组与ImageItem对应的子项
				new String[] { "ItemImage", "ItemText" },
				// 对应控件的ID
				new int[] { R.id.common_image, R.id.common_text });
		// 添加并且显示
		gridView.setAdapter(saImageItems);
		gridView.setOnItemClickListener(new ItemClickListener());

	}

	public class ItemClickListener implements AdapterView.OnItemClickListener {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent(PlantActivity.this, PlantShowActivity.class);
            Bundle bundle=new Bundle();
			// The grid position indexes common_detail directly; a position past its end would
			// throw, so the arrays must stay the same length.
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);   
			startActivity(intent);
		}

	}

}
