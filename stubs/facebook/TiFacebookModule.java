/*
 * Stand-in for Facebook's sign-in module (facebook), a service that is not rebuilt here: only the
 * hook the app calls. It logs and does nothing else.
 */
package facebook;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class TiFacebookModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.d("TiFacebookModule", "onAppCreate (stand-in)");
	}
}
