package com.calvano;

public final class BuildConfig {
	public static final String BUNDLE_IDENTIFIER = "com.calvano.morettis";
	public static final String PROVISION_NAME_APPSTORE = "Morettis Distribution";
	public static final String TEAM_ID = "YOUR_TEAM_ID";
	public static final String APPLE_ID = "YOUR_APPLE_ID";
	public static final String ITC_TEAM_ID = "YOUR_ITC_TEAM_ID";
	public static final String APP_IDENTIFIER = "com.calvano.morettis";
	public static final String APPLICATION_ID = "com.calvano.morettis";
	public static final String IMAGE_EXT_PROV_PROFILE_NAME = "Morettis Image Notification Service Dist";
	public static final String IMAGE_NOTIF_EXTENSION_BUNDLE_IDENTIFIER = "com.calvano.morettis.ImageNotification";
	public static final String VERSION = "2.0.3";
	public static final boolean DEBUG = false;
	public static final String SCHEME = "Morettis";
	public static final String MERCHANT = "Morettis";
	public static final String CONFIGURATION = "MorettisRelease";
	public static final String XCODEPROJ = "CustomerApp.xcodeproj";
	public static final String VERSION_CODE = "68";
	public static final String VERSION_NAME = "2.0.3";
	public static final String FLAVOR = "morettis";
	public static final boolean IS_HERMES_ENABLED = true;
	public static final String ANDROID_BUNDLE_ID = "com.calvano.morettis";
	public static final String BUILD_TYPE = "release";
	public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
