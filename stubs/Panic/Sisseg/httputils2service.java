// Stand-in for the HttpUtils2 library's service: the app only names its type.
package Panic.Sisseg;

public class httputils2service {
}
