/*
 * Stand-in for React Native's activity (shrunk name o_2), which no registry serves and whose engine
 * needs native libraries that don't load here. On create it makes the delegate through h0() and
 * starts it.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class o_2 extends Activity
{
	protected abstract String i0();

	protected abstract p_2 h0();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		h0().start();
	}
}
