/*
 * Displays the full image whose drawable ID arrives as the "picture" int extra, set as the
 * background of the common_show view; a missing key reads as 0 from Bundle.getInt.
 */
package com.calvemex.dontstarve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class OtherShowActivity extends Activity{
	protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.setContentView(R.layout.common_show);
          Intent intent = getIntent();
          Bundle bundle = intent.getExtras();
		  ImageView ivShow = (ImageView) this.findViewById(R.id.common_show);
		  if (intent != null) {
			  ivShow.setBackgroundResource(bundle.getInt("picture"));
		  }

}
}
