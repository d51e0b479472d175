/*
 * Stand-in for the Google Analytics module (analytics.google), a service that is not rebuilt here:
 * only the hook the app calls. It logs and does nothing else.
 */
package analytics.google;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class AnalyticsGoogleModule extends KrollModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.d("AnalyticsGoogleModule", "onAppCreate (stand-in)");
	}
}
