/*
 * Stand-in for the boot-splash library's init (shrunk name pa.c_2), which no registry serves: it
 * applies the given theme to the activity.
 */
package pa;

import android.app.Activity;

public final class c_2
{
	public static void a(Activity activity, int themeResId)
	{
		activity.setTheme(themeResId);
	}
}
