// Stand-in for the 2D engine (absent from the tree): music factory loading from the activity's assets.
package org.anddev.andengine.a.a;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import org.anddev.andengine.sound.media.MediaPlayerManager;

public class b {
	private static String basePath = "";

	public static void a(final String pBasePath) {
		basePath = pBasePath;
	}

	public static a a(final MediaPlayerManager pManager, final Context pContext, final String pFile) throws IOException {
		final MediaPlayer mediaPlayer = new MediaPlayer();
		try (AssetFileDescriptor fd = pContext.getAssets().openFd(basePath + pFile)) {
			mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
		mediaPlayer.prepare();
		return new a(pManager, mediaPlayer);
	}
}
