/*
 * Takes the drawable id stored under picture in the launching intent's extras and sets it as the
 * background of the common_show ImageView.
 */
package com.calvemex.dontstarve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class SurvivalShowActivity extends Activity{
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_show);
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        ImageView iv_common_show = (ImageView)findViewById(R.id.common_show);
        if(intent!=null){
           // Absent the key, getInt gives 0.
           iv_common_show.setBackgroundResource(bundle.getInt("picture"));
        }
    }
}
