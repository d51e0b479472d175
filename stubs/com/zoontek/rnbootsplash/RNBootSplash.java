/*
 * Stand-in for react-native-bootsplash's RNBootSplash, which no Maven registry serves: init applies
 * the given theme to the activity.
 */
package com.zoontek.rnbootsplash;

import android.app.Activity;

public final class RNBootSplash
{
	public static void init(Activity activity, int themeResId)
	{
		activity.setTheme(themeResId);
	}
}
