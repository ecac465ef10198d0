/*
 * Shows one detail image whose drawable id comes from FightActivity in the "picture" extra and is
 * set as the background of common_show.
 */
package com.calvemex.dontstarve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class FightShowActivity extends Activity{ 

    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.common_show);  
        //获得Intent对象     
        Intent intent=getIntent();  
        //获得传过来的参数  
        Bundle bundle=intent.getExtras();    
  		ImageView common_show = (ImageView) findViewById(R.id.common_show);    
  		if(intent != null)
  		{
  			// A missing "picture" key gives 0, which leaves the view with no background.
  			common_show.setBackgroundResource(bundle.getInt("picture"));
  		}  
 }

}
