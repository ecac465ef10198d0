/*
 * Shows six refinement items as a grid of icons with labels and opens a full-size picture of the
 * tapped one. onCreate fills three parallel arrays and turns the first two into row maps for a
 * SimpleAdapter. The click listener uses the tapped position to pick from the third array and
 * hands that drawable id to RefineShowActivity in a Bundle.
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

public class RefineActivity extends Activity {
    /**
     * Grid icons. Its length sets how many cells are built, so commonText and common_detail need
     * at least as many entries, index for index.
     */
    private int[] commonImage;
    private String[] commonText;
    private int[] common_detail;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common);
        commonText = new String[]{"绳子","木板","石砖","纸","恶魔燃料","紫宝石"};
        commonImage = new int[]{R.drawable.refine_1_rope,R.drawable.refine_2_board,R.drawable.refine_3_cut_stone,
        		R.drawable.refine_4_papyrus,R.drawable.refine_5_nightmare_fuel,R.drawable.refine_6_purple_gem};
        common_detail = new int[]{R.drawable.refine_1_rope2,R.drawable.refine_2_board2,R.drawable.refine_3_cut_stone2,
        		R.drawable.refine_4_papyrus2,R.drawable.refine_5_nightmare_fuel2,R.drawable.refine_6_purple_gem2};
        
        GridView gridView = (GridView) findViewById(R.id.common_gridview);
        
        ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();  
        for (int i=0;i<commonImage.length;i++)
        {
	        HashMap<String, Object> map = new HashMap<String, Object>();  
	        // These keys must match the from-array given to the SimpleAdapter, which binds
	        // ItemImage to common_image and ItemText to common_text.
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
    		Intent intent = new Intent(RefineActivity.this,RefineShowActivity.class);
    		Bundle bundle = new Bundle();
    		// Position equals the array index because the list was built in array order; tapping
    		// the third cell (position 2) sends refine_3_cut_stone2 under the key picture.
    		bundle.putInt("picture", common_detail[position]);
    		intent.putExtras(bundle);
    		startActivity(intent); 
        }
   }
}
