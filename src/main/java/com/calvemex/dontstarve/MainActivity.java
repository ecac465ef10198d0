/*
 * Hosts the app's three tabs: a tap on the main, video or music button builds a new fragment and
 * swaps it into the content frame. Only the home fragment is shown on a fresh start.
 */
package com.calvemex.dontstarve;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The start: the main, video and music buttons show MainFragment, VideoFragment and
 * MusicFragment in the content frame.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.main).setOnClickListener(this);
		findViewById(R.id.video).setOnClickListener(this);
		findViewById(R.id.music).setOnClickListener(this);
		// After a recreate, such as a rotation, the fragment manager restores the tab that was
		// showing, so adding MainFragment again would reset the user to the home tab.
		if (savedInstanceState == null) {
			show(new MainFragment());
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.main:
			show(new MainFragment());
			break;
		case R.id.video:
			show(new VideoFragment());
			break;
		case R.id.music:
			show(new MusicFragment());
			break;
		}
	}

	private void show(Fragment fragment) {
		// replace removes whatever fragment sits in R.id.content, and nothing goes on the back
		// stack, so Back leaves the activity instead of stepping through earlier tabs.
		getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
	}
}
