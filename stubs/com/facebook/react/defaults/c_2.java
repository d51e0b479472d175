/*
 * Stand-in for React Native's default activity delegate (shrunk name c_2), which no registry
 * serves.
 */
package com.facebook.react.defaults;

import android.app.Activity;

import com.facebook.react.p_2;

public class c_2 extends p_2
{
	public c_2(Activity activity, String mainComponentName, boolean fabricEnabled)
	{
		super(activity, mainComponentName);
	}
}
