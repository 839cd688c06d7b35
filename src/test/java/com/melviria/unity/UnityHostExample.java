// Plays Unity's part: run with `mvn test -Dtest=UnityHostExample`; prints what the plug-ins send.
package com.melviria.unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import com.melviria.unity.distimo.DistimoPlugin;
import com.melviria.unity.distimo.DistimoUnity;
import com.melviria.unity.plusone.PlusOneActivity;
import com.melviria.unity.plusone.PlusOnePlugin;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Acts as a Unity game would: sets the activity, shows the +1 button and answers it, sends Distimo
 * events, then prints each logged line.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	/** What reached the stand-ins since the last call, from their log lines. */
	static List<String> Received()
	{
		List<String> received = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
		{
			if (List.of("Unity", "PlusOneButton", "DistimoSDK").contains(item.tag))
			{
				received.add(item.msg);
			}
		}
		// Clearing makes each call return only what was logged after the previous one, so a second
		// call in a row returns an empty list.
		ShadowLog.clear();
		return received;
	}
	
	@Test
	public void PlayUnity()
	{
		// Must come before either plug-in is fetched.
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		
		PlusOnePlugin.GetInstance().ShowPlusOneButton("https://example.com/game");
		Intent shown = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
		PlusOneActivity plusOne = Robolectric.buildActivity(PlusOneActivity.class, shown).setup().get();
		plusOne.findViewById(plusOne.getResources().getIdentifier("plus_one_button", "id", plusOne.getPackageName())).performClick();
		// The intent popped here is the one the +1 click started; RESULT_OK is -1.
		shadowOf(plusOne).receiveResult(shadowOf(plusOne).getNextStartedActivity(), Activity.RESULT_OK, null);
		
		DistimoUnity distimo = DistimoPlugin.GetInstance();
		distimo.Initialize("example-key");
		distimo.SetUserID("player-1");
		distimo.OnExternalPurchase("coins", "EUR", 0.99, 1);
		distimo.OpenAppLink("applink", "campaign");
		
		// Prints in logging order and clears the log.
		Received().forEach(System.out::println);
		System.out.println("DistimoSDK version: " + distimo.Version());
	}
}
