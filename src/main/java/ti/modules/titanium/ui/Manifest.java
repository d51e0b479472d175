/*
 * Exposes one permission name as a compile-time string constant, nested under permission.
 */
package ti.modules.titanium.ui;

public final class Manifest {
	public final static class permission {
		public static final String MAPS_RECEIVE = "com.calvano.morettis.permission.MAPS_RECEIVE";
	}
}
