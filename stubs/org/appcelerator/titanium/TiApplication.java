/*
 * Stand-in for Titanium's Android runtime (TiApplication), which no registry serves: only the
 * members this app calls. It keeps the app's instance, info and root activity and logs its steps.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;

import org.appcelerator.kroll.common.Log;

public class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;
	static Activity rootActivity;

	protected ITiAppInfo appInfo;

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public static TiApplication getInstance()
	{
		return instance;
	}

	public static Activity getAppRootOrCurrentActivity()
	{
		// Titanium falls back to the current activity when there is no root; this stub does not.
		return rootActivity;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	protected void postAppInfo()
	{
		Log.d(TAG, "App " + appInfo.getName() + " (" + appInfo.getId() + ") " + appInfo.getVersion() + ", "
			+ appInfo.getDeployType());
	}

	protected void postOnCreate()
	{
		Log.d(TAG, "Application created");
	}

	public void verifyCustomModules(TiRootActivity rootActivity)
	{
		Log.d(TAG, "Verifying custom modules");
	}
}
