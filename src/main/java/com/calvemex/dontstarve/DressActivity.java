/*
 * Shows a grid of clothing items and opens a detail image when a cell is tapped. Each cell takes
 * its thumbnail and label from the same index of two parallel arrays. onCreate turns each index
 * into a map keyed "ItemImage" and "ItemText", and SimpleAdapter binds those maps into the
 * common_item cell layout. The click listener uses the tapped position to pick the matching
 * drawable id from a third array and hands it to DressShowActivity under the extra key "picture".
 * All three arrays must keep the same order for a tap to open the right image.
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

public class DressActivity extends Activity{
//将图片和文字内容存入数组中
    //衣服名字
	private final String[] commonText=  {"针线", "花环", "草帽","高礼帽","雨帽","牛角帽","兔耳帽","冬帽","浣猫帽","西瓜帽" ,"冰帽", "采蜂帽","羽毛帽","丛林帽", 
			                             "雨衣", "精致背心", "夏季背心", "冬季寒衣", "夏季衬衣","夏威夷衬衫","旅行手杖","熊皮大衣","眼球伞"};
	//列表界面图片数组
    private  int[] commonImage = new int[] {R.drawable.dress_1_sewing_kit,R.drawable.dress_2_garland,R.drawable.dress_3_straw_hat ,
    		R.drawable.dress_4_top_hat,R.drawable.dress_5_rain_hat,R.drawable.dress_6_beefalo_hat,R.drawable.dress_7_rabbit_earmuff,R.drawable.dress_8_winter_hat,R.drawable.dress_9_cat_cap,R.drawable.dress_10_fashion_melon,R.drawable.dress_11_ice_cube,R.drawable.dress_12_beekeeper_hat,R.drawable.dress_13_feather_hat,R.drawable.dress_14_bush_hat,
    	R.drawable.dress_15_rain_coat,R.drawable.dress_16_dapper_vest,R.drawable.dress_17_breezy_vest,R.drawable.dress_18_puffy_vest,R.drawable.dress_19_summer_frest,R.drawable.dress_20_floral_shirt,R.drawable.dress_21_walking_cane,R.drawable.dress_22_hibearnation_vest,R.drawable.dress_23_eyebrella       
    									};
    //详细界面图片数组
    private  int[] common_detail = new int[] {R.drawable.dress_1_sewing_kit2,R.drawable.dress_2_garland2,R.drawable.dress_3_straw_hat2 ,
    		R.drawable.dress_4_top_hat2,R.drawable.dress_5_rain_hat2,R.drawable.dress_6_beefalo_hat2,R.drawable.dress_7_rabbit_earmuff2,R.drawable.dress_8_winter_hat2,R.drawable.dress_9_cat_cap2,R.drawable.dress_10_fashion_melon2,R.drawable.dress_11_ice_cube2,R.drawable.dress_12_beekeeper_hat2,R.drawable.dress_13_feather_hat2,R.drawable.dress_14_bush_hat2,
        	R.drawable.dress_15_rain_coat2,R.drawable.dress_16_dapper_vest2,R.drawable.dress_17_breezy_vest2,R.drawable.dress_18_puffy_vest2,R.drawable.dress_19_summer_frest2,R.drawable.dress_20_floral_shirt2,R.drawable.dress_21_walking_cane2,R.drawable.dress_22_hibearnation_vest2,R.drawable.dress_23_eyebrella2       
        									};
	     @Override  
	    protected void onCreate(Bundle savedInstanceState) {  
	        super.onCreate(savedInstanceState);  
	        setContentView(R.layout.common);
//		    绑定列表组件
		    GridView gridView = (GridView) findViewById(R.id.common_gridview);
		    // There is one map per item, added in array order, so list index i, adapter position i
		    // and array index i all refer to the same item.
		    ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>(); 
		    for(int i=0;i<commonImage.length;i++) {  
	            HashMap<String, Object> map = new HashMap<String, Object>();  
	            map.put("ItemImage", commonImage[i]);
	            map.put("ItemText", commonText[i]);
	            lstImageItem.add(map);  
	        } 
	        // The from keys pair with the to view ids by position. The Integer under "ItemImage"
	        // becomes the image resource of common_image, and the String under "ItemText" becomes
	        // the text of common_text.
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
	            	// The Intent is built from the outer activity instance because the listener
	            	// itself is not a Context.
	            	Intent intent=new Intent(DressActivity.this,DressShowActivity.class);
	                	//添加要传给详细页面的数据
	                	Bundle bundle = new Bundle();
	                	//放入bundle中
	                	bundle.putInt("picture",common_detail[position]);
	                	//将bundle添加到intent中
	                	intent.putExtras(bundle);
	                	//跳转到详细页面
	                	DressActivity.this.startActivity(intent);
	            }  
	            
	        }  
}
