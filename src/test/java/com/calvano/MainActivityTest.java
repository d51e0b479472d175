/*
 * Robolectric checks of MainActivity: once set up, it must carry BootTheme and have started the
 * delegate for CustomerApp, and a switch to landscape must be broadcast with the new
 * configuration.
 */
package com.calvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Looper;

import com.calvano.morettis.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void opensWithBootThemeAndStartsDelegateForCustomerApp()
	{
		// setup() runs create through resume, so onCreate has finished before anything is
		// asserted.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertEquals(R.style.BootTheme, (int) shadowOf(activity).callGetThemeResId());
		// The delegate logs the component name straight after this prefix, so the check pins the
		// name to CustomerApp.
		assertTrue(ShadowLog.getLogsForTag("ReactDelegate").stream()
			.anyMatch(log -> log.msg.startsWith("Loading main component CustomerApp")));
	}

	@Test
	public void configurationChangeIsBroadcastWithNewConfig()
	{
		List<Intent> received = new ArrayList<>();
		// Registered before the activity is built, so the broadcast from the change cannot be
		// missed; the not-exported flag is required for runtime receivers on newer Android levels.
		RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				received.add(intent);
			}
		}, new IntentFilter("onConfigurationChanged"), Context.RECEIVER_NOT_EXPORTED);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		Configuration config = new Configuration(controller.get().getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;

		controller.configurationChange(config);
		// Delivery goes through the main looper, so it is idled here before the list is read.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, received.size());
		Configuration sent = received.get(0).getParcelableExtra("newConfig", Configuration.class);
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, sent.orientation);
	}
}
