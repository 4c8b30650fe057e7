/*
 * Runs an Android service that sets up the process-wide BA runtime once, forwards Android
 * lifecycle callbacks as named events to the static subs below, and hosts the shared GPS and
 * key-value store. onCreate creates processBA, runs main's process globals by reflection and
 * registers the subs; onStartCommand then routes each start to handleStart, either at once or
 * queued until layouts are ready. GPS fixes flow from _gps1 into _gps_locationchanged and are
 * handed to main, while _startgps and _stopgps share the _gpsstarted flag so the receiver starts
 * at most once.
 */
package Panic.Sisseg;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{
	/**
	 * Broadcast receiver that turns any received broadcast into a start of this service, carrying
	 * the original intent as an extra.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			// A null intent is tolerated; the service is still started, just without the extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    /**
     * Latest service instance, set in onCreate; _service_start reads its _service helper.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Guarded so the BA runtime, the process globals and the sub table are built only once per
        // process, even if the service is created again.
        if (processBA == null) {
		processBA = new BA(this, null, null, "Panic.Sisseg", "Panic.Sisseg.starter");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
            try {
                // Reflection failure is rethrown unchecked, so a missing initializeProcessGlobals
                // aborts creation instead of running with uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        // Fills htSubs, which handleStart later searches for "service_start".
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        // A new helper is made on every onCreate, unlike processBA, so it always belongs to the
        // current instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "Panic.Sisseg.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Raises the event handled by _service_create, which initialises the GPS object before any
        // start request is handled.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper cannot run the start now, a runnable is queued that raises
    	// service_create again, handles the start, and then removes itself from the wait list.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Asks Android not to recreate the service after it is killed for memory.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// Looks up the sub registered for "service_start"; when none exists, the start is silently
    	// ignored.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A sub declared with a parameter receives the start intent wrapped by the helper;
    		// otherwise it is called with no arguments.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; no service_destroy event is raised from this callback.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
public Common __c = null;
public main _main = null;
public validate _validate = null;
public lenguaje _lenguaje = null;
public server _server = null;
public httputils2service _httputils2service = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static anywheresoftware.b4a.gps.GPS _gps1 = null;
/**
 * Tracks whether _gps1 is currently started; only _startgps and _stopgps change it.
 */
public static boolean _gpsstarted = false;
public static b4a.example3.keyvaluestore _kvs = null;
/**
 * Returns True for every error, without reading the error or the stack trace.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
// Loads the saved server settings from the key-value store into main.
public static String  _cargar_variables() throws Exception{
// Runs only when main._svr_mysql is not the literal text "null"; main._svr_mysql itself must not
// be null, or equals throws.
if ((main._svr_mysql).equals("null") == false) { 
main._svr_mysql = BA.ObjectToString(_kvs._get("server"));
main._svr_cuenta = BA.ObjectToString(_kvs._get("cuenta"));
main._svr_part = BA.ObjectToString(_kvs._get("num_part"));
main._svr_zona = BA.ObjectToString(_kvs._get("zona"));
main._svr_est = BA.ObjectToString(_kvs._get("estacion"));
main._svr_id = BA.ObjectToString(_kvs._get("id_disp"));
main._svr_pass = BA.ObjectToString(_kvs._get("password"));
main._svr_lenguage = BA.ObjectToString(_kvs._get("lenguaje"));
 };
return "";
}
public static String  _gps_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location1) throws Exception{
// Passes each fix to main's LocationChanged sub through CallSubNew2, so the location logic lives
// in main.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,main.getObject(),"LocationChanged",_location1);
return "";
}
public static String  _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_gps1 = new anywheresoftware.b4a.gps.GPS();
_gpsstarted = false;
_kvs = new b4a.example3.keyvaluestore();
return "";
}
public static String  _service_create() throws Exception{
// The "GPS" event prefix is what routes location updates to _gps_locationchanged.
_gps1.Initialize("GPS");
return "";
}
public static String  _service_destroy() throws Exception{
_stopgps();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Takes the service out of automatic foreground mode on each start.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static String  _startgps() throws Exception{
// Prevents a second Start call while updates are already running.
if (_gpsstarted==anywheresoftware.b4a.keywords.Common.False) { 
// The two zeros ask for updates with no minimum time or distance between them.
_gps1.Start(processBA,0,0);
_gpsstarted = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _stopgps() throws Exception{
// Stop is called only if the flag shows updates are running, so calling this twice is harmless.
if (_gpsstarted==anywheresoftware.b4a.keywords.Common.True) { 
_gps1.Stop();
_gpsstarted = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
}
