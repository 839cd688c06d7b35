/*
 * Shows a +1 button in a title-less activity and reports what the user does back to the Unity
 * object PlusOneManager. A click sends onPlusOneClicked and launches the button's intent, and its
 * result code goes back as onPlusOneResult before the activity closes. A touch outside the window
 * also closes it, and if no click happened, onDestroy sends onPlusOneNoInteraction.
 */
package com.melviria.unity.plusone;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import com.google.android.gms.plus.PlusOneButton;
import com.unity3d.player.UnityPlayer;

public class PlusOneActivity extends Activity implements PlusOneButton.OnPlusOneClickListener {
	private PlusOneButton mPlusOne;
	private static final int PLUS_ONE_REQUEST_CODE = 0;
	private String pageUrl = "https://market.android.com/details?id=com.melviria.turbobugs2";
	/**
	 * Stays true until a click, so closing without one is reported on destroy.
	 */
	private boolean leftWithoutInteraction = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		Resources res = getResources();
		
		// Resources are looked up by name at run time, so the layout and button id must exist
		// under these names in the app package.
		setContentView(res.getIdentifier("plus_one_layout", "layout", getPackageName()));
	
		// Get data to be shown in plus one dialog
		Bundle extras = getIntent().getExtras(); 
		String url = extras.getString("pageUrl");
		
		// An empty URL keeps the default page.
		if (!url.isEmpty()) 
		{
			pageUrl = url;
		}
		
		mPlusOne = findViewById(res.getIdentifier("plus_one_button", "id", getPackageName()));
		mPlusOne.setOnPlusOneClickListener(this); 
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Initialize the PlusOneButton with the URL of the page.
		mPlusOne.initialize(pageUrl, PLUS_ONE_REQUEST_CODE);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
			finish();
			return true;
		}
		
		return super.onTouchEvent(event);
	}
	
	@Override
	public void onPlusOneClick(Intent intent) {
		UnityPlayer.UnitySendMessage("PlusOneManager", "onPlusOneClicked", "");
		leftWithoutInteraction = false;
		startActivityForResult(intent, 5);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		
		switch (responseCode) {
			default:
			{
				UnityPlayer.UnitySendMessage("PlusOneManager", "onPlusOneResult", Integer.toString(responseCode));
				finish();
			}	
		}
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		
		if(leftWithoutInteraction) {
			UnityPlayer.UnitySendMessage("PlusOneManager", "onPlusOneNoInteraction", "");
		}
	}		
}
