/*
 * Holds the rate and computes the factor that text sizes are multiplied by. _process_globals must
 * run first to set the default rate, which _setrate may replace before _getscaleds is read.
 */
package frases.the.big.bang.theory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Code module scale: the factor that text sizes are multiplied by, 1 on the standard 320x480-dip
 * screen and growing with the screen's diagonal by the set rate.
 */
public class scale {
public static double _rate = 0;
public static String  _process_globals() throws Exception{
// the rate until _setrate sets another
_rate = 0.3;
return "";
}
public static String  _setrate(BA _ba,double _r) throws Exception{
_rate = _r;
return "";
}
public static double  _getscaleds(BA _ba) throws Exception{
double _diagonal = 0;
// the activity's diagonal in dip, beside the 320x480-dip standard's
_diagonal = Math.sqrt(Math.pow(Common.PerXToCurrent(100,_ba),2)+Math.pow(Common.PerYToCurrent(100,_ba),2))/Common.Density;
// Example: with rate 0.3, a diagonal twice the standard's gives 1 + 0.3 * (2 - 1) = 1.3, and a
// diagonal equal to the standard's gives exactly 1.
return 1+_rate*(_diagonal/Math.sqrt(320*320+480*480)-1);
}
}
