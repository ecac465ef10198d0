/*
 * Shows a grid of combat gear and opens a detail image when a cell is tapped. Each cell takes its
 * thumbnail and label from the same index of two parallel arrays, wrapped in maps for
 * SimpleAdapter. The listener maps the tapped position into a third array of detail drawables and
 * passes the chosen id to FightShowActivity under the extra key "picture". The three arrays must
 * stay aligned entry for entry, and each currently holds 17 items.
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

public class FightActivity extends Activity{

	/**
	 * The loop reads commonText[i] for every thumbnail index, so this array must be at least as
	 * long as commonImage.
	 */
	private final String[] commonText=  {"长矛", "猪肉棒", "晨星","草甲","木甲","大理石盔甲","橄榄球帽","吹箭",
			                             "火焰吹箭", "睡眠吹箭", "回旋镖","蜜蜂炸弹","龙鳞盔甲","牙齿陷阱","风向标","战争之矛","战争之盔" 
			};
	 /**
	  * Its length sets the cell count, and its order must match both other arrays.
	  */
	 private  int[] commonImage = new int[] {R.drawable.fight_1_spear,R.drawable.fight_2ham_bat,R.drawable.fight_3_morning_star ,R.drawable.fight_4_grass_suit,R.drawable.fight_5_log_suit,R.drawable.fight_6_marble_suit,R.drawable.fight_7_football_helmet,R.drawable.fight_8_blow_dart,
			                                R.drawable.fight_9_fire_dart,R.drawable.fight_10_sleep_dart,R.drawable.fight_11_boomerang,R.drawable.fight_12_bee_mine,R.drawable.fight_13_scalemail,R.drawable.fight_14_tooth_trap,R.drawable.fight_15_weather_pain,R.drawable.fight_16_battlespear,R.drawable.fight_17_battlehelm
	    	};
     /**
      * The tapped position selects the entry here. Position 0 sends fight_1_spear2, and position
      * 16, the last cell, sends fight_17_battlehelm2.
      */
     private  int[] common_detail = new int[] {R.drawable.fight_1_spear2,R.drawable.fight_2ham_bat2,R.drawable.fight_3_morning_star2 ,R.drawable.fight_4_grass_suit2,R.drawable.fight_5_log_suit2,R.drawable.fight_6_marble_suit2,R.drawable.fight_7_football_helmet2,R.drawable.fight_8_blow_dart2,
    			                                 R.drawable.fight_9_fire_dart2,R.drawable.fight_10_sleep_dart2,R.drawable.fight_11_boomerang2,R.drawable.fight_12_bee_mine2,R.drawable.fight_13_scalemail2,R.drawable.fight_14_tooth_trap2,R.drawable.fight_15_weather_pain2,R.drawable.fight_16_battlespear2,R.drawable.fight_17_battlehelm2
	        	};

	@Override  
	    protected void onCreate(Bundle savedInstanceState) {  
	        super.onCreate(savedInstanceState);  
		        setContentView(R.layout.common);
			    GridView gridView = (GridView) findViewById(R.id.common_gridview);
			    // There is one map per item, added in array order, so adapter position i is array
			    // index i.
			    ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>(); 
			    for(int i=0;i<commonImage.length;i++) {  
		            HashMap<String, Object> map = new HashMap<String, Object>();  
		            map.put("ItemImage", commonImage[i]);
		            map.put("ItemText", commonText[i]);
		            lstImageItem.add(map);  
		                } 
		        // The from keys pair with the to ids by position. The Integer under "ItemImage" is
		        // set as the image resource of common_image, and the String under "ItemText"
		        // becomes the text of common_text. This screen reuses the common and common_item
		        // layouts that the clothing grid also uses.
		        SimpleAdapter saImageItems = new SimpleAdapter(this,
		                                                        lstImageItem,
		                                                        R.layout.common_item,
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
	            	// FightShowActivity reads the drawable id back under "picture", so the key
	            	// must stay identical on both sides.
	            	Intent intent=new Intent(FightActivity.this,FightShowActivity.class);
	                	//添加要传给详细页面的数据
	                	Bundle bundle = new Bundle();
	                	//放入bundle中
	                	bundle.putInt("picture",common_detail[position]);
	                	//将bundle添加到intent中
	                	intent.putExtras(bundle);
	                	//跳转到详细页面
	                	FightActivity.this.startActivity(intent);
	            }  
	            
	        }  
}
