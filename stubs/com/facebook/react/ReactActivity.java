/*
 * Stand-in for React Native's ReactActivity, which no registry serves and whose engine needs native
 * libraries that don't load here. On create it makes the delegate through
 * createReactActivityDelegate() and starts it.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity
{
	protected abstract String getMainComponentName();

	protected abstract ReactActivityDelegate createReactActivityDelegate();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// React Native makes the delegate once, in the constructor, not here.
		createReactActivityDelegate().start();
	}
}
