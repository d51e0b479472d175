/*
 * Stand-in for React Native's DefaultNewArchitectureEntryPoint, which no registry serves: nothing
 * in this app turns the new architecture (Fabric) on.
 */
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint
{
	public static boolean getFabricEnabled()
	{
		// Fixed false; React Native returns what load() set.
		return false;
	}
}
