/*
 * Shows a grid of food-production structures and opens a detail image when a cell is tapped. Each
 * index pairs a thumbnail and a label into a map that SimpleAdapter renders in the common_item
 * layout. The click position selects the matching detail drawable, which is sent to
 * FoodShowActivity under the "picture" extra. The three arrays hold 6 entries each and must stay
 * aligned.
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

public class FoodActivity extends Activity{

	/**
	 * Labels are read by thumbnail index, so this array must be at least as long as commonImage.
	 */
	private final String[] commonText=  {"基础农场", "高级农场", "蜂箱","晒肉架","烹饪锅","冰箱"};
    private  int[] commonImage =  {R.drawable.food_1_basic_farm,R.drawable.food_2_improved_farm,R.drawable.food_3_bee_box_build ,R.drawable.food_4_drying_rack_build,R.drawable.food_5_crock_pot_build,R.drawable.food_6_ice_box_build
	};
    /**
     * Entry i is the detail image for cell i. For example, tapping position 4 sends
     * food_5_crock_pot_build2.
     */
    private  int[] common_detail = new int[] {R.drawable.food_1_basic_farm2,R.drawable.food_2_improved_farm2,R.drawable.food_3_bee_box_build2 ,R.drawable.food_4_drying_rack_build2,R.drawable.food_5_crock_pot_build2,R.drawable.food_6_ice_box_build2
			};
     @Override  
	    protected void onCreate(Bundle savedInstanceState) {  
	        super.onCreate(savedInstanceState);  
		        setContentView(R.layout.common);
		        GridView gridView = (GridView) findViewById(R.id.common_gridview);
		        // Maps are added in array order, so adapter position i matches array index i.
		        ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>(); 
		    	 for(int i=0;i<commonImage.length;i++) {  
		             HashMap<String, Object> map = new HashMap<String, Object>();  
		             map.put("ItemImage", commonImage[i]);
		             map.put("ItemText", commonText[i]);
		             lstImageItem.add(map);  
		                } 
        // "ItemImage" supplies the image resource for common_image, and "ItemText" supplies the
        // text for common_text.
        SimpleAdapter saImageItems = new SimpleAdapter(this,lstImageItem,R.layout.common_item,
                                                                         new String[] {"ItemImage", "ItemText"}, 
                                                                         new int[] {R.id.common_image,R.id.common_text});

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
             Intent intent=new Intent(FoodActivity.this,FoodShowActivity.class);
             Bundle bundle = new Bundle();
             // The key must match the one FoodShowActivity reads, or no image id reaches that
             // screen.
             bundle.putInt("picture",common_detail[position]);
             intent.putExtras(bundle);//将bundle添加到intent
             FoodActivity.this.startActivity(intent);//跳转到下一个页面
         }  
         
     }  
}
