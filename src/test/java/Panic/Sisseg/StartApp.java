/*
 * Runs the app's startup as one test and provides the launch and fix helpers that AppTest imports
 * statically. launch writes a settings file, creates and resumes main, then creates and starts the
 * starter from the intent main sent, which releases main's queued events. fix pushes a location
 * through the shadowed location manager and runs the main looper so GPS listeners see it. start
 * prints the loaded settings and the title after each of two fixes, then pauses main.
 */
package Panic.Sisseg;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The app's start, with Robolectric doing Android's part: mvn test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	// Places the saved settings, then launches main and the starter service that it started, as Android does.
	static ActivityController<main> launch(String settings) throws Exception {
		android.app.Application app = RuntimeEnvironment.getApplication();
		// Written before main is built, because the store is read only on main's first create.
		java.nio.file.Files.writeString(app.getFilesDir().toPath().resolve("datastore"), settings);
		ActivityController<main> activity = Robolectric.buildActivity(main.class).create().start().resume();
		// The next started service is the intent main's afterStarter sent; creating the starter
		// lets the queued create and resume run.
		Robolectric.buildService(starter.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		return activity;
	}

	static void fix(double latitude, double longitude) {
		Location location = new Location("gps");
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(location);
		// Location callbacks are posted to the main looper and only run when it is idled.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void start() throws Exception {
		// Sends the log, B4A lines included, to the console.
		org.robolectric.shadows.ShadowLog.stream = System.out;
		// Granted so resume's check answers at once and GPS starts before the fixes.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		ActivityController<main> activity = launch("server=panic.example\ncuenta=1001\nnum_part=7\nzona=Norte\n"
				+ "estacion=12\nid_disp=123456\npassword=secret\nlenguaje=English\n");
		System.out.println("saved settings: " + String.join(" ", main._svr_mysql, main._svr_cuenta, main._svr_part,
				main._svr_zona, main._svr_est, main._svr_id, main._svr_pass, main._svr_lenguage));
		for (double[] f : new double[][] {{19.4326, -99.1332}, {20.6597, -103.3496}}) {
			fix(f[0], f[1]);
			System.out.println("main's title: " + activity.get().getTitle());
		}
		// Pausing stops GPS, as the app does when leaving the screen.
		activity.pause();
	}
}
