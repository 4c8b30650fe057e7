/*
 * Supplies the app's user-facing text in English or Spanish, picked at call time from main's
 * _svr_lenguage setting, which starter's _cargar_variables loads from the key-value store under
 * "lenguaje". Each label method repeats one pattern: it starts with an empty string, compares the
 * setting against "English" and then "Espanol", and returns the matching literal. No caching takes
 * place, so changing the setting changes the next call's result at once. The class is used only
 * through its static methods.
 */
package Panic.Sisseg;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class lenguaje {
/**
 * Single static instance; its only use here is as the path to main's _svr_lenguage, a static field
 * on main, so the read works even while _main still holds null.
 */
private static lenguaje mostCurrent = new lenguaje();
public Common __c = null;
public main _main = null;
public validate _validate = null;
public server _server = null;
public starter _starter = null;
public httputils2service _httputils2service = null;
/**
 * Always throws, because this module exposes only static methods and has no instance for callers.
 */
public static Object getObject() {
  throw new RuntimeException("Code module does not support this method.");
}
/**
 * Returns the English or Spanish label; any other setting value, such as "english" or "Spanish",
 * matches neither exact, case-sensitive test and yields "".
 */
public static String  _lbl_account_name(BA ba) throws Exception{
// Starting at "" gives the fallback for an unrecognised language rather than null.
String _lenguaje = "";
// Calling equals on the setting means a null _svr_lenguage throws NullPointerException instead of
// reaching the fallback; with "Espanol" the first test fails and the second selects the Spanish
// text.
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Account Name";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Nombre Cliente";
 };
return _lenguaje;
}
/**
 * For example, with the setting "Espanol" this returns "Cuenta", and with "English" it returns
 * "Account".
 */
public static String  _lbl_cuenta(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Account";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Cuenta";
 };
return _lenguaje;
}
public static String  _lbl_error_send(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "ERROR SEND";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "ENVIO ERRONEO";
 };
return _lenguaje;
}
public static String  _lbl_habilite_gps(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Please enable the GPS device.";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Habilite el Sistema GPS.";
 };
return _lenguaje;
}
public static String  _lbl_id_no_valid(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "ID No Valid";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "ID Invalido";
 };
return _lenguaje;
}
public static String  _lbl_ingrese_datos_svr(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Please Input Data Server";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Ingrese Datos de Servidor";
 };
return _lenguaje;
}
/**
 * The text tells the user six digits are required; no length check happens here.
 */
public static String  _lbl_input_6_digits(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Only 6 Digits";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Solo 6 Digitos";
 };
return _lenguaje;
}
public static String  _lbl_input_password(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Input Password";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Ingreso Password";
 };
return _lenguaje;
}
public static String  _lbl_register(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Register";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Registrar";
 };
return _lenguaje;
}
public static String  _lbl_register_ok(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Register OK!!!";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Registro OK!!!";
 };
return _lenguaje;
}
/**
 * Both returned strings begin with a space, which becomes part of the displayed text.
 */
public static String  _lbl_select_lenguaje(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = " Select svr_lenguagege";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = " Seleccione svr_lenguagege";
 };
return _lenguaje;
}
/**
 * The returned text ends in "= ", so whatever the caller appends after it reads as the value.
 */
public static String  _lbl_sen_button(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Send Button = ";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Boton Enviado = ";
 };
return _lenguaje;
}
public static String  _lbl_send_msj(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "SEND MESAJE";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "MENSAJE ENVIADO";
 };
return _lenguaje;
}
public static String  _lbl_system_ready(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "SYSTEM READY";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "SISTEMA LISTO";
 };
return _lenguaje;
}
public static String  _no_encontrado(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "NO FOUND";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "NO ENCONTRADO";
 };
return _lenguaje;
}
/**
 * Declares no globals and returns "", so it leaves every field unchanged.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _register_account(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Register Account";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Register Account";
 };
return _lenguaje;
}
public static String  _select_curency(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Select Curency";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Seleccione Item";
 };
return _lenguaje;
}
public static String  _send_button_error(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Message Not Send...!";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Mensaje No Enviado...!";
 };
return _lenguaje;
}
public static String  _send_gps(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Send GPS Location";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Enviar Unicacion GPS";
 };
return _lenguaje;
}
public static String  _send_mechanic(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Send Mechanic Help";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Enviar Ayuda Mechanica";
 };
return _lenguaje;
}
public static String  _send_panic(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Send Panic";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Enviar Panico";
 };
return _lenguaje;
}
/**
 * Same fallback as the others: any setting other than the two exact names yields "".
 */
public static String  _settings(BA ba) throws Exception{
String _lenguaje = "";
if ((mostCurrent._main._svr_lenguage).equals("English")) { 
_lenguaje = "Settings";
 }else if((mostCurrent._main._svr_lenguage).equals("Espanol")) { 
_lenguaje = "Configuracion";
 };
return _lenguaje;
}
}
