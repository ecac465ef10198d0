/*
 * Shows a single detail image whose drawable id comes in the "picture" extra and is applied as the
 * background of the eat_show view.
 */
package com.calvemex.dontstarve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class EatShowActivity extends Activity{ 

    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.eat_show);  
        //获得Intent对象     
        Intent intent=getIntent();  
        //获得传过来的参数  
        Bundle bundle=intent.getExtras();    
  		ImageView eat_show = (ImageView) findViewById(R.id.eat_show);    
        		if(intent != null)
        		{
  			// A missing "picture" key makes getInt return 0, which leaves no background.
  			eat_show.setBackgroundResource(bundle.getInt("picture"));
  		}


 }  
}
