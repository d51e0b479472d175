/*
 * Tests ExceptionhandlerModule in a freshly launched app: uncaught exceptions are recorded once
 * and forwarded to the default handler, produceCrash raises and records a demo crash, script
 * errors reach appError listeners once primary() has run, and isGpsEnabled follows the GPS
 * provider.
 */
package com.seldetec.exceptionhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.calvano.morettis.MorettisAppTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExceptionhandlerModuleTest
{
	/** What reaches the process's default handler, which Android's runtime would own. */
	private static final List<Throwable> passedOn = new ArrayList<>();

	@BeforeClass
	public static void installDefaultHandler()
	{
		// Set once, before any launch, so it is the default in place when the app starts and
		// receives what the app's handling passes on.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.add(e));
	}

	private final ExceptionhandlerModule module = new ExceptionhandlerModule();

	@Before
	public void startApp() throws Exception
	{
		// The list is static, so it must be emptied here or counts would carry over between tests.
		passedOn.clear();
		MorettisAppTest.startLauncher();
	}

	@Test
	public void uncaughtExceptionIsStoredOncePassedOnAndReadOnce()
	{
		Thread thread = Thread.currentThread();
		RuntimeException first = new RuntimeException("first failure");
		// getUncaughtExceptionHandler gives the thread's own handler or, when none is set, its
		// thread group, which forwards to the default.
		thread.getUncaughtExceptionHandler().uncaughtException(thread, first);
		thread.getUncaughtExceptionHandler().uncaughtException(thread, new RuntimeException("second failure"));

		assertEquals(2, passedOn.size());
		assertSame(first, passedOn.get(0));
		@SuppressWarnings("unchecked")
		Map<String, String> report = (Map<String, String>) module.getCrash();
		assertTrue(report.get("crash").contains("first failure"));
		assertFalse(report.get("crash").contains("second failure"));
		assertFalse(report.get("date").isEmpty());
		// The first read empties the report, so a second read gives empty crash and date strings.
		assertEquals(Map.of("crash", "", "date", ""), module.getCrash());
	}

	@Test
	public void produceCrashStoresDemoCrashAndHandsItToDefaultHandler()
	{
		module.produceCrash();

		assertEquals(1, passedOn.size());
		assertTrue(passedOn.get(0) instanceof IllegalStateException);
		@SuppressWarnings("unchecked")
		Map<String, String> report = (Map<String, String>) module.getCrash();
		assertTrue(report.get("crash").contains("On purpose demo crash"));
	}

	@Test
	public void scriptErrorsReachAppErrorListenersAfterPrimary()
	{
		List<Object> events = new ArrayList<>();
		module.addEventListener("appError", events::add);
		module.primary();

		// dispatchException hands the error to the primary handler set last and fails if none was
		// set, so primary() must run before it.
		KrollRuntime.dispatchException("TypeError", "x is undefined", "app.js", 12);

		assertEquals(List.of(Map.of("message", "TypeError : x is undefined at app.js (line 12)")), events);
	}

	@Test
	public void isGpsEnabledFollowsGpsProvider()
	{
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
			.getSystemService(Context.LOCATION_SERVICE);
		// Switching the provider both ways shows the result is read on each call, not kept.
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		assertTrue(module.isGpsEnabled());
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		assertFalse(module.isGpsEnabled());
	}
}
