// Stand-in for the B4A runtime's ActivityWrapper: an activity's layout and title.
package anywheresoftware.b4a.objects;

public class ActivityWrapper {
	private final android.app.Activity activity;

	public ActivityWrapper(android.app.Activity activity) {
		this.activity = activity;
	}
	public void LoadLayout(String layout, anywheresoftware.b4a.BA ba) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(activity, layout);
	}
	public void setTitle(CharSequence title) {
		activity.setTitle(title);
	}
}
