/*
 * Starts PlusOneActivity from the Unity activity, passing the page URL as the pageUrl extra; an
 * empty URL makes that activity keep its default page.
 */
package com.melviria.unity.plusone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PlusOneUnity {
	
	private Activity mActivity;
	
	public PlusOneUnity(Activity activity)
	{
		mActivity = activity;
	}
	
	public void ShowPlusOneButton(String pageUrl)
	{
		Bundle bundle = new Bundle();
		bundle.putString("pageUrl", pageUrl); // Set pageUrl parameter
		
		Intent i = new Intent(mActivity, PlusOneActivity.class);
		i.putExtras(bundle);
		
		mActivity.startActivity(i);
	}
}
