/*
 * Robolectric boot checks: startLauncher builds whichever activity the manifest's launcher intent
 * names, and the tests check the activity and application types, the order of external module
 * registration, the entry script read and what the installed asset reader gives back.
 */
package com.calvano.morettis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.stream.Collectors;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MorettisAppTest
{
	/** Starts the activity that the manifest's launcher intent names. */
	public static Activity startLauncher() throws ClassNotFoundException
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails with ClassNotFoundException or ClassCastException if the launcher component is
		// missing or is not an Activity.
		Class<? extends Activity> launcher =
			Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// The launch intent itself is passed, so the activity sees the same intent a real launch
		// would deliver.
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	@Test
	public void launcherStartsRootActivityInAppWithItsModulesRegistered() throws Exception
	{
		Activity activity = startLauncher();

		assertTrue(activity instanceof MorettisActivity);
		assertTrue(activity.getApplication() instanceof MorettisApplication);
		List<String> registered = ShadowLog.getLogsForTag("V8Runtime").stream()
			.map(log -> log.msg).collect(Collectors.toList());
		// List equality checks order as well as names, so registering the same modules in another
		// order fails.
		assertEquals(List.of("Registered external module facebook", "Registered external module ti.map",
			"Registered external module com.seldetec.exceptionhandler", "Registered external module analytics.google",
			"Registered external module com.calvano.brightness"), registered);
		assertTrue(ShadowLog.getLogsForTag("KrollRuntime").stream()
			.anyMatch(log -> log.msg.startsWith("Read app.js (1936 chars)")));
	}

	@Test
	public void installedReaderServesTableRangesAndNothingElse() throws Exception
	{
		startLauncher();

		assertEquals(1936, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(144, KrollAssetHelper.readAsset("_app_props_.json").length());
		// Unknown paths and a null path both give null rather than an exception.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		assertNull(KrollAssetHelper.readAsset(null));
	}
}
