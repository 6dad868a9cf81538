/*
 * Presses share, waits 3100 ms for the capture, and checks that the PNG exists under frases on
 * external storage. It also checks that the started activity is a SEND_MULTIPLE intent carrying
 * that file as its only stream.
 */
package frases.the.big.bang.theory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 5: the share button saves the screen as a picture and sends it. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	@Test
	public void sharesTheSavedPicture() throws Exception {
		main activity = Launch.start();
		assertTrue(activity._btnshare.getObject().performClick());
		// Plain idling is enough here, because no modal dialog waits for an answer.
		Launch.idle(3100);

		File saved = new File(Environment.getExternalStorageDirectory(), "frases/mensagem" + main._id + ".png");
		assertTrue(saved.isFile());
		// getNextStartedActivity takes the earliest started intent not yet read, so this is the
		// first activity started since launch.
		Intent send = shadowOf(activity).getNextStartedActivity();
		assertEquals("android.intent.action.SEND_MULTIPLE", send.getAction());
		assertEquals("image/jpeg", send.getType());
		ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		assertEquals(1, streams.size());
		assertEquals("file://" + saved.getPath(), streams.get(0).toString());
		// no wallpaper question: the last dialog is the progress one
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
	}
}
