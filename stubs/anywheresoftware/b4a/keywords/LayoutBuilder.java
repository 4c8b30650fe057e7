// Stand-in for the B4A runtime's LayoutBuilder: loads a layout by running its designer script
// LS_<name>.LS_general, and B4A's auto-scale. The .bal designer files are B4A IDE files and are
// not in the project, so a loaded layout holds no views.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public final android.view.View view;
		public ViewWrapperAndAnchor(android.view.View view) {
			this.view = view;
		}
	}
	private static double autoScale = 1;

	public static void loadLayout(android.app.Activity activity, String name) throws Exception {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		Class.forName(activity.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, new LinkedHashMap<String, ViewWrapperAndAnchor>(), dm.widthPixels, dm.heightPixels, dm.density);
	}
	// scale = 1 + rate * ((width + height) / (320 + 430) dip - 1)
	public static void setScaleRate(double rate) {
		DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
		autoScale = 1 + rate * ((dm.widthPixels + dm.heightPixels) / (750 * dm.density) - 1);
	}
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.view.getLayoutParams();
			lp.leftMargin = (int) Math.round(lp.leftMargin * autoScale);
			lp.topMargin = (int) Math.round(lp.topMargin * autoScale);
			lp.width = (int) Math.round(lp.width * autoScale);
			lp.height = (int) Math.round(lp.height * autoScale);
			v.view.setLayoutParams(lp);
		}
	}
}
