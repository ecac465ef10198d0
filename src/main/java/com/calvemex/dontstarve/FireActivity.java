/*
 * Shows a grid of fire and light sources, and a tap opens that item's detail image. Thumbnails and
 * labels at matching indexes become maps that SimpleAdapter binds into common_item cells. The
 * listener picks the detail drawable at the tapped position and sends it to FireShowActivity under
 * "picture". All three arrays hold 9 entries and must keep the same order.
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

public class FireActivity extends Activity{

	/**
	 * Labels are read by thumbnail index, so this array must be at least as long as commonImage.
	 */
	private  final String[] commonText = {"冰焰火堆", "冰焰火坑", "火堆","石头火坑","矿工帽","火炬","鼹鼠帽", "提灯","南瓜灯"};
    private  int[] commonImage =  {R.drawable.fire_1_coldfire,R.drawable.fire_2_coldfireup,R.drawable.fire_3_campfire ,R.drawable.fire_4_firepit,R.drawable.fire_5_miner_hat,R.drawable.fire_6_torch,R.drawable.fire_7_moggles,R.drawable.fire_8lantern,R.drawable.fire_9_pumpkin_lantern
	};
    /**
     * Entry i is the detail image for cell i. For example, tapping position 5 sends fire_6_torch2.
     */
    private  int[] common_detail = new int[] {R.drawable.fire_1_coldfire2,R.drawable.fire_2_coldfireup2,R.drawable.fire_3_campfire2 ,R.drawable.fire_4_firepit2,R.drawable.fire_5_miner_hat2,R.drawable.fire_6_torch2,R.drawable.fire_7_moggles2,R.drawable.fire_8lantern2,R.drawable.fire_9_pumpkin_lantern2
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
        // The Integer under "ItemImage" fills common_image as an image resource, and the String
        // under "ItemText" fills common_text.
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
	            	// FireShowActivity reads the chosen id back under the same "picture" key.
	            	Intent intent=new Intent(FireActivity.this,FireShowActivity.class);
	                	//添加要传给详细页面的数据
	                	Bundle bundle = new Bundle();
	                	//放入bundle中
	                	bundle.putInt("picture",common_detail[position]);
	                	//将bundle添加到intent中
	                	intent.putExtras(bundle);
	                	//跳转到详细页面
	                	FireActivity.this.startActivity(intent);
	            }  
	            
	        }  
}
