// Stand-in for the B4A runtime's Msgbox: the one modal dialog that may be open, closed when the
// activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	/** True while the activity pauses: no new modal dialog opens then. */
	public static boolean isDismissing;
	/** The modal dialog that Common.Msgbox2 waits on, if any. */
	public static Dialog current;

	public static void dismiss(boolean pausing) {
		isDismissing = pausing;
		if (current != null)
			current.dismiss();
	}
}
