/*
 * Wraps the analytics SDK for Unity: Initialize starts it on the UI thread with a key, and each
 * later event call reaches the SDK only once that has happened. Version is the one call that skips
 * this check.
 */
package com.melviria.unity.distimo;

import android.app.Activity;

import com.distimo.sdk.DistimoSDK;

public class DistimoUnity {
	private Activity mActivity;
	private boolean mIsInitialized = false;
	
	public DistimoUnity(Activity activity)
	{
		this.mActivity = activity;
	}
	
	public void Initialize(final String sdkKey)
	{	
		// An empty key leaves mIsInitialized false, so every event method below does nothing.
		if(!sdkKey.isEmpty())
		{
			// SDK start-up needs the activity, so it is posted to the UI thread; the flag is set
			// here without waiting for that to run.
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					DistimoSDK.onCreate(mActivity, sdkKey);
				}
			});
			
			mIsInitialized = true;
		}		
	}
	
	public void SetUserID(String userID)
	{
		if (mIsInitialized)
		{
			DistimoSDK.setUserID(userID);
		}
	}
	
	public void OnUserRegistered()
	{
		if (mIsInitialized)
		{
			DistimoSDK.onUserRegistered();
		}
	}
	
	public void OnBannerClick(String publisher)
	{
		if (mIsInitialized)
		{
			DistimoSDK.onBannerClick(publisher);
		}
	}
	
	public void OnExternalPurchase(String productID, String currency, double amount, int quantity)
	{
		if (mIsInitialized)
		{
			DistimoSDK.onExternalPurchase(productID, currency, amount, quantity);
		}
	}
	
	public void OnInAppPurchase(String productID, String orderID)
	{
		if (mIsInitialized)
		{
			DistimoSDK.onInAppPurchase(productID, orderID);
		}
	}
	
	public void OnInAppPurchaseRefunded(String productID, String orderID)
	{
		if (mIsInitialized)
		{
			DistimoSDK.onInAppPurchaseRefunded(productID, orderID);
		}
	}
	
	public void OpenAppLink(final String applinkHandle, final String campaignHandle)
	{
		if(mIsInitialized)
		{
			// Opening an app link also takes the activity, so it is posted to the UI thread like
			// start-up.
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					DistimoSDK.openAppLink(applinkHandle, campaignHandle, mActivity);
				}		
			});
		}
	}
	
	public String Version()
	{
		return DistimoSDK.version();
	}
}
