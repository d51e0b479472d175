/*
 * Stand-in for the bootstrap of the maps module (ti.map), a service that is not rebuilt here: only
 * the class the app registers with the runtime.
 */
package ti.map;

public final class MapBootstrap
{
}
