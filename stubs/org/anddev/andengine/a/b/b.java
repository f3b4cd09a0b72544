// Stand-in for the 2D engine (absent from the tree): sound factory loading from the activity's assets.
package org.anddev.andengine.a.b;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

import org.anddev.andengine.sound.pool.SoundPoolHolder;

public class b {
	private static String basePath = "";

	public static void a(final String pBasePath) {
		basePath = pBasePath;
	}

	public static a a(final SoundPoolHolder pHolder, final Context pContext, final String pFile) throws IOException {
		try (AssetFileDescriptor fd = pContext.getAssets().openFd(basePath + pFile)) {
			return new a(pHolder, pHolder.getSoundPool().load(fd, 1));
		}
	}
}
