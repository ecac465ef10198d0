/*
 * Builds a grid of fifteen structure icons with labels and, on a tap, opens StructureShowActivity
 * with the larger picture for that cell. The three arrays filled in onCreate are parallel. The
 * icon and label arrays feed the SimpleAdapter's row maps in order, and the listener reads the
 * detail array at the tapped position. This works because the maps were added in the same order as
 * the arrays.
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

public class StructureActivity extends Activity {
    /**
     * Its length drives the loop below, so adding a structure means adding one entry to each of
     * the three arrays at the same index.
     */
    private int[] commonImage;
    private String[] commonText;
    private int[] common_detail;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);
        commonText = new String[]{"木箱","路标","草墙","木墙","砖墙",
        		"猪人房","兔人房","鸟笼","石板路","木地板",
        		"大理石地板","毛地板","盆栽","龙鳞宝箱","蜘蛛卵"};
        commonImage = new int[]{R.drawable.structure_1_chest_build,R.drawable.structure_2_sign_build,R.drawable.structure_3_hay_wall,
        		R.drawable.structure_4_wood_wall,R.drawable.structure_5_stone_wall,R.drawable.structure_6_pig_house_build,
        		R.drawable.structure_7_rabbit_hutch_build,R.drawable.structure_8_birdcage_build,R.drawable.structure_9_road_turf,
        		R.drawable.structure_10_wooden_flooring,R.drawable.structure_11_checkerboard_flooring,
        		R.drawable.structure_12_carpeted_flooring,R.drawable.structure_13_potted_fern_build,R.drawable.structure_14_scaled_chest_build
        		,R.drawable.structure_15_spider_eggs};
        // Full-size pictures, read only by the click listener; the entry at index i must show the
        // same structure as commonImage[i].
        common_detail = new int[]{R.drawable.structure_1_chest_build2,R.drawable.structure_2_sign_build2,R.drawable.structure_3_hay_wall2,
        		R.drawable.structure_4_wood_wall2,R.drawable.structure_5_stone_wall2,R.drawable.structure_6_pig_house_build2,
        		R.drawable.structure_7_rabbit_hutch_build2,R.drawable.structure_8_birdcage_build2,R.drawable.structure_9_road_turf2,
        		R.drawable.structure_10_wooden_flooring2,R.drawable.structure_11_checkerboard_flooring2,
        		R.drawable.structure_12_carpeted_flooring2,R.drawable.structure_13_potted_fern_build2,R.drawable.structure_14_scaled_chest_build2
        		,R.drawable.structure_15_spider_eggs2};
        
        GridView gridView = (GridView) findViewById(R.id.common_gridview);
        
        ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();  
        for (int i=0;i<commonImage.length;i++)
        {
	        // A new map per cell holds one image id and one label under the keys the adapter
	        // expects.
	        HashMap<String, Object> map = new HashMap<String, Object>();  
	        map.put("ItemImage", commonImage[i]);  
	        map.put("ItemText", commonText[i]);   
	        lstImageItem.add(map);  
        }
        //生成适配器的imageitem <====> 动态数组的元素，两者一一对应
        SimpleAdapter saImageItems = new SimpleAdapter(this, lstImageItem,
        		R.layout.common_item,
        		new String[] {"ItemImage","ItemText"}, 
                new int[] {R.id.common_image,R.id.common_text});
        
        gridView.setAdapter(saImageItems);  
        gridView.setOnItemClickListener(new ItemClickListener()); 
    }
	
    public class ItemClickListener implements AdapterView.OnItemClickListener
    {
    	public void onItemClick(AdapterView<?> parent,View view,int position,long id)
	    {
    		Intent intent = new Intent(StructureActivity.this,StructureShowActivity.class);
    		Bundle bundle = new Bundle();
    		// Tapping the last cell (position 14) sends structure_15_spider_eggs2, which
    		// StructureShowActivity reads back under the key picture.
    		bundle.putInt("picture", common_detail[position]);
    		intent.putExtras(bundle);
    		startActivity(intent); 
        }
   }
}
