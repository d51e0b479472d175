/*
 * Stand-in for Titanium's Android runtime (KrollRuntime), which no registry serves. It keeps the
 * runtime it is given and the primary exception handler, and reports script errors to that
 * handler; it runs no script.
 */
package org.appcelerator.kroll;

import android.content.Context;

import org.appcelerator.kroll.common.Log;

public abstract class KrollRuntime
{
	private static final String TAG = "KrollRuntime";
	private static KrollRuntime instance;
	private static KrollExceptionHandler primaryExceptionHandler;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
		Log.d(TAG, runtime.getClass().getSimpleName() + " initialised");
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public static void setPrimaryExceptionHandler(KrollExceptionHandler handler)
	{
		primaryExceptionHandler = handler;
	}

	public static void dispatchException(String title, String message, String sourceName, int line)
	{
		// With no handler set this throws NullPointerException; Titanium's runtime checks for one
		// first.
		primaryExceptionHandler.handleException(
			new KrollExceptionHandler.ExceptionMessage(title, message, sourceName, line));
	}

	public void runModule(String source, String filename)
	{
		Log.d(TAG, "Read " + filename + " (" + source.length() + " chars); no script is run");
	}
}
