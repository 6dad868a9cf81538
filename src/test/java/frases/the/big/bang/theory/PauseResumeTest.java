/*
 * Drives main through pause and resume with one ActivityController, checking visibility and the
 * banner's paused flag after each. It then starts a second main and checks that the first is
 * finishing. Finally it sends back, down then up, to the second instance.
 */
package frases.the.big.bang.theory;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

/** Job 6: pausing and resuming reach main's subs; a new instance ends the old; back closes. */
@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {
	@Test
	public void pausesResumesAndCloses() throws Exception {
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		main activity = controller.get();
		Launch.idle(100);

		controller.pause();
		assertFalse(main.isAnyActivityVisible());
		// bannerPaused reads AdViewWrapper's private paused field, which Pause sets and Resume
		// clears.
		assertTrue(bannerPaused(activity));
		controller.resume();
		Launch.idle(10);
		assertTrue(main.isAnyActivityVisible());
		assertFalse(bannerPaused(activity));

		controller.pause().stop();
		main recreated = Robolectric.buildActivity(main.class).setup().get();
		Launch.idle(100);
		// The first instance was paused and stopped beforehand; the new instance's startup is what
		// finishes it.
		assertTrue(activity.isFinishing());

		// A down event followed by an up event, as a real key press delivers them.
		recreated.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		recreated.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(recreated.isFinishing());
	}

	/** Whether the banner stand-in was paused by main's activity_pause. */
	private static boolean bannerPaused(main activity) throws Exception {
		Field paused = AdViewWrapper.class.getDeclaredField("paused");
		paused.setAccessible(true);
		return paused.getBoolean(activity._anuncio);
	}
}
