/*
 * Shows a grid of 13 items, each an icon with a label, and opens OtherShowActivity with the detail
 * image of the tapped item. The three arrays built in onCreate are index-aligned. The grid
 * position of a tap picks the detail image at the same index, which is passed in the "picture"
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

public class OtherActivity extends Activity{
	private int[] commonImage;
	private String[] commonText;
	private int[] common_detail;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.common);
		// Entry i of commonText, commonImage and common_detail all describe the same item, so
		// adding or reordering an item means changing all three arrays at that index.
		commonText = new String[] { "橡树果", "奶酪", "蝴蝶","仙人掌","仙人掌花","羊奶","格罗姆的黏液","蜂蜜","冰块","荧光球","臭鸡蛋","腐烂物","种子"};
			
		
		commonImage = new int[] { R.drawable.other_1_birchnut, R.drawable.other_2_butter,
				R.drawable.other_3_butterfly_wings, R.drawable.other_4_cactus_flesh, R.drawable.other_5_cactus_flower,R.drawable.other_6_electric_milk,
				R.drawable.other_7_glommers_goop, R.drawable.other_8_honey, R.drawable.other_9_ice,R.drawable.other_10_light_bulb, 
				R.drawable.other_11_rotten_egg, R.drawable.other_12_rot, R.drawable.other_13_seeds};
		
		common_detail = new int[] { R.drawable.other_1_birchnut2, R.drawable.other_2_butter2,
				R.drawable.other_3_butterfly_wings2, R.drawable.other_4_cactus_flesh2, R.drawable.other_5_cactus_flower2,R.drawable.other_6_electric_milk2,
				R.drawable.other_7_glommers_goop2, R.drawable.other_8_honey2, R.drawable.other_9_ice2,R.drawable.other_10_light_bulb2, 
				R.drawable.other_11_rotten_egg2, R.drawable.other_12_rot2, R.drawable.other_13_seeds2};
				
		GridView gridView = (GridView) this.findViewById(R.id.common_gridview);

		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		// Builds one map per icon; the loop length follows commonImage, so commonText needs at
		// least as many entries.
		for (int i = 0; i < commonImage.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", commonImage[i]);// 添加图像资源的ID
			map.put("ItemText",  commonText[i]);
			lstImageItem.add(map);
		}

		// SimpleAdapter binds the Integer under "ItemImage" to common_image as a drawable
		// resource, and the String under "ItemText" to common_text.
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
			Intent intent = new Intent(OtherActivity.this, OtherShowActivity.class);
            Bundle bundle=new Bundle();
			// Position 0 sends other_1_birchnut2, the detail drawable for the first icon.
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);   
			startActivity(intent);
		}

	}

}
