/*
 * Shows eight vegetables as icon-and-label cells in a grid and, when one is tapped, starts
 * VegetableShowActivity with that vegetable's detail drawable. onCreate builds the parallel arrays
 * and wraps each icon and label in a map for the SimpleAdapter. The inner listener maps the tapped
 * position back to the detail array.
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

public class VegetableActivity extends Activity {
    /**
     * Drives the cell count; commonText and common_detail must line up with it entry for entry, or
     * a label or picture lands on the wrong cell.
     */
    private int[] commonImage;
    private String[] commonText;
    private int[] common_detail;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);
        commonText = new String[]{"玉米","胡萝卜","茄子","蘑菇","曼德拉草","海苔","花瓣","发光浆果"};
        commonImage = new int[]{R.drawable.vegetable_1_corn,R.drawable.vegetable_2_carrot,R.drawable.vegetable_4_eggplant,
        		R.drawable.vegetable_5_mushrooms,R.drawable.vegetable_6_mandrake,R.drawable.vegetable_7_lichen,
        		R.drawable.vegetable_8_petals,R.drawable.vegetable_9_glow_berry};
        // Entries here share indexes with commonImage, so vegetable_4_eggplant2 at index 2 belongs
        // to the eggplant icon at the same index.
        common_detail = new int[]{R.drawable.vegetable_1_corn2,R.drawable.vegetable_2_carrot2,R.drawable.vegetable_4_eggplant2,
        		R.drawable.vegetable_5_mushrooms2,R.drawable.vegetable_6_mandrake2,R.drawable.vegetable_7_lichen2,
        		R.drawable.vegetable_8_petals2,R.drawable.vegetable_9_glow_berry2};
        
        GridView gridView = (GridView) findViewById(R.id.common_gridview);
        
        ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();  
        for (int i=0;i<commonImage.length;i++)
        {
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
    		Intent intent = new Intent(VegetableActivity.this,VegetableShowActivity.class);
    		Bundle bundle = new Bundle();
    		// Position 0 sends vegetable_1_corn2 under the key picture for VegetableShowActivity
    		// to read.
    		bundle.putInt("picture", common_detail[position]);
    		intent.putExtras(bundle);
    		startActivity(intent); 
        }
   }
}
