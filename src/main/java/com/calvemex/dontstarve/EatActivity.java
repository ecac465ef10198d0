/*
 * Shows the top-level food menu: a grid of four categories, each cell built from a label and an
 * image at the same index. A tap opens the activity for that category. Unlike the other grids, the
 * click handler routes by the drawable id found at the tapped position rather than by the position
 * alone. It passes no extras to the screen it opens.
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

public class EatActivity extends Activity{

    /**
     * Labels pair with commonImage by index, so both arrays must keep the same order and length.
     */
    private String[] commonText=  {"肉类", "蔬菜", "水果","其他"};
    private int[] commonImage = new int[] {R.drawable.eat_1_meats_general,R.drawable.eat_2_vegetables_general,R.drawable.eat_3_fruits_crock_pot ,
    		                               R.drawable.eat_4_others,
    									};
     @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
	        setContentView(R.layout.eat);
	        //填充按钮区域
	    	 GridView gridView = (GridView) findViewById(R.id.eat_gridview);
	    	 // The list is built in array order, so adapter position i maps back to commonImage[i]
	    	 // in the listener.
	    	 ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>(); 
	    	 for(int i=0;i<commonImage.length;i++) {  
	             HashMap<String, Object> map = new HashMap<String, Object>();  
	             map.put("ItemImage", commonImage[i]);
	             map.put("ItemText", commonText[i]);
	             lstImageItem.add(map);  
	                } 

	    	 SimpleAdapter saImageItems = new SimpleAdapter(this,
	                                                             lstImageItem,
	                                                             R.layout.eat_item,
	                                                             new String[] {"ItemImage", "ItemText"}, 
	                                                              new int[] {R.id.eat_image,R.id.eat_text});

	    	 gridView.setAdapter(saImageItems);
	    	 gridView.setOnItemClickListener(new ItemClickListener());

     }
     public class ItemClickListener implements android.widget.AdapterView.OnItemClickListener   //列表项点击事件监听
        {  
            @Override
            public void onItemClick(AdapterView<?> parent,//The AdapterView where the click happened  
            						View view,//The view within the AdapterView that was clicked   
            						int position,//The position of the view in the adapter  
            						long id//The row id of the item that was clicked  
                                    ) 
            {   
            	//根据点击的按钮跳转到不同的界面
            	switch (commonImage[position]) {
				// The switch keys on the drawable id, so reordering commonImage and commonText
				// together still sends each tap to the right screen. For example, position 0 holds
				// eat_1_meats_general and opens MeatActivity.
				case R.drawable.eat_1_meats_general:
					Intent intent1 = new Intent(EatActivity.this, MeatActivity.class);
					startActivity(intent1);
					break;
				case R.drawable.eat_2_vegetables_general:
					Intent intent2 = new Intent(EatActivity.this, VegetableActivity.class);
					startActivity(intent2);
					break;
				case R.drawable.eat_3_fruits_crock_pot:
					Intent intent3 = new Intent(EatActivity.this, FruitActivity.class);
					startActivity(intent3);
					break;
				case R.drawable.eat_4_others:
					Intent intent4 = new Intent(EatActivity.this, OtherActivity.class);
					startActivity(intent4);
					break;
				// A drawable id with no case here makes the tap do nothing. A new category
				// therefore needs both an array entry and a case.
				default:
					break;
				}
            }  
            
        }  
}
