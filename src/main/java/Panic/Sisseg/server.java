/*
 * Shows the "server" layout: each create makes this activity mostCurrent, builds its process-wide
 * BA only once, points that BA's context at the new instance and raises activity_create straight
 * away, without waiting for the starter service as main does.
 */
package Panic.Sisseg;

import anywheresoftware.b4a.BA;

public class server extends android.app.Activity {
	public static server mostCurrent;
	public static BA processBA;
	public anywheresoftware.b4a.objects.ActivityWrapper _activity;
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		final boolean isFirst = processBA == null;
		if (isFirst) {
			processBA = new BA(this, null, null, "Panic.Sisseg", "Panic.Sisseg.server");
			processBA.loadHtSubs(this.getClass());
		}
		// Repointed on every create; the layout test checks it is the recreated instance.
		processBA.context = this;
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper(this);
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("server",processBA);
return "";
}
}
