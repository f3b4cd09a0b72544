package com.evdeno.AUtility.color;

import android.content.Context;

import com.evdeno.AUtility.texture.TextureFactory;

import org.anddev.andengine.g.c.a.a.a_2;

/**
 * Helper to load and hold a texture region
 * 
 */
public class TextureHolder {
	org.anddev.andengine.g.c.d.b region;
	org.anddev.andengine.h.a.b activity;
	Context context;
	String assetName;
	a_2 atlas;
	boolean encrypted;

	public TextureHolder(org.anddev.andengine.h.a.b pActivity,
			a_2 pAtlas,
			String pAssetName, boolean pEncrypted) {
		activity = pActivity;
		context = activity.getApplicationContext();
		atlas = pAtlas;
		encrypted = pEncrypted;
		assetName = pAssetName;
		
		loadRegion(assetName);
	}

	/**
	 * Returns the current region
	 * @return current TextureRegion
	 */
	public org.anddev.andengine.g.c.d.b getRegion() {
		return region;
	}

	/**
	 * loads a new region to be used
	 * @param assetName Name where the asset can be found
	 */
	public void loadRegion(String assetName) {
		this.assetName = assetName;
		// The texture is cleared before loading, so only the newly loaded region remains valid.
		atlas.h();

		// Both branches currently load the same way.
		if (!encrypted)
			region = TextureFactory.createTextureRegion(atlas, context, assetName, 0, 0);
		else
			region = TextureFactory.createTextureRegion(atlas, context, assetName, 0, 0);

	}
	
	/**
	 * Returns the asset name of the current region
	 * @return Name that is used in the current region
	 */
	public String getAssetName(){
		return assetName;
		
	}
}
