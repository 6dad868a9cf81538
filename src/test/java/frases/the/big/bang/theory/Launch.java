/*
 * Helpers that the tests share. start builds main through Robolectric and runs the main looper so
 * that posted work finishes. player and assertPlaying read the MediaPlayer behind main._mp by
 * reflection. idleAnswering keeps time moving while a modal dialog loops inside a task.
 */
package frases.the.big.bang.theory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;

/** Starts main as Android does and lets its deferred layout and activity_create run. */
final class Launch {
	static main start() {
		// Every data source gets media info with a 300 ms duration and no preparation delay, so
		// the shadow player can prepare and start any asset the app sets.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// Keys file-descriptor sources by their offset. The source built in assertPlaying from an
		// asset's descriptor then equals the one the player recorded for that same asset.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
		main activity = Robolectric.buildActivity(main.class).setup().get();
		idle(100);
		return activity;
	}

	static void idle(long millis) {
		// idleFor moves the clock forward by millis and runs every task that falls due on the way.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The player that main's sounds share. */
	static MediaPlayer player() throws Exception {
		Field mp = MediaPlayerWrapper.class.getDeclaredField("mp");
		mp.setAccessible(true);
		return (MediaPlayer) mp.get(main._mp);
	}

	/** Asserts that the shared player holds the asset and plays it. */
	static void assertPlaying(String asset) throws Exception {
		// Opening the asset's descriptor gives the offset that the transform set in start turns
		// into the expected source, "asset@" plus the offset.
		AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(asset);
		assertEquals(DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength()),
				shadowOf(player()).getDataSource());
		// The source alone could match a player that was only prepared, so the state must also be
		// STARTED.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());
		afd.close();
	}

	/**
	 * Idles for millis while a modal dialog may run its own message loop: the dialog's button is
	 * pressed once the dialog has opened, and the clock moves on to each next task meanwhile.
	 */
	static void idleAnswering(long millis, int button) {
		Looper looper = Looper.getMainLooper();
		long end = SystemClock.uptimeMillis() + millis;
		// A one-slot array lets the lambda repost itself, since a lambda cannot refer to its own
		// variable while it is being initialised.
		Runnable[] press = new Runnable[1];
		press[0] = () -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// Until the dialog is showing, the check retries every 100 ms on the same handler that
			// the app's events use.
			if (dialog != null && dialog.isShowing())
				dialog.getButton(button).performClick();
			else
				BA.handler.postDelayed(press[0], 100);
		};
		BA.handler.postDelayed(press[0], 100);
		// Runs whenever the queue has nothing due, including inside the dialog's nested loop. It
		// jumps the clock to the next scheduled task or to end, whichever comes sooner, so posted
		// work such as the press comes due without real time passing. Returning true keeps the
		// handler registered.
		MessageQueue.IdleHandler advance = () -> {
			long next = shadowOf(looper).getNextScheduledTaskTime().toMillis();
			long now = SystemClock.uptimeMillis();
			if (Math.min(next, end) > now)
				ShadowSystemClock.advanceBy(Duration.ofMillis(Math.min(next, end) - now));
			return true;
		};
		looper.getQueue().addIdleHandler(advance);
		try {
			idle(millis);
		} finally {
			// Removed in finally, so a failing idle cannot leave it advancing the clock for later
			// code.
			looper.getQueue().removeIdleHandler(advance);
		}
	}
}
