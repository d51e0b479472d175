/*
 * Stand-in for React Native's ReactActivityDelegate, which no registry serves. Starting it stands
 * in for loading the main component: it logs the name, and no script runs.
 */
package com.facebook.react;

import android.util.Log;

public class ReactActivityDelegate
{
	private final String mainComponentName;

	/**
	 * The activity is ignored here; React Native's delegate keeps it.
	 */
	public ReactActivityDelegate(ReactActivity activity, String mainComponentName)
	{
		this.mainComponentName = mainComponentName;
	}

	public void start()
	{
		Log.d("ReactDelegate", "Loading main component " + mainComponentName + "; no script is run");
	}
}
