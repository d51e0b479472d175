/*
 * Boots the app in a fixed order: after the base TiApplication setup it publishes app info and
 * installs asset decryption. It then registers five native modules with a V8 runtime and starts
 * that runtime. Each module is added before KrollRuntime.init, and the module start hooks run only
 * after postOnCreate. Finally each module gets its metadata registered, and verifyCustomModules is
 * overridden to do nothing.
 */
package com.calvano.morettis;

@SuppressWarnings("all")
public final class MorettisApplication extends org.appcelerator.titanium.TiApplication {

  private static final String TAG = "MorettisApplication";
  

  @Override
  public void onCreate() {
    super.onCreate();

    // appInfo must be assigned before postAppInfo publishes it.
    appInfo = new MorettisAppInfo(this);
    postAppInfo();

    // The decryptor is set before KrollRuntime.init, so it is already in place when the runtime
    // starts.
    org.appcelerator.kroll.util.KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

    org.appcelerator.kroll.runtime.v8.V8Runtime v8Runtime = new org.appcelerator.kroll.runtime.v8.V8Runtime();
    // Each call maps a JavaScript module id to its bootstrap class, and all five ids are added
    // before the runtime is handed to KrollRuntime.init.
    v8Runtime.addExternalModule("facebook", facebook.FacebookBootstrap.class);
    v8Runtime.addExternalModule("ti.map", ti.map.MapBootstrap.class);
    v8Runtime.addExternalModule("com.seldetec.exceptionhandler", com.seldetec.exceptionhandler.ExceptionhandlerBootstrap.class);
    v8Runtime.addExternalModule("analytics.google", analytics.google.AnalyticsGoogleBootstrap.class);
    v8Runtime.addExternalModule("com.calvano.brightness", com.calvano.brightness.BrightnessBootstrap.class);
    org.appcelerator.kroll.KrollRuntime.init(this,v8Runtime);
    
    postOnCreate();

    // Four of the five modules get an onAppCreate hook just before their metadata is registered;
    // ti.map only gets metadata.
    facebook.TiFacebookModule.onAppCreate(this);
    // Metadata is registered once per module, and its second string repeats the id passed to
    // addExternalModule above.
    org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo(
	 "Facebook",
	 "facebook",
	 "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
	 "6.3.0",
	 "facebook",
	 "Alex Example and Sam Sample (Appcelerator)",
	 "Apache License Version 2.0",
	 "Copyright (c) 2014 by Alex Example, Copyright (c) 2009-2017 by Appcelerator"));
    org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo(
	 "map",
	 "ti.map",
	 "f0d8fd44-86d2-4730-b67d-bd454577aeee",
	 "4.3.0",
	 "External version of Map module to support new Google Map v2 sdk",
	 "Jordan Placeholder",
	 "Apache Public License v2",
	 "Copyright (c) 2013-2017 by Appcelerator, Inc."));
    // Installs the crash-recording wrapper on the thread that is running onCreate.
    com.seldetec.exceptionhandler.ExceptionhandlerModule.onAppCreate(this);
    org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo(
	 "exceptionhandler",
	 "com.seldetec.exceptionhandler",
	 "fcc15933-afc2-4eed-b3f0-efc51f96282f",
	 "2.0",
	 "My module",
	 "Your Name",
	 "Specify your license",
	 "Copyright (c) 2014 by Your Company"));
    analytics.google.AnalyticsGoogleModule.onAppCreate(this);
    org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo(
	 "analytics.google",
	 "analytics.google",
	 "6bdae9d9-4154-4d21-aacf-c0f95b193dae",
	 "3.1.0",
	 "Google Analytics for Titanium Appcelerator",
	 "Chris Demo",
	 "MIT",
	 "Copyright (c) 2012 by Chris Demo"));
    com.calvano.brightness.BrightnessModule.onAppCreate(this);
    org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo(
	 "brightness",
	 "com.calvano.brightness",
	 "12464e83-9b4a-4688-9ea9-1d2fa27b9533",
	 "2.0",
	 "brightness",
	 "Example Software",
	 "Specify your license",
	 "Example Software 2017"));
  }
  /**
   * Left empty, so no check of the custom modules is made here.
   */
  @Override
  public void verifyCustomModules(org.appcelerator.titanium.TiRootActivity rootActivity) {
  }
}
