// Stand-in for the B4A runtime's RuntimePermissions: asks Android for a permission; the answer
// comes back to the activity as Activity_PermissionResult.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public final String PERMISSION_ACCESS_FINE_LOCATION = android.Manifest.permission.ACCESS_FINE_LOCATION;

	public void CheckAndRequest(BA ba, String permission) {
		if (ba.context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED)
			ba.raiseEvent(null, "activity_permissionresult", permission, true);
		else
			((android.app.Activity) ba.context).requestPermissions(new String[] {permission}, 1);
	}
}
