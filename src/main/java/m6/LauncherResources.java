/*
 * Holds one integer resource identifier constant used for the launcher.
 */
package m6;

public final class LauncherResources {
  public static final int LAUNCHER_RESOURCE_ID = 2131165287;
}
