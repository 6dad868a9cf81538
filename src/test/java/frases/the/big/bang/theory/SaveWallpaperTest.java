/*
 * Presses the photo button twice. The first press answers the wallpaper question with the negative
 * button, the second with the positive one. After the first press it checks that the banner and
 * buttons are hidden and the title is shown during the capture. It then checks that the saved PNG
 * matches the layout's size, that it was announced to the media scanner, and that the controls
 * return. After the second press it checks that the wallpaper equals the saved file.
 */
package frases.the.big.bang.theory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 4: the photo button saves the screen as a picture, then offers it as wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveWallpaperTest {
	@Test
	public void savesTheScreenThenSetsTheWallpaperOnYes() throws Exception {
		main activity = Launch.start();
		WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
		Button photo = activity._btnfoto.getObject();

		assertTrue(photo.performClick());
		Launch.idle(10);
		Launch.assertPlaying("click2.ogg");
		assertEquals(View.GONE, activity._anuncio.getObject().getVisibility());
		assertEquals(View.GONE, photo.getVisibility());
		assertEquals(View.GONE, activity._btnshare.getObject().getVisibility());
		assertEquals(View.VISIBLE, activity._lbtitulo.getObject().getVisibility());
		// 3100 ms covers the capture's wait. The question is modal and runs its own loop, so
		// idleAnswering presses the button from inside it.
		Launch.idleAnswering(3100, DialogInterface.BUTTON_NEGATIVE);

		AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Frases Inspiradoras", shadowOf(asked).getTitle().toString());
		assertEquals("Sim", asked.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// The file name holds the quote id. The same path is therefore read again after the second
		// press, when the id has not changed.
		File saved = new File(Environment.getExternalStorageDirectory(), "frases/mensagem" + main._id + ".png");
		Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(activity.layout.getWidth(), picture.getWidth());
		assertEquals(activity.layout.getHeight(), picture.getHeight());
		// drawn without the buttons, with the title
		int x = photo.getLeft() + photo.getWidth() / 2, y = photo.getTop() + photo.getHeight() / 2;
		// The button's centre has the same colour as the left edge of that row, so the photo
		// button was not drawn into the picture.
		assertEquals(picture.getPixel(1, y), picture.getPixel(x, y));
		View title = activity._lbtitulo.getObject();
		// At least one pixel on the title's middle row differs from the edge pixel, so the title
		// was drawn.
		assertTrue(differsFrom(picture, picture.getPixel(1, title.getTop() + title.getHeight() / 2), title.getTop() + title.getHeight() / 2));

		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The last broadcast must be the scan request for the saved file.
		Intent scan = broadcasts.get(broadcasts.size() - 1);
		assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
		assertEquals("file://" + saved.getPath(), scan.getDataString());
		Launch.assertPlaying("camera.mp3");
		// Declining leaves no system wallpaper set.
		assertNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals(View.VISIBLE, photo.getVisibility());
		assertEquals(View.VISIBLE, activity._btnshare.getObject().getVisibility());
		assertEquals(View.VISIBLE, activity._anuncio.getObject().getVisibility());
		assertEquals(View.GONE, activity._lbtitulo.getObject().getVisibility());

		assertTrue(photo.performClick());
		Launch.idleAnswering(3100, DialogInterface.BUTTON_POSITIVE);
		Bitmap set = shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// sameAs compares size, pixel config and every pixel, so the wallpaper is the saved
		// picture itself.
		assertTrue(set.sameAs(BitmapFactory.decodeFile(saved.getPath())));
	}

	/**
	 * Scans a single row and returns true at the first pixel unlike background; a row that matches
	 * throughout gives false.
	 */
	private static boolean differsFrom(Bitmap picture, int background, int y) {
		for (int x = 0; x < picture.getWidth(); x++) {
			if (picture.getPixel(x, y) != background)
				return true;
		}
		return false;
	}
}
