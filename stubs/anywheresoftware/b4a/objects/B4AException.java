// Stand-in for the B4A runtime's B4AException: the exception that Application_Error receives.
package anywheresoftware.b4a.objects;

public class B4AException {
	public final Throwable exception;

	public B4AException(Throwable exception) {
		this.exception = exception;
	}
}
