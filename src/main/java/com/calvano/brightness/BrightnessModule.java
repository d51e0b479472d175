/*
 * Titanium module whose only behaviour is a static onAppCreate hook that writes one debug line
 * under the BrightnessModule tag.
 */
package com.calvano.brightness;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class BrightnessModule extends KrollModule
{
	private static final String LCAT = "BrightnessModule";

	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}
}
