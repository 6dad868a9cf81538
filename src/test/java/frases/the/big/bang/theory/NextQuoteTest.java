/*
 * Taps the quote label five times. After each tap it checks the click sound and that the progress
 * dialog appeared and closed. It also checks that both quote labels, the author label and the
 * character picture match what _selecionafrase loads for the new main._id.
 */
package frases.the.big.bang.theory;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

/** Job 2: tapping the quote clicks and shows another quote with its author and pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NextQuoteTest {
	@Test
	public void tappingTheQuoteShowsAnother() throws Exception {
		main activity = Launch.start();
		for (int tap = 0; tap < 5; tap++) {
			assertTrue(activity._lb.getObject().performClick());
			Launch.idle(10);
			Launch.assertPlaying("click2.ogg");
			Dialog progress = ShadowDialog.getLatestDialog();
			// getLatestDialog gives the last dialog shown. Its message proves the wait dialog
			// appeared during the tap, and isShowing being false proves it was hidden again.
			assertEquals("Aguarde...", ((ShadowProgressDialog) Shadow.extract(progress)).getMessage());
			assertFalse(progress.isShowing());

			String shown = activity._lb.getObject().getText().toString(), author = activity._lbt.getObject().getText().toString();
			assertEquals(shown, activity._lb2.getObject().getText().toString());
			// Calling _selecionafrase again reloads _msg and _autor from the current _id, so they
			// can be compared with what is displayed.
			main._selecionafrase();
			assertTrue(main._id >= 1 && main._id <= 154);
			assertEquals(main._msg, shown);
			assertEquals(main._autor, author);
			Bitmap picture = ((BitmapDrawable) activity._frente.getObject().getDrawable()).getBitmap();
			Bitmap expected = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(author + ".png"));
			// Only the top-left pixel is compared, which is enough to tell author pictures apart.
			// NATIVE graphics mode makes decoded bitmaps carry real pixels.
			assertEquals(expected.getPixel(0, 0), picture.getPixel(0, 0));
		}
	}
}
