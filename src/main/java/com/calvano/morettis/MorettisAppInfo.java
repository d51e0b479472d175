/*
 * Supplies the Titanium runtime with fixed app metadata: each getter returns a constant literal,
 * so changing a value means editing it here.
 */
package com.calvano.morettis;

@SuppressWarnings("all")
public final class MorettisAppInfo implements org.appcelerator.titanium.ITiAppInfo
{
  private static final String LCAT = "AppInfo";
  

  /**
   * The application argument is not used, and no state is kept.
   */
  public MorettisAppInfo(org.appcelerator.titanium.TiApplication app) {
    
  }

  public String getDeployType() {
    return "production";
  }

  public String getId() {
    return "com.calvano.morettis";
  }

  public String getName() {
    return "Northside Pizza";
  }

  public String getVersion() {
    return "1.1.97";
  }

  public String getPublisher() {
    return "Example Software";
  }

  public String getUrl() {
    return "http://www.example-software.example";
  }

  public String getCopyright() {
    return "2017 by Example Software";
  }

  public String getDescription() {
    return "not specified";
  }

  public String getIcon() {
    return "appicon.png";
  }

  /**
   * This flag and isFullscreen below are both fixed at true, with no switch per build.
   */
  public boolean isAnalyticsEnabled() {
    return true;
  }

  public String getGUID() {
    return "YOUR_APP_GUID";
  }

  public boolean isFullscreen() {
    return true;
  }

  public String getBuildType() {
    return "";
  }
}
