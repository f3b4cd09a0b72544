package com.evdeno.AUtility.texture;

import android.content.Context;

import org.anddev.andengine.g.c.a.a.a_2;
import org.anddev.andengine.g.c.d.c;
import org.anddev.andengine.g.c.d.d;

/**
 * Helper to load a Texture from the asset path using the .dat as extension.<br>
 * 
 */
public class TextureFactory {

	/**
	 * Either empty or ending with "/", enforced by setAssetBasePath, so plain concatenation with
	 * an asset name gives a valid path.
	 */
	private static String assetBasePath = "";

	private static boolean filtered;
	/**
	 * Read when each source is created, so changing it affects only textures created afterwards.
	 */
	private static boolean encrypted = true;
	
	/**
	 * Creates a new texture region based on a given asset name
	 * @param pTexture
	 * @param pContext
	 * @param pAssetName
	 * @param pTextureX
	 * @param pTextureY
	 * @return
	 */
	public static org.anddev.andengine.g.c.d.b createTextureRegion(final a_2 pTexture,final Context pContext, final String pAssetName, final int pTextureX, final int pTextureY) {
		return createTextureRegion(pTexture, pContext, pAssetName, pTextureX, pTextureY, encrypted);
	}

	/**
	 * Creates a new texture region based on a given asset name, with or without the asset header
	 */
	public static org.anddev.andengine.g.c.d.b createTextureRegion(final a_2 pTexture,final Context pContext, final String pAssetName, final int pTextureX, final int pTextureY, final boolean pEncrypted) {
		// The position is the region's place in the atlas texture, in texels.
		return createTextureRegionFromSource(pTexture, new AssetBitmapSource(pContext, TextureFactory.assetBasePath + pAssetName, pEncrypted), pTextureX, pTextureY);
	}
	
	/**
	 * Creates a new texture region, based on a given image source
	 * @param pTexture
	 * @param pTextureBitmapSource
	 * @param pTextureX
	 * @param pTextureY
	 * @return
	 */
	public static org.anddev.andengine.g.c.d.b createTextureRegionFromSource(final a_2 pTexture,final org.anddev.andengine.g.c.a.a.a.a pTextureBitmapSource, final int pTextureX, final int pTextureY) {
	return c.a(pTexture, pTextureBitmapSource, pTextureX, pTextureY, TextureFactory.filtered);
	}

	/**
	 * Creates a new texture region in a buildable texture from a given asset name
	 * @param pBuildableTexture
	 * @param pContext
	 * @param pAssetName
	 * @return
	 */
	public static org.anddev.andengine.g.c.d.b createBuildableTextureRegion(final org.anddev.andengine.g.c.a.a.c pBuildableTexture, final Context pContext, final String pAssetName) {
		return createBuildableTextureRegionFromSource(pBuildableTexture, new AssetBitmapSource(pContext, TextureFactory.assetBasePath + pAssetName, encrypted));
	}
			
	/**
	 * Creates a tiled texture region in a buildable texture from a given asset name
	 * @param pBuildableTexture
	 * @param pContext
	 * @param pAssetName
	 * @param columns
	 * @param rows
	 * @return
	 */
	public static d createTiledTextureRegion(final org.anddev.andengine.g.c.a.a.c pBuildableTexture, final Context pContext, final String pAssetName,int columns, int rows) {
		return createTiledTextureRegionFromSource(pBuildableTexture, new AssetBitmapSource(pContext, TextureFactory.assetBasePath + pAssetName, encrypted), columns, rows);
	}
	
	/**
	 * Creates a texture region in a buildable texture using a given bitmap source
	 * @param pBuildableTexture
	 * @param pTextureBitmapSource
	 * @return
	 */
	public static org.anddev.andengine.g.c.d.b createBuildableTextureRegionFromSource(final org.anddev.andengine.g.c.a.a.c pBuildableTexture, final org.anddev.andengine.g.c.a.a.a.a pTextureBitmapSource) {
		return org.anddev.andengine.g.c.a.b.c.a(pBuildableTexture, pTextureBitmapSource, TextureFactory.filtered);
	}

	/**
	 * Creates a tiled texture region in a buildable texture using a given bitmap source.<br>
	 * @param pBuildableTexture
	 * @param pTextureBitmapSource
	 * @param columns
	 * @param rows
	 * @return
	 */
	public static d createTiledTextureRegionFromSource(final org.anddev.andengine.g.c.a.a.c pBuildableTexture, final org.anddev.andengine.g.c.a.a.a.a pTextureBitmapSource,int columns,int rows) {
		return org.anddev.andengine.g.c.a.b.c.a(pBuildableTexture, pTextureBitmapSource, columns, rows, TextureFactory.filtered);
	}
	
	public static void setAssetBasePath(final String pAssetBasePath) {
		// An empty path is accepted to mean assets at the root.
		if (pAssetBasePath.endsWith("/") || pAssetBasePath.length() == 0)
			TextureFactory.assetBasePath = pAssetBasePath;
		else
			throw new IllegalArgumentException("pAssetBasePath must end with '/' or be lenght zero.");
	}

	/**
	 * Sets whether assets carry a header that is skipped before decoding
	 * @param pEncrypted
	 */
	public static void setEncrypted(boolean pEncrypted) {
		encrypted = pEncrypted;
	}
}
