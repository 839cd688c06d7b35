// Stand-in for Play services' +1 button: pressed, it hands its listener an intent for its page.
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

public class PlusOneButton extends Button {
	public interface OnPlusOneClickListener
	{
		void onPlusOneClick(Intent intent);
	}
	
	private String mUrl;
	
	public PlusOneButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setText("+1");
	}
	
	public void initialize(String url, int requestCode)
	{
		mUrl = url;
		Log.i("PlusOneButton", "initialize(" + url + ", " + requestCode + ")");
	}
	
	public void setOnPlusOneClickListener(final OnPlusOneClickListener listener)
	{
		// Here the intent only views mUrl; Play services supplies its own +1 intent.
		setOnClickListener(v -> listener.onPlusOneClick(new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl))));
	}
}
