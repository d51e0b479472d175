/*
 * Stand-in for React Native's activity delegate (shrunk name p_2), which no registry serves.
 * Starting it stands in for loading the main component: it logs the name, and no script runs.
 */
package com.facebook.react;

import android.app.Activity;
import android.util.Log;

public class p_2
{
	private final String mainComponentName;

	public p_2(Activity activity, String mainComponentName)
	{
		this.mainComponentName = mainComponentName;
	}

	public void start()
	{
		Log.d("ReactDelegate", "Loading main component " + mainComponentName + "; no script is run");
	}
}
