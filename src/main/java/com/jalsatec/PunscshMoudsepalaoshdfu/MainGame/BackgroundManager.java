/*
 * Sets up the stage backdrop and a shadow strip for the main game scene, then swaps the backdrop
 * image by stage number. The constructor builds both sprites once; later setStage calls only
 * reload scene.stageTexture, the texture the backdrop sprite was built from, so the sprite object
 * is kept and only its image source changes.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;

public class BackgroundManager
{

	MainGameScene scene;
	org.anddev.andengine.d.e.d background;
	org.anddev.andengine.d.e.d shadow;
	public BackgroundManager(MainGameScene pScene)
	{
		scene=pScene;
		initBackground();
	}
	void initBackground()
	{
		background=new BackgroundSprite(
				this, 
				0, 
				0, 
				scene.stageTexture.getRegion());
		scene.scene.a(ThemeSkin.Back.ordinal()).b(background);
		scene.scene.a(background, ThemeSkin.Back.ordinal());
		
		shadow=new org.anddev.andengine.d.e.d(0,0,480,60,scene.textures.getRegion(TextureName.ShadowCloud.name()));
		scene.scene.a(ThemeSkin.ToyEffect2.ordinal()).b(shadow);
		BlendHelper.setNormalBlend(shadow);
		shadow.d(0.8f);
	}
	
	public void setStage(int pStage)
	{
		String nextImagePath=null;
		// Stages 1 to 40 change image every ten stages, while 41 to 60 reuse the same four images
		// in five-stage bands: stage 47 falls in 46 to 50 and picks backgroundB. A stage below 1
		// or above 60 leaves nextImagePath null, so nothing is reloaded.
		if(pStage>=1 && pStage<=10)
			nextImagePath=ImagePaths.backgroundA;
		else if(pStage>=11 && pStage<=20)
			nextImagePath=ImagePaths.backgroundB;
		else if(pStage>=21 && pStage<=30)
			nextImagePath=ImagePaths.backgroundD;
		else if(pStage>=31 && pStage<=40)
			nextImagePath=ImagePaths.backgroundE;
		else if(pStage>=41 && pStage<=45)
			nextImagePath=ImagePaths.backgroundA;
		else if(pStage>=46 && pStage<=50)
			nextImagePath=ImagePaths.backgroundB;
		else if(pStage>=51 && pStage<=55)
			nextImagePath=ImagePaths.backgroundD;
		else if(pStage>=56 && pStage<=60)
			nextImagePath=ImagePaths.backgroundE;
		
		// reload the texture only when the background actually changes
		if(nextImagePath!=null)
		{
			// Skips loadRegion when the path is unchanged, so repeated calls for the same range do
			// not reload.
			if(!scene.stageTexture.getAssetName().equals(nextImagePath))
				scene.stageTexture.loadRegion(nextImagePath);
		}	
	}

}
