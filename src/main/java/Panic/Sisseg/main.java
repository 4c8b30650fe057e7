/*
 * Runs the app's main screen on top of a process-wide BA, which dispatches lifecycle events to the
 * static "_" subs below. Create and resume events wait until the starter service's processBA
 * exists. On the first create the activity opens the key-value store and calls the starter's
 * _cargar_variables. Each resume either shows a toast when the GPS provider is off or asks for
 * fine location, and a granted answer starts the starter's GPS. Pause stops it, and each location
 * shown to _locationchanged becomes the title. The _svr_ fields are shared with other modules and
 * reset by _process_globals.
 */
package Panic.Sisseg;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class main extends android.app.Activity {
	/**
	 * Set on every create and resume, so the static subs always act on the newest instance after
	 * Android rebuilds the activity.
	 */
	public static main mostCurrent;
	/**
	 * Kept for the whole process; null means no main has been created yet.
	 */
	public static BA processBA;
	static boolean processGlobalsRun = false;
	public anywheresoftware.b4a.objects.ActivityWrapper _activity;
	public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// True only for the first create in the process; it reaches _activity_create as
		// _firsttime, so the store opens once.
		final boolean isFirst = processBA == null;
		if (isFirst) {
			processBA = new BA(this, null, null, "Panic.Sisseg", "Panic.Sisseg.main");
			// Registers every static "_" method by its lower-case name; events whose sub is not
			// registered do nothing.
			processBA.loadHtSubs(this.getClass());
		}
		// Moved to each new instance because the permission request and layout loading use this
		// context.
		processBA.context = this;
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper(this);
		afterStarter(new Runnable() {
			public void run() {
				BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
				// Raised with allowDuringPause true, because the activity is not yet marked
				// unpaused until resume.
				processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
			}});
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		afterStarter(new Runnable() {
			public void run() {
				// Must come first: the plain raiseEvent below is not delivered while the activity
				// is paused.
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (main) Resume **");
				processBA.raiseEvent(null, "activity_resume");
			}});
	}
	@Override
	public void onPause() {
		super.onPause();
		processBA.setActivityPaused(true);
		BA.LogInfo("** Activity (main) Pause, UserClosed = " + isFinishing() + " **");
		// isFinishing is true when the user closed the activity and false when it is only being
		// rebuilt or hidden.
		processBA.raiseEvent2(null, true, "activity_pause", false, isFinishing());
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// One event per permission, true only for PERMISSION_GRANTED; grantResults must be as long
		// as permissions.
		for (int i = 0; i < permissions.length; i++)
			processBA.raiseEvent2(null, true, "activity_permissionresult", false, permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED);
	}
	// Until the starter service is created, the activity's events wait for it.
	private void afterStarter(final Runnable event) {
		if (starter.processBA != null) {
			event.run();
			return;
		}
		// Starts the starter and queues the event; the queued runnable removes its own entry once
		// it has run.
		startService(new android.content.Intent(this, starter.class));
		ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
			public void run() {
				event.run();
				ServiceHelper.StarterHelper.removeWaitForLayout();
			}});
	}
	public static void initializeProcessGlobals() {
		// The flag is set before the calls, so a failing call is not retried, and checked
		// exceptions leave wrapped in RuntimeException.
		if (main.processGlobalsRun == false) {
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				starter._process_globals();
				lenguaje._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
public static String _svr_mysql;
public static String _svr_cuenta;
public static String _svr_part;
public static String _svr_zona;
public static String _svr_est;
public static String _svr_id;
public static String _svr_pass;
public static String _svr_lenguage;
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// Reads the file "datastore" in the app's files directory; skipped after the first create because
// the statics survive new instances.
starter._kvs._initialize(processBA,processBA.context.getFilesDir().toString(),"datastore");
starter._cargar_variables();
};
// Runs on every create, since each new instance starts with no views.
mostCurrent._activity.LoadLayout("blank",processBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops GPS on every pause, rotation included; the next resume starts it again through the
// permission check.
starter._stopgps();
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_result) { 
starter._startgps();
};
return "";
}
public static String  _activity_resume() throws Exception{
// With GPS off, no permission is requested, so GPS stays off until a later resume finds it on.
if (starter._gps1.GPSEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(lenguaje._lbl_habilite_gps(processBA),anywheresoftware.b4a.keywords.Common.True);
}else {
// Whether the permission is already held or asked for, the answer comes back as
// activity_permissionresult.
starter._rp.CheckAndRequest(processBA,starter._rp.PERMISSION_ACCESS_FINE_LOCATION);
};
return "";
}
public static String  _locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location1) throws Exception{
// A fix at 1.5, -2.25 gives the title "1.5, -2.25".
mostCurrent._activity.setTitle(_location1.getLatitude()+", "+_location1.getLongitude());
return "";
}
public static String  _process_globals() throws Exception{
_svr_mysql = "";
_svr_cuenta = "";
_svr_part = "";
_svr_zona = "";
_svr_est = "";
_svr_id = "";
_svr_pass = "";
_svr_lenguage = "";
return "";
}
}
