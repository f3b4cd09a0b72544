/*
 * Supplies a bitmap read from an app asset: its size is measured in the constructor, and the full
 * image is decoded on each request. With the encrypted flag set, the path goes through
 * StringUtil.stripSuffix and gets a .dat ending. ScreenSize.headerSize bytes are then skipped
 * before both the measuring and the full decode.
 */
package com.evdeno.AUtility.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evdeno.AUtility.ScreenSize;
import com.evdeno.util2.StringUtil;
import com.evdeno.util.io.SkipInputStream;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.i.i;

public class AssetBitmapSource extends org.anddev.andengine.g.c.e.a implements org.anddev.andengine.g.c.a.a.a.a {

	private final int width, height;
	private final Context context;
	private final String assetPath;
	private boolean encrypted = true;

	// ===========================================================
	// Constructors
	// ===========================================================

	public AssetBitmapSource(final Context pContext, final String pAssetPath, boolean pEncrypted) {
		// The short form passes 0 for both texture sizes to the superclass.
		this(pContext, pAssetPath, 0, 0, pEncrypted);
	}
	public AssetBitmapSource(final Context pContext, final String pAssetPath,
			final int pTextureWidth, final int pTextureHeight, boolean pEncrypted) {
		super(pTextureWidth, pTextureHeight);
		this.context = pContext;
		encrypted = pEncrypted;
		if(encrypted)
			this.assetPath =StringUtil.stripSuffix(pAssetPath)+".dat";
		else
			this.assetPath = pAssetPath;
		
		final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		// Decoding bounds only fills outWidth and outHeight without allocating pixels.
		decodeOptions.inJustDecodeBounds = true;

		InputStream in = null;
		try {
			in = pContext.getAssets().open(this.assetPath);
			if(encrypted) {
				SkipInputStream skip = new SkipInputStream(in);
				// The header must be skipped first, or its bytes would be read as image data.
				skip.skip(ScreenSize.headerSize);
				BitmapFactory.decodeStream(skip, null, decodeOptions);
			} else {
				BitmapFactory.decodeStream(in, null, decodeOptions);
			}
		} catch (final IOException e) {
			// An open failure is only logged, so construction still completes.
			org.anddev.andengine.i.c.c("Failed loading Bitmap in AssetTextureSource. AssetPath: " + this.assetPath, e);
		} finally {
			i.a(in);
		}

		// Both values are read even on failure, taking whatever decodeOptions then holds.
		this.width = decodeOptions.outWidth;
		this.height = decodeOptions.outHeight;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	@Override
	public int b() {
		return this.width;
	}

	@Override
	public int a() {
		return this.height;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Bitmap a(final Bitmap.Config pBitmapConfig) { 
		Bitmap bmp = null;
		InputStream in = null;
		try {
			final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			decodeOptions.inPreferredConfig = pBitmapConfig;

			in = this.context.getAssets().open(this.assetPath);
			// Each call reopens the asset, because the constructor's stream is not kept.
			if(encrypted) {
				SkipInputStream skip = new SkipInputStream(in);
				skip.skip(ScreenSize.headerSize);
				bmp = BitmapFactory.decodeStream(skip, null, decodeOptions);
			} else { 
				bmp = BitmapFactory.decodeStream(in, null, decodeOptions);
			}
		} catch (final IOException e) {
			org.anddev.andengine.i.c.c("Failed loading Bitmap in AssetTextureSource. AssetPath: " + this.assetPath, e);
			// An IO failure returns null. decodeStream also returns null for undecodable data.
			return null;
		} finally {
			i.a(in);
		}
		return bmp;
	}

	@Override
	public String toString() {
		// For encrypted sources this shows the resolved .dat path.
		return this.getClass().getSimpleName() + "(" + this.assetPath + ")";
	}

}
