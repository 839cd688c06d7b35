/*
 * Hands Unity callers one shared DistimoUnity, created on first request from the activity Unity
 * currently runs.
 */
package com.melviria.unity.distimo;

import com.unity3d.player.UnityPlayer;

public class DistimoPlugin {
	
	private static DistimoUnity mInstance = null;
	
	public static DistimoUnity GetInstance() 
	{
		if(mInstance == null) // init plugin lazy
		{
			mInstance = new DistimoUnity(UnityPlayer.currentActivity);
		}
		
		return mInstance;
	}
}
