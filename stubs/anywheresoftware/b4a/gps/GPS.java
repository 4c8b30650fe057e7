// Stand-in for the B4A GPS library: the GPS provider of Android's LocationManager; each fix is
// raised as <EventName>_LocationChanged.
package anywheresoftware.b4a.gps;

import android.location.LocationManager;
import anywheresoftware.b4a.BA;

public class GPS {
	private LocationManager manager;
	private android.location.LocationListener listener;
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase();
		manager = (LocationManager) BA.applicationContext.getSystemService(android.content.Context.LOCATION_SERVICE);
	}
	public boolean GPSEnabled() {
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}
	public void Start(final BA ba, long minimumTime, float minimumDistance) {
		// This stub raises only LocationChanged, unlike B4A's GPS library, which also raises
		// UserEnabled and GpsStatus.
		listener = new android.location.LocationListener() {
			public void onLocationChanged(android.location.Location location) {
				ba.raiseEvent(GPS.this, eventName + "_locationchanged", new LocationWrapper(location));
			}
		};
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTime, minimumDistance, listener);
	}
	public void Stop() {
		manager.removeUpdates(listener);
	}
}
