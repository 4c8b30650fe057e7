// Stand-in for the B4A GPS library's Location: one fix.
package anywheresoftware.b4a.gps;

public class LocationWrapper {
	private final android.location.Location location;

	public LocationWrapper(android.location.Location location) {
		this.location = location;
	}
	public double getLatitude() {
		return location.getLatitude();
	}
	public double getLongitude() {
		return location.getLongitude();
	}
}
