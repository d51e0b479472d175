/*
 * Stand-in for Titanium's V8 runtime, which no registry serves: it logs each external module
 * registered by id.
 */
package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;

public final class V8Runtime extends KrollRuntime
{
	public void addExternalModule(String id, Class<?> bootstrap)
	{
		// Only logs; Titanium's V8Runtime keeps the bootstrap class for the id.
		Log.d("V8Runtime", "Registered external module " + id);
	}
}
