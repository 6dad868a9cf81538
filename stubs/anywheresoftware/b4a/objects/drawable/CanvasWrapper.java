// Stand-in for the B4A runtime's CanvasWrapper and its BitmapWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	public Canvas canvas;

	/** Draws on the given mutable bitmap. */
	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	public static class BitmapWrapper {
		private Bitmap bitmap;

		public void InitializeMutable(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}

		/** Decodes a file of the assets (File.getDirAssets) or of a folder. */
		public void Initialize(String dir, String fileName) throws IOException {
			if (dir.equals(File.getDirAssets())) {
				InputStream in = BA.applicationContext.getAssets().open(fileName);
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} else
				bitmap = BitmapFactory.decodeFile(File.Combine(dir, fileName));
			if (bitmap == null)
				throw new IOException("Error loading bitmap: " + fileName);
		}

		public Bitmap getObject() {
			return bitmap;
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			bitmap.compress(format, quality, out);
		}
	}
}
