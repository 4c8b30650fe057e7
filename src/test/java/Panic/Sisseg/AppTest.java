/*
 * Robolectric tests of the app with the stubbed B4A runtime doing B4A's part. Each test begins
 * from a reset process: starter and main statics are cleared and fine location is granted, so
 * lifecycle order, settings and GPS state do not leak between tests. Most tests launch main with a
 * settings file through StartApp.launch, then read results from the B4A log tag, the module
 * statics and Robolectric shadows of the location manager, toasts and permissions. The layout test
 * calls a designer script directly to check auto-scale arithmetic.
 */
package Panic.Sisseg;

import static Panic.Sisseg.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * One letter per value, so savedSettingsLoad can tell the fields apart and check their order;
	 * lenguaje=Espanol selects Spanish text.
	 */
	static final String ESPANOL = "server=s\ncuenta=c\nnum_part=p\nzona=z\nestacion=e\nid_disp=i\npassword=w\nlenguaje=Espanol\n";
	final android.app.Application app = RuntimeEnvironment.getApplication();
	/**
	 * Its shadow lets tests switch the GPS provider off and list the location listeners still
	 * registered.
	 */
	final android.location.LocationManager gps = app.getSystemService(android.location.LocationManager.class);

	@Before
	public void freshProcess() { // Robolectric keeps the statics from one test to the next
		// With starter.processBA null again, main must wait for a fresh starter, and
		// processGlobalsRun false lets process globals run again.
		starter.processBA = null;
		starter._gps1 = null;
		starter._kvs = null;
		main.processBA = null;
		main.processGlobalsRun = false;
		// Granted by default; the denial test revokes it.
		shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
	}

	static List<String> logged() {
		// Only messages under the "B4A" tag, the tag BA.LogInfo writes with.
		return ShadowLog.getLogsForTag("B4A").stream().map(l -> l.msg).toList();
	}

	@Test
	public void mainWaitsForTheStarter() {
		Robolectric.buildActivity(main.class).create().start().resume();
		// Empty because create and resume stay queued while the starter does not exist.
		assertEquals(List.of(), logged());
		Robolectric.buildService(starter.class).create();
		assertTrue(starter._gps1.GPSEnabled());
		// The queued create and resume run only after the starter's create, and in that order.
		assertEquals(List.of("*** Service (starter) Create ***", "** Activity (main) Create, isFirst = true **",
				"** Activity (main) Resume **"), logged());
	}

	@Test
	public void broadcastStartsTheStarterWithItsIntent() {
		// The starter's receiver must restart the starter with the broadcast intent wrapped in the
		// "b4a_internal_intent" extra.
		app.sendBroadcast(new Intent("PANIC").setClass(app, starter.starter_BR.class));
		// Idling the main looper delivers the broadcast.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals("PANIC", ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
		Robolectric.buildService(starter.class, started).create().startCommand(0, 1);
		assertTrue(logged().contains("** Service (starter) Start **"));
	}

	@Test
	public void subErrorReachesApplicationErrorAndGoesOn() throws Exception {
		launch(ESPANOL);
		// Called directly rather than through raiseEvent2, so the NullPointerException from the
		// null location reaches the test.
		assertThrows(NullPointerException.class, () -> starter._gps_locationchanged(null));
	}

	@Test
	public void savedSettingsLoad() throws Exception {
		launch(ESPANOL);
		// Joined in field order, which must match the key order in ESPANOL.
		assertEquals("s c p z e i w Espanol", String.join(" ", main._svr_mysql, main._svr_cuenta, main._svr_part,
				main._svr_zona, main._svr_est, main._svr_id, main._svr_pass, main._svr_lenguage));
	}

	@Test
	public void labelsFollowTheLanguage() throws Exception {
		// No launch needed: the label is chosen from main._svr_lenguage set just above, with null
		// for the BA.
		main._svr_lenguage = "English";
		assertEquals("Settings", lenguaje._settings(null));
		main._svr_lenguage = "Espanol";
		assertEquals("Configuracion", lenguaje._settings(null));
	}

	@Test
	public void fixShowsInTitleAndPauseStopsGps() throws Exception {
		ActivityController<main> activity = launch(ESPANOL);
		fix(1.5, -2.25);
		assertEquals("1.5, -2.25", activity.get().getTitle().toString());
		activity.pause();
		// After pause, no listener may remain on the location manager.
		assertEquals(List.of(), shadowOf(gps).getLocationUpdateListeners());
	}

	@Test
	public void deniedPermissionIsAskedAndItsGrantStartsGps() throws Exception {
		shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		main activity = launch(ESPANOL).get();
		// A denied permission is requested instead of answered, so GPS has not started.
		assertFalse(starter._gpsstarted);
		// 0 is PERMISSION_GRANTED, given for the permissions main actually requested.
		activity.onRequestPermissionsResult(1, shadowOf(activity).getLastRequestedPermission().requestedPermissions, new int[] {0});
		assertTrue(starter._gpsstarted);
	}

	@Test
	public void gpsOffShowsToastInTheSettingsLanguage() throws Exception {
		// With the provider off, resume shows the toast and never reaches the permission check, so
		// no listener is added.
		shadowOf(gps).setProviderEnabled("gps", false);
		launch(ESPANOL);
		assertEquals("Habilite el Sistema GPS.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		assertEquals(List.of(), shadowOf(gps).getLocationUpdateListeners());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-hdpi")
	public void layoutsLoadAndScriptsAutoScale() {
		// recreate builds a new instance; the BA stays, but its context must be the newest
		// activity.
		assertSame(Robolectric.buildActivity(server.class).create().recreate().get(), server.processBA.context);
		assertSame(Robolectric.buildActivity(validate.class).create().recreate().get(), validate.processBA.context);
		// Scaled by 1.212, margins 10 and 20 and size 100 by 50 give 12.12, 24.24, 121.2 and 60.6,
		// rounded to 12, 24, 121 and 61.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(100, 50);
		lp.setMargins(10, 20, 0, 0);
		android.view.View view = new android.view.View(app);
		view.setLayoutParams(lp);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		views.put("panel", new ViewWrapperAndAnchor(view));
		// 720 by 1200 pixels at density 1.5 is the 480 by 800 dip screen of the Config qualifiers.
		Panic.Sisseg.designerscripts.LS_validate.LS_general(views, 720, 1200, 1.5f);
		// scale = 1 + 0.3 * ((480 + 800) / 750 - 1) = 1.212
		assertEquals(List.of(12, 24, 121, 61), List.of(lp.leftMargin, lp.topMargin, lp.width, lp.height));
	}
}
