/*
 * Stand-in for React Native's new-architecture flag (shrunk name b_2), which no registry serves:
 * nothing in this app turns the new architecture on.
 */
package com.facebook.react.defaults;

public final class b_2
{
	public static boolean a()
	{
		return false;
	}
}
