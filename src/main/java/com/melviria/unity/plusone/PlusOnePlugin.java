/*
 * Hands Unity callers one shared PlusOneUnity, created on first request from the activity Unity
 * currently runs.
 */
package com.melviria.unity.plusone;

import com.unity3d.player.UnityPlayer;

public class PlusOnePlugin {
	
	private static PlusOneUnity mInstance = null;
	
	public static PlusOneUnity GetInstance() 
	{
		if(mInstance == null) // init plugin lazy
		{
			mInstance = new PlusOneUnity(UnityPlayer.currentActivity);
		}
		
		return mInstance;
	}
}
