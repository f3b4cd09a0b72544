/*
 * Keeps one reusable blood animation for the scene: play centres it on the given point and starts
 * it, and BloodEndListener handles the end.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.SpritePositioner;

import org.anddev.andengine.d.e.a;

public class BloodEffect
{

	MainGameScene scene;
	a bloodSprite;
	public BloodEffect(MainGameScene pScene)
	{
		scene=pScene;
		init();
	}
	
	void init()
	{
		bloodSprite=new a(0,0,scene.textures.getTiledCopy(TextureName.aBlood.name()));
		scene.scene.a(ThemeSkin.ToyEffect.ordinal()).b(bloodSprite);
		bloodSprite.a(false);
		
	}
	
	public void play(float pX,float pY)
	{
		SpritePositioner.centerAt(bloodSprite, pX, pY);
		bloodSprite.a(true);
		// Each play makes a new end listener, but there is only one sprite, so a second play moves
		// that same sprite.
		bloodSprite.a(120,0, new BloodEndListener(this));
	}

}
