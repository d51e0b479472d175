package com.calvano;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.facebook.react.defaults.b_2;
import com.facebook.react.o_2;
import com.facebook.react.p_2;
import com.calvano.morettis.R;

public class MainActivity extends o_2 {
  @Override
  protected String i0() {
    return "CustomerApp";
  }

  @Override
  protected p_2 h0() {
    // The name comes from i0(), so both always agree.
    return new com.facebook.react.defaults.c_2(this, i0(), b_2.a());
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    Intent intent = new Intent("onConfigurationChanged");
    intent.putExtra("newConfig", configuration);
    // Receivers must register for this exact action string and read the new Configuration from the
    // "newConfig" extra.
    sendBroadcast(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Applies the boot splash theme; saved state is deliberately discarded
    pa.c_2.a(this, R.style.BootTheme);
    super.onCreate(null);
  }
}
