/*
 * Launcher activity that adds nothing, so all startup and UI behaviour comes from TiRootActivity.
 */
package com.calvano.morettis;

public final class MorettisActivity
	extends org.appcelerator.titanium.TiRootActivity
{
}
