/*
 * Displays one detail image whose drawable id arrives from DressActivity under the "picture" extra
 * and is set as the background of the common_show view.
 */
package com.calvemex.dontstarve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class DressShowActivity extends Activity{ 

    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        //直接展示出图片，没有其他文字，所以通过布局文件common_show
        setContentView(R.layout.common_show);  
     
        //获得Intent对象     
        Intent intent=getIntent();    
        //获得传过来的参数  
        Bundle bundle=intent.getExtras();    
        //实例化页面控件
  		ImageView common_show = (ImageView) findViewById(R.id.common_show); 
  	    //设置背景
  		
        		if(intent != null)
        		{
  			// If the "picture" key is missing, getInt returns 0, which leaves the view with no
  			// background.
  			common_show.setBackgroundResource(bundle.getInt("picture"));
  		       }

 }
}
