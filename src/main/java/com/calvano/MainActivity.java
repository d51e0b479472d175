/*
 * Hosts the React Native app on Android. It names the JavaScript component to run, builds the
 * activity delegate with the Fabric flag from the default entry point, and shows the boot splash
 * before React starts. It also forwards each configuration change to any receiver as a broadcast.
 */
package com.calvano;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;
import com.calvano.morettis.R;
import com.zoontek.rnbootsplash.RNBootSplash;

public class MainActivity extends ReactActivity {
  @Override
  protected String getMainComponentName() {
    // Must match the component name registered on the JavaScript side, or React Native cannot find
    // what to render.
    return "CustomerApp";
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    // The name comes from getMainComponentName(), so both always agree.
    return new DefaultReactActivityDelegate(this, getMainComponentName(), DefaultNewArchitectureEntryPoint.getFabricEnabled());
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    // The super call runs first, then listeners get the action "onConfigurationChanged" with the
    // new Configuration under the "newConfig" extra.
    Intent intent = new Intent("onConfigurationChanged");
    intent.putExtra("newConfig", configuration);
    sendBroadcast(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Applies the boot splash theme; saved state is deliberately discarded
    RNBootSplash.init(this, R.style.BootTheme);
    // Runs after the splash init so the splash theme is set before the activity builds its window.
    super.onCreate(null);
  }
}
