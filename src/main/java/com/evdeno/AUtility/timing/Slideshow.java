/*
 * Shows one image at a time from a list of asset paths, loading each through TextureFactory into a
 * single texture atlas. The constructor checks the path list, and init loads the image at the
 * start index and adds it to the scene. next and previous move the index with wrap-around and
 * reload the atlas with the new path. The encrypted flag is passed through to every TextureFactory
 * call.
 */
package com.evdeno.AUtility.timing;

import android.content.Context;

import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.ScreenSize;
import com.evdeno.AUtility.texture.TextureFactory;

import javax.microedition.khronos.opengles.GL10;

/**
 * 一个幻灯播放类<br />
 */
public class Slideshow {

	org.anddev.andengine.h.a.b activity;
	org.anddev.andengine.d.c.b scene;
	Context context;

	org.anddev.andengine.g.c.a.a.a_2 atlas;
	org.anddev.andengine.d.e.d sprite;
	org.anddev.andengine.d.b.c background;
	String[] paths;
	int index = 0;
	boolean active = true;
	boolean loop;
	boolean fitScreen;
	boolean encrypted;
	int counter = 0;

	public Slideshow(org.anddev.andengine.h.a.b activity,
			org.anddev.andengine.d.c.b scene,
			org.anddev.andengine.g.c.a.a.a_2 atlas,
			String[] arrayFilePath, boolean playLoop, boolean stretchToScreen,
			int startIndex, boolean isAssetPathEncrypted) {
		this.activity = activity;
		this.scene = scene;
		this.context = this.activity.getApplicationContext();
		this.atlas = atlas;
		this.loop = playLoop;
		this.fitScreen = stretchToScreen;
		this.encrypted = isAssetPathEncrypted;
		// The starting index must lie within 0 to paths.length - 1 or init throws on paths[index].
		this.index = startIndex;
		this.paths = arrayFilePath;
		// A null or empty list is rejected before init, which would otherwise index into it.
		if (paths == null || paths.length == 0)
			throw new IllegalArgumentException(
					"mArrayFilePath == null || mArrayFilePath.length == 0 !");
		init();
	}

	private void init() {
		background = new org.anddev.andengine.d.b.c(0, 0,
				ScreenSize.screenWidth, ScreenSize.screenHeight);
		background.a(0f, 0f, 0f);
		scene.a(ThemeSkin.Back.ordinal()).b(background);

		org.anddev.andengine.g.c.d.b textureRegion = null;
		if (encrypted) {
			textureRegion = TextureFactory.createTextureRegion(atlas, context,
					paths[index], 0, 0, true);
		} else {
			textureRegion = TextureFactory.createTextureRegion(atlas, context,
					paths[index], 0, 0, false);
		}
		sprite = new org.anddev.andengine.d.e.d(0, 0, textureRegion);
		scene.a(ThemeSkin.Back.ordinal()).b(sprite);

		// The two values passed are the ScreenSize width and height divided by textureRegion.b()
		// and c(); with a width of 800 and a b() of 400, the first is 2.0.
		if (fitScreen) {
			sprite.c(0, 0);
			sprite.b((float) ScreenSize.screenWidth
					/ textureRegion.b(), (float) ScreenSize.screenHeight
					/ textureRegion.c());
		}
		sprite.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	public void setSpritePosition(final float pX, final float pY) {
		sprite.a(pX, pY);
	}

	public boolean hasNext() {
		// Reports only whether a later index exists without wrapping; next itself wraps from the
		// last index to 0, so callers that must stop at the end check this first.
		return index < paths.length - 1;
	}

	public void next() {
		advance();
		show();
	}

	public boolean hasPrevious() {
		return index > 0;
	}

	public void previous() {
		retreat();
		show();
	}

	void show() {
		String path = currentPath();
		// The texture atlas is cleared before the new path is loaded into it, so the existing
		// sprite shows the new image without being rebuilt.
		atlas.h();
		if (encrypted) {
			TextureFactory.createTextureRegion(atlas, context, path, 0, 0, true);
		} else {
			TextureFactory.createTextureRegion(atlas, context, path, 0, 0, false);
		}
	}

	String currentPath() {
		return paths[index];
	}

	void advance() {
		index++;
		// With three paths, advancing from index 2 gives 0, and retreating from 0 gives 2.
		if (index >= paths.length) {
			index = 0;
		}
	}

	void retreat() {
		index--;
		if (index < 0) {
			index = paths.length - 1;
		}
	}

	/**
	 * Gets the index.
	 * 
	 * @return the index
	 */
	public int getIndex() {
		return index;
	}
}
