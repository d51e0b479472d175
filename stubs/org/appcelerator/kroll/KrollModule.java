/*
 * Stand-in for Titanium's Android runtime (KrollModule), which no registry serves. It logs the custom
 * module infos, and fireEvent hands an event's data to the listeners registered for its
 * name, as the script side would register them.
 */
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.appcelerator.kroll.common.Log;

public class KrollModule
{
	private final Map<String, List<Consumer<Object>>> listeners = new HashMap<>();

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		// Only logs; Titanium's KrollModule keeps the info.
		Log.d("KrollModule", "Module info " + info.id + " " + info.version);
	}

	public void addEventListener(String event, Consumer<Object> listener)
	{
		listeners.computeIfAbsent(event, k -> new ArrayList<>()).add(listener);
	}

	public void fireEvent(String event, Object data)
	{
		for (Consumer<Object> listener : listeners.getOrDefault(event, List.of())) {
			listener.accept(data);
		}
	}
}
