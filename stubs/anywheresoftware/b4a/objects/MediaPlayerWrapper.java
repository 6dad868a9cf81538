// Stand-in for the B4A runtime's MediaPlayerWrapper: one Android MediaPlayer, loaded from the
// assets or a folder.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Has only Load, Play and SetVolume; B4A's MediaPlayer also has Pause, Stop and Release.
 */
public class MediaPlayerWrapper {
	private MediaPlayer mp;

	public void Initialize() {
		mp = new MediaPlayer();
	}

	/** Replaces what the player holds, stopping it, and prepares the new sound. */
	public void Load(String dir, String fileName) throws java.io.IOException {
		mp.reset();
		if (dir.equals(File.getDirAssets())) {
			AssetFileDescriptor afd = BA.applicationContext.getAssets().openFd(fileName);
			try {
				mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			} finally {
				afd.close();
			}
		} else
			mp.setDataSource(File.Combine(dir, fileName));
		mp.prepare();
	}

	public void Play() {
		mp.start();
	}

	public void SetVolume(float left, float right) {
		mp.setVolume(left, right);
	}
}
