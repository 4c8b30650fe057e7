// Stand-in for the B4A runtime's BA: a module's event table (its "_" subs, found by lower-case
// name), event raising, logging, and the error path to the starter's Application_Error.
package anywheresoftware.b4a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public static android.content.Context applicationContext;
	public android.content.Context context;
	public android.app.Service service;
	public final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private boolean paused = true;

	/**
	 * The layout, shared BA, package and class name arguments are ignored in this stub, unlike
	 * B4A's BA, which keeps them to find the module and its events.
	 */
	public BA(android.content.Context context, Object layout, BA shared, String packageName, String className) {
		this.context = context;
		applicationContext = context.getApplicationContext();
		anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
	}
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
	}
	public void setActivityPaused(boolean value) {
		paused = value;
	}
	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}
	// An exception thrown by a sub goes to the starter's Application_Error; it goes on unless that answers False.
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method m = htSubs.get(event.toLowerCase());
		if (m == null || paused && !allowDuringPause)
			return null;
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			BA starter = starterBA();
			if (starter != null && starter.raiseEvent2(null, true, "application_error", false,
					new anywheresoftware.b4a.objects.B4AException(e.getCause()), android.util.Log.getStackTraceString(e.getCause())) == Boolean.FALSE)
				return null;
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
	private static BA starterBA() {
		try {
			return (BA) Class.forName(applicationContext.getPackageName() + ".starter").getField("processBA").get(null);
		} catch (Exception e) {
			return null;
		}
	}
	public boolean runHook(String hook, Object target, Object[] args) {
		return raiseEvent2(target, true, hook, false, args) != null;
	}
	public static void LogInfo(String message) {
		android.util.Log.i("B4A", message);
	}
	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}
}
