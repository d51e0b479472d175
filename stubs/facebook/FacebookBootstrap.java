/*
 * Stand-in for the bootstrap of Facebook's sign-in module (facebook), a service that is not
 * rebuilt here: only the class the app registers with the runtime.
 */
package facebook;

public final class FacebookBootstrap
{
}
