/*
 * Shows one full-screen detail picture by setting the drawable id that MeatActivity passes under
 * "picture" as the background of the common_show ImageView.
 */
package com.calvemex.dontstarve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class MeatShowActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_show);
		
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		
		ImageView imageView = (ImageView)findViewById(R.id.common_show);
		if(intent != null){
			imageView.setBackgroundResource(bundle.getInt("picture"));
		}
	}
}
