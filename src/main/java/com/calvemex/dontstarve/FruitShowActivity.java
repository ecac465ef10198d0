/*
 * Displays the fruit detail image whose drawable id arrives in the "picture" extra and is set as
 * the background of common_show.
 */
package com.calvemex.dontstarve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class FruitShowActivity extends Activity{ 

    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.common_show);  
    
        Intent intent=getIntent();    
  		Bundle bundle=intent.getExtras();    
  		ImageView common_show = (ImageView) findViewById(R.id.common_show);   
        if(intent != null)
        {
  			// A missing "picture" key gives 0, which leaves no background.
  			common_show.setBackgroundResource(bundle.getInt("picture"));
  		}  

 }
}
