// Stand-in for the Distimo analytics SDK: each call writes its name and arguments to the log.
package com.distimo.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class DistimoSDK {
	/**
	 * Every method here only writes its name and arguments to the Android log under the tag
	 * DistimoSDK, whereas the real SDK reports these events to Distimo.
	 */
	private static void log(Object... call)
	{
		Log.i("DistimoSDK", Arrays.toString(call));
	}
	
	public static void onCreate(Context context, String sdkKey)
	{
		log("onCreate", context.getClass().getSimpleName(), sdkKey);
	}
	
	public static void setUserID(String userID)
	{
		log("setUserID", userID);
	}
	
	public static void onUserRegistered()
	{
		log("onUserRegistered");
	}
	
	public static void onBannerClick(String publisher)
	{
		log("onBannerClick", publisher);
	}
	
	public static void onExternalPurchase(String productID, String currency, double amount, int quantity)
	{
		log("onExternalPurchase", productID, currency, amount, quantity);
	}
	
	public static void onInAppPurchase(String productID, String orderID)
	{
		log("onInAppPurchase", productID, orderID);
	}
	
	public static void onInAppPurchaseRefunded(String productID, String orderID)
	{
		log("onInAppPurchaseRefunded", productID, orderID);
	}
	
	public static void openAppLink(String applinkHandle, String campaignHandle, Activity activity)
	{
		log("openAppLink", applinkHandle, campaignHandle, activity.getClass().getSimpleName());
	}
	
	public static String version()
	{
		return "stand-in 1.0";
	}
}
