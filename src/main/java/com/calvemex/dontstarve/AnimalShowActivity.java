/*
 * Displays one full-size picture: onCreate reads the drawable id under "picture" from the starting
 * intent's extras and sets it as the image view's background.
 */
package com.calvemex.dontstarve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class AnimalShowActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_show);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		ImageView image = (ImageView) findViewById(R.id.common_show);
		if (intent != null) {
			image.setBackgroundResource(bundle.getInt("picture"));
		}

	}

}
