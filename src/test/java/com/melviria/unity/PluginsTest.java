package com.melviria.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import com.melviria.unity.distimo.DistimoPlugin;
import com.melviria.unity.distimo.DistimoUnity;
import com.melviria.unity.plusone.PlusOneActivity;
import com.melviria.unity.plusone.PlusOnePlugin;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

// Each GetInstance() keeps its first activity for the whole class loader: one test a plug-in, its cases in order.
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
	private static ActivityController<PlusOneActivity> Show(Activity game, String url)
	{
		PlusOnePlugin.GetInstance().ShowPlusOneButton(url);
		// The plug-in must start the screen from game; if it started nothing, this is null and the
		// next line throws.
		Intent shown = shadowOf(game).getNextStartedActivity();
		assertEquals(PlusOneActivity.class.getName(), shown.getComponent().getClassName());
		return Robolectric.buildActivity(PlusOneActivity.class, shown).setup();
	}
	
	@Test
	public void PlusOneReachesUnity()
	{
		Activity game = Robolectric.setupActivity(Activity.class);
		UnityPlayer.currentActivity = game;
		assertSame(PlusOnePlugin.GetInstance(), PlusOnePlugin.GetInstance());
		
		ActivityController<PlusOneActivity> controller = Show(game, "https://example.com/page");
		PlusOneActivity activity = controller.get();
		// getIdentifier gives 0 for an unknown name and findViewById then returns null, so a
		// renamed id fails here.
		activity.findViewById(activity.getResources().getIdentifier("plus_one_button", "id", activity.getPackageName())).performClick();
		ShadowActivity.IntentForResult plusOne = shadowOf(activity).getNextStartedActivityForResult();
		// initialize was given 0, as the expected log shows, yet the click must start for result
		// with 5.
		assertEquals(5, plusOne.requestCode);
		assertEquals("https://example.com/page", plusOne.intent.getDataString());
		// RESULT_CANCELED is 0, which comes back as the "0" in onPlusOneResult.
		shadowOf(activity).receiveResult(plusOne.intent, Activity.RESULT_CANCELED, null);
		assertTrue(activity.isFinishing());
		controller.destroy();
		assertEquals(List.of("initialize(https://example.com/page, 0)", "PlusOneManager.onPlusOneClicked(\"\")",
			"PlusOneManager.onPlusOneResult(\"0\")"), UnityHostExample.Received());
		
		// An empty URL keeps the store URL; a touch outside closes without interaction.
		UnityPlayer.currentActivity = null;
		controller = Show(game, "");
		assertTrue(controller.get().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0)));
		assertTrue(controller.get().isFinishing());
		controller.destroy();
		assertEquals(List.of("initialize(https://market.android.com/details?id=com.melviria.turbobugs2, 0)",
			"PlusOneManager.onPlusOneNoInteraction(\"\")"), UnityHostExample.Received());
	}
	
	@Test
	public void DistimoReachesSdkOnlyWithKey()
	{
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		DistimoUnity distimo = DistimoPlugin.GetInstance();
		assertSame(distimo, DistimoPlugin.GetInstance());
		// That string is the stub's fixed value, so Version reaches the SDK before any Initialize.
		assertEquals("stand-in 1.0", distimo.Version());
		
		// The empty key comes first: its calls must all be skipped.
		for (String key : new String[] {"", "sdk-key"})
		{
			// On the "" pass none of these eight calls may log; on "sdk-key" each logs once.
			distimo.Initialize(key);
			distimo.SetUserID("user-7");
			distimo.OnUserRegistered();
			distimo.OnBannerClick("publisher");
			distimo.OnExternalPurchase("gems", "EUR", 4.99, 3);
			distimo.OnInAppPurchase("coins", "order-1");
			distimo.OnInAppPurchaseRefunded("coins", "order-2");
			distimo.OpenAppLink("applink", "campaign");
		}
		assertEquals(List.of("[onCreate, Activity, sdk-key]", "[setUserID, user-7]", "[onUserRegistered]", "[onBannerClick, publisher]",
			"[onExternalPurchase, gems, EUR, 4.99, 3]", "[onInAppPurchase, coins, order-1]", "[onInAppPurchaseRefunded, coins, order-2]",
			"[openAppLink, applink, campaign, Activity]"), UnityHostExample.Received());
	}
}
