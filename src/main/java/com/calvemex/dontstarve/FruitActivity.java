/*
 * Shows a grid of fruits; EatActivity opens this screen from its fruit cell. Each index pairs a
 * thumbnail and a label into a map for SimpleAdapter. A tap sends the detail drawable at the same
 * position to FruitShowActivity under "picture". The three arrays hold 6 entries each and must
 * stay aligned.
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

public class FruitActivity extends Activity{

	/**
	 * Labels are read by thumbnail index, so this array must be at least as long as commonImage.
	 */
	private final String[] commonText=  {"石榴", "火龙果", "榴莲","浆果","香蕉","西瓜"};
    private  int[] commonImage =  {R.drawable.fruit_1_pomegranate,R.drawable.fruit_2_dragon_fruit,R.drawable.fruit_3_durian ,R.drawable.fruit_4_berries,R.drawable.fruit_5_cave_banana,R.drawable.other_14_watermelon
	};
    /**
     * Entry i is the detail image for cell i. For example, tapping position 0 sends
     * fruit_1_pomegranate2.
     */
    private  int[] common_detail = new int[] {R.drawable.fruit_1_pomegranate2,R.drawable.fruit_2_dragon_fruit2,R.drawable.fruit_3_durian2 ,R.drawable.fruit_4_berries2,R.drawable.fruit_5_cave_banana2,R.drawable.other_14_watermelon2
			};
	@Override  
	    protected void onCreate(Bundle savedInstanceState) {  
	        super.onCreate(savedInstanceState);  
		        setContentView(R.layout.common);
		    	 GridView gridView = (GridView) findViewById(R.id.common_gridview);
		    	 // Maps are added in array order, so the click position indexes the arrays
		    	 // directly.
		    	 ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>(); 
		    	 for(int i=0;i<commonImage.length;i++) {  
		             HashMap<String, Object> map = new HashMap<String, Object>();  
		             map.put("ItemImage", commonImage[i]);
		             map.put("ItemText", commonText[i]);
		             lstImageItem.add(map);  
		                } 
        SimpleAdapter saImageItems = new SimpleAdapter(this,lstImageItem,R.layout.common_item,
                                                                         new String[] {"ItemImage", "ItemText"}, 
                                                                         new int[] {R.id.common_image,R.id.common_text});

    	 gridView.setAdapter(saImageItems);
    	 gridView.setOnItemClickListener(new ItemClickListener());

	     }
     public class ItemClickListener implements android.widget.AdapterView.OnItemClickListener   
     {  
         @Override
         public void onItemClick(AdapterView<?> parent,View view,int position,long id) 
         { 
             Intent intent=new Intent(FruitActivity.this,FruitShowActivity.class);
             Bundle bundle = new Bundle();
             // FruitShowActivity reads this id back under the same "picture" key.
             bundle.putInt("picture",common_detail[position]);
             intent.putExtras(bundle);//将bundle添加到intent
             FruitActivity.this.startActivity(intent);//跳转到下一个页面
         }  
         
     }  

}
