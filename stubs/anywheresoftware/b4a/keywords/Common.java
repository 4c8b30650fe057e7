// Stand-in for the B4A runtime's keywords: the constants, CallSub and ToastMessageShow that the app calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class Common {
	public static final boolean True = true, False = false;
	public static float Density = 1;

	// Calls a sub of another module (its class), through that module's processBA.
	public static Object CallSubNew2(BA mine, Object component, String sub, Object argument) throws Exception {
		BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
		return target.raiseEvent(component, sub, argument);
	}
	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		android.widget.Toast.makeText(BA.applicationContext, message, longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
	}
}
