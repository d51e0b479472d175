/*
 * Records app crashes and hands them to script code. onAppCreate wraps the startup thread's
 * uncaught-exception handling, so writeCrash saves the stack trace and a timestamp in default
 * shared preferences before the saved default handler runs. getCrash later reads and clears that
 * entry, so each stored crash is returned once. primary turns script errors into an appError
 * event, and the module can also report whether GPS is on and trigger a test crash.
 */
package com.seldetec.exceptionhandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.appcelerator.kroll.KrollExceptionHandler;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiExceptionHandler;

public class ExceptionhandlerModule extends KrollModule
{

	/**
	 * The handler that was default at startup, kept so the wrapper can pass each crash on after
	 * recording it.
	 */
	private static Thread.UncaughtExceptionHandler defaultUEH;

	public static void onAppCreate(TiApplication app){
		defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
	    // set the new UncaughtExceptionHandler
	    Thread.currentThread().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
	        @Override
	        public void uncaughtException(Thread t, Throwable e) {
	            writeCrash(e);
	            // Forwarding keeps the platform's normal crash handling after the trace is saved.
	            defaultUEH.uncaughtException(t, e);
	        }
	    });


    }

	public static void writeCrash(Throwable ex){

		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(TiApplication.getAppRootOrCurrentActivity());
		// An empty stored crash means none is pending; otherwise the older crash is kept and this
		// one is dropped until getCrash clears it.
		String currentCrash = sharedPref.getString("crash", "");
		if(!"".equals(currentCrash)){
			// The last crash has not been queried yet
			return;
		}

		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		// printStackTrace writes the full trace, including causes, into the StringWriter.
		ex.printStackTrace(printWriter);

		SharedPreferences.Editor editor = sharedPref.edit();
		SimpleDateFormat dfDate  = new SimpleDateFormat("dd/MMM/yyyy HH:mm:ss");
		Calendar c = Calendar.getInstance();
		String date = dfDate.format(c.getTime());
		editor.putString("crashDate", date);
		editor.putString("crash", result.toString());
		// commit writes synchronously, so the entry is stored before the chained handler takes the
		// process down.
		editor.commit();

	}

	/**
	 * Reads, then clears both keys so the next crash can be stored; the date comes back under the
	 * key "date", and with nothing stored both values are empty strings.
	 */
	public Object getCrash(){
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(TiApplication.getAppRootOrCurrentActivity());
		String crash = sharedPref.getString("crash", "");
		String crashDate = sharedPref.getString("crashDate", "");
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("crash", "");
		editor.putString("crashDate", "");
		editor.commit();

		HashMap<String, String> crashObject = new HashMap<String, String>();
		crashObject.put("crash", crash);
		crashObject.put("date", crashDate);

		return crashObject;
	}

	public void primary(){
		// Once this is called, script exceptions handed to the primary handler become an appError
		// event for listeners on this module.
		KrollRuntime.setPrimaryExceptionHandler(new TiExceptionHandler()
        {
            @Override
            public void handleException(KrollExceptionHandler.ExceptionMessage message)
            {
            	HashMap<String, String> evt = new HashMap<String, String>();
            	evt.put("message", message.title +" : "+message.message+" at "+message.sourceName+" (line "+message.line+")");
            	fireEvent("appError", evt);
            	
            }
        });
	}

	public boolean isGpsEnabled() {
		// Asks the system LocationManager only about the GPS provider; network location is not
		// considered.
		LocationManager manager = (LocationManager) TiApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
	    boolean locationGPSEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

	    return locationGPSEnabled;
	}

	public void produceCrash()
	{
              IllegalStateException exp = new IllegalStateException("On purpose demo crash");
              // The trace is written first because the default handler called next is not the
              // per-thread wrapper, so it would not record the crash.
              writeCrash(exp);
              Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exp);
	}
}
