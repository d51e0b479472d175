/*
 * Stand-in for Titanium's Android runtime (KrollAssetHelper), which no registry serves: the runtime
 * reads each asset through the reader the app installs.
 */
package org.appcelerator.kroll.util;

import org.appcelerator.kroll.common.Log;

public final class KrollAssetHelper
{
	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
		Log.d("KrollAssetHelper", "Assets are read through " + crypt.getClass().getSimpleName());
	}

	public static String readAsset(String path)
	{
		// No fallback here; Titanium reads the packaged asset when the reader gives nothing.
		return assetCrypt.readAsset(path);
	}
}
