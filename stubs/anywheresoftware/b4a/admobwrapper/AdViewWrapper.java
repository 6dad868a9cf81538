// Stand-in for the AdMob banner that B4A apps use. An ad service is not rebuilt here: the banner
// is a blank view that fetches and shows no ads, and only keeps whether it is paused.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private boolean paused;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		setObject(new View(ba.context));
	}

	/** No ad is requested: the stand-in has no ad service to ask. */
	public void LoadAd() {
	}

	public void Pause() {
		paused = true;
	}

	public void Resume() {
		paused = false;
	}
}
