/*
 * Holds the custom maps permission name as a string constant in a nested permission class.
 */
package com.calvano.morettis;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String MAPS_RECEIVE = "com.calvano.morettis.permission.MAPS_RECEIVE";
	}
}
