/*
 * Builds the grid from three arrays that run in parallel: labels, icons and detail images. The
 * icons and labels are turned into SimpleAdapter rows, and a tap forwards the detail drawable at
 * the tapped position as the "picture" extra.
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
 * Grid of 13 entries. Tapping one opens PassiveShowActivity with that entry's detail image.
 */
public class PassiveActivity extends Activity{
	private int[] commonImage;
	private String[] commonText;
	private int[] common_detail;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.common);
		// The arrays are matched by index; for example, index 5 pairs the label 乌鸦 with
		// passive_6_crow and its detail image passive_6_crow2, so all three arrays must change
		// together.
		commonText = new String[] { "牦牛幼崽", "蝴蝶", "狗箱","暗影狗箱","寒冰狗箱","乌鸦","红鸟","雪鸟","火鸡","兔子","暗影兔","鼹鼠","glommer" };
			
		
		commonImage = new int[] { R.drawable.passive_1_baby_beefalo, R.drawable.passive_2_butterfly,
				R.drawable.passive_3_chester, R.drawable.passive_4_shadow_chester, R.drawable.passive_5_snow_chester,R.drawable.passive_6_crow,
				R.drawable.passive_7_redbird, R.drawable.passive_8_snowbird, R.drawable.passive_9_gobbler,R.drawable.passive_10_rabbit, 
				R.drawable.passive_11_beard_monster, R.drawable.passive_12_moleworms, R.drawable.passive_13_glommer};

		common_detail = new int[] { R.drawable.passive_1_baby_beefalo2, R.drawable.passive_2_butterfly2,
				R.drawable.passive_3_chester2, R.drawable.passive_4_shadow_chester2, R.drawable.passive_5_snow_chester2,R.drawable.passive_6_crow2,
				R.drawable.passive_7_redbird2, R.drawable.passive_8_snowbird2, R.drawable.passive_9_gobbler2,R.drawable.passive_10_rabbit2, 
				R.drawable.passive_11_beard_monster2, R.drawable.passive_12_moleworms2, R.drawable.passive_13_glommer2};
				
		GridView gridView = (GridView) this.findViewById(R.id.common_gridview);

		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		// The loop length follows commonImage, and each map feeds one grid cell through the keys
		// "ItemImage" and "ItemText".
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
			Intent intent = new Intent(PassiveActivity.this, PassiveShowActivity.class);
            Bundle bundle=new Bundle();
			// The grid position indexes common_detail directly, which works only while its order
			// matches the icons shown.
			bundle.putInt("picture", common_detail[position]);
			intent.putExtras(bundle);   
			startActivity(intent);
		}

	}

}
