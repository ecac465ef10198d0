/*
 * Reads the drawable id put under picture by the tapped grid cell and shows it as the background
 * of the common_show ImageView.
 */
package com.calvemex.dontstarve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class VegetableShowActivity extends Activity{
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_show);
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        ImageView iv_common_show = (ImageView)findViewById(R.id.common_show);
        if(intent!=null){
           // getInt falls back to 0 when picture is missing.
           iv_common_show.setBackgroundResource(bundle.getInt("picture"));
        }
    }
}
