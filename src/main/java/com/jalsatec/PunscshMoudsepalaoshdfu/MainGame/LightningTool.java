/*
 * Lightning tool whose strike spends one use, sets working and places a 480 by 10 hit strip and
 * the lightning animation at x 0 and the touch's height; LightningEndListener clears working
 * afterwards.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ThemeSkin;

import org.anddev.andengine.d.e.a;

public class LightningTool extends ToolItem
{
	public LightningTool(MainGameScene pScene, float pBaseY)
	{
		super(pScene, pBaseY);
		offsetX=0;
		offsetY=38;
		textureKey=TextureName.Lightning.name();
		effectKey=TextureName.aLightning.name();
		
		initSprites();
		initLightning();
		hide();
	}

	void strike(float pX,float pY)
	{
		scene.playEffect(SoundEffect.ToolLightning);
		deselect();
		decrementCount();
		working=true;
		// pX is unused: a touch at (300, 200) puts the animation at (0, 200) and the strip offsetY
		// lower, at (0, 238).
		hitArea.a(0,pY+offsetY);
		effectSprite.a(0, pY);
		effectSprite.a(true);
		effectSprite.a(100, 9, new LightningEndListener(this));
	}

	void initLightning()
	{
		hitArea=new org.anddev.andengine.d.b.c(offsetX, offsetY, 480, 10);
		scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(hitArea);
		hitArea.a(false);
		
		
		effectSprite=new a(
				0,
				0,
				scene.textures.getTiledCopy(TextureName.aLightning.name()));
		scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(effectSprite);
		effectSprite.a(false);
	}

}
