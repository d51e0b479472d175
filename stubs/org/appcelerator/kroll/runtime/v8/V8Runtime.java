/*
 * Stand-in for Titanium's V8 runtime, which no registry serves: it keeps the external modules
 * registered by id.
 */
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;

public final class V8Runtime extends KrollRuntime
{
	private final Map<String, Class<?>> externalModules = new HashMap<>();

	public void addExternalModule(String id, Class<?> bootstrap)
	{
		externalModules.put(id, bootstrap);
		Log.d("V8Runtime", "Registered external module " + id);
	}
}
