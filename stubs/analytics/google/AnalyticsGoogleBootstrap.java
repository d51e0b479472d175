/*
 * Stand-in for the bootstrap of the Google Analytics module (analytics.google), a service that is
 * not rebuilt here: only the class the app registers with the runtime.
 */
package analytics.google;

public final class AnalyticsGoogleBootstrap
{
}
