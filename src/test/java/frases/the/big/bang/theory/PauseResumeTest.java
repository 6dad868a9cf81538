package frases.the.big.bang.theory;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 6: pausing and resuming reach main's subs; a new instance ends the old; back closes. */
@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {
	@Test
	public void pausesResumesAndCloses() {
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		main activity = controller.get();
		Launch.idle(100);

		controller.pause();
		assertFalse(main.isAnyActivityVisible());
		assertTrue(activity._anuncio.isPaused());
		controller.resume();
		Launch.idle(10);
		assertTrue(main.isAnyActivityVisible());
		assertFalse(activity._anuncio.isPaused());

		controller.pause().stop();
		main recreated = Robolectric.buildActivity(main.class).setup().get();
		Launch.idle(100);
		assertTrue(activity.isFinishing());

		recreated.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		recreated.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(recreated.isFinishing());
	}
}
