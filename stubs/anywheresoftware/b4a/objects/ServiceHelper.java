// Stand-in for the B4A runtime's ServiceHelper: a service's foreground handling, and StarterHelper,
// which holds back the work that waits for the starter service to be created.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class ServiceHelper {
	private final android.app.Service service;

	public ServiceHelper(android.app.Service service) {
		this.service = service;
	}
	// Nothing to prepare in this stand-in.
	public static void init() {
	}
	public void StopAutomaticForeground() {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		public static void startServiceFromReceiver(android.content.Context context, android.content.Intent intent, boolean starter, Class<?> ba) {
			context.startService(intent);
		}
		// Runs the start now if the service was created, else tells the caller to wait.
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (processBA.service == null)
				return false;
			handleStart.run();
			return true;
		}
		public static IntentWrapper handleStartIntent(android.content.Intent intent, ServiceHelper helper, BA processBA) {
			android.content.Intent inner = intent == null ? null : (android.content.Intent) intent.getParcelableExtra("b4a_internal_intent");
			return new IntentWrapper(inner != null ? inner : intent);
		}
		public static void addWaitForLayout(Runnable r) {
			waiting.add(r);
		}
		// Each waiting runnable removes itself with removeWaitForLayout once it has run.
		public static void runWaitForLayouts() {
			for (Runnable r : waiting.toArray(new Runnable[0]))
				r.run();
		}
		public static void removeWaitForLayout() {
			waiting.remove(0);
		}
	}
}
