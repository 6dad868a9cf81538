/*
 * Launches main on a 480x800-dip screen. It checks the starting quote, its labels and pictures,
 * and the banner at the top spanning the width with main._altura's height. It also checks both
 * scaling rules: the designer AutoScale on the splash and the scale module's factor on the quote
 * label.
 */
package frases.the.big.bang.theory;

import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1: the app opens on a random quote, its author and pictures, laid out and scaled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class StartTest {
	@Test
	public void opensOnARandomQuote() throws Exception {
		main activity = Launch.start();
		// Quote ids run from 1 to 154 inclusive.
		assertTrue(main._id >= 1 && main._id <= 154);
		assertFalse(main._msg.isEmpty());
		assertEquals(main._msg, activity._lb.getObject().getText().toString());
		assertEquals(main._msg, activity._lb2.getObject().getText().toString());
		assertEquals(main._autor, activity._lbt.getObject().getText().toString());
		// Both images being BitmapDrawables shows that the background and character pictures were
		// loaded as bitmaps.
		assertTrue(activity._fundo.getObject().getDrawable() instanceof BitmapDrawable);
		assertTrue(activity._frente.getObject().getDrawable() instanceof BitmapDrawable);
		assertEquals(View.GONE, activity._splash.getObject().getVisibility());
		assertEquals(View.GONE, activity._lbtitulo.getObject().getVisibility());

		View banner = activity._anuncio.getObject();
		assertEquals(0, banner.getTop());
		assertEquals(activity.layout.getWidth(), banner.getWidth());
		assertEquals(main._altura, banner.getHeight());

		// LS_main's AutoScale (rate 0.3) on 480x800 dip: (480 + 800) / (320 + 480) gives 1.18.
		assertEquals(Math.round(320 * 1.18), activity._splash.getWidth());
		// the scale module's factor (rate 0.6) grows with the diagonal: 932.95 / 576.89 dip
		double factor = 1 + 0.6 * (Math.hypot(480, 800) / Math.hypot(320, 480) - 1);
		// 22 is the label's size before scaling. 932.95 / 576.89 = 1.617, so the factor is 1 + 0.6
		// * 0.617 ≈ 1.370 and the expected size is about 30.15.
		assertEquals(22 * factor, activity._lb.getObject().getTextSize(), 0.01);
		assertEquals(1.0, scaleAtStandardScreen(activity), 1e-9);
	}

	private static double scaleAtStandardScreen(main activity) throws Exception {
		// Lays the root out at 320x480 pixels. At this test's density of 1 that is the standard
		// 320x480 dip, so _getscaleds must give exactly 1 whatever the rate.
		activity.layout.layout(0, 0, 320, 480);
		return scale._getscaleds(activity.activityBA);
	}
}
