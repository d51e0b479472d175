/*
 * Stand-in for Titanium's Android runtime (TiExceptionHandler), which no registry serves: it logs
 * each script error it is given.
 */
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollExceptionHandler;
import org.appcelerator.kroll.common.Log;

public class TiExceptionHandler implements KrollExceptionHandler
{
	@Override
	public void handleException(KrollExceptionHandler.ExceptionMessage error)
	{
		Log.e("TiExceptionHandler", error.title + ": " + error.message);
	}
}
