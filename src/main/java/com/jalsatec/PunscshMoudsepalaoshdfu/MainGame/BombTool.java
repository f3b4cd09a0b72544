/*
 * Bomb tool whose throwBomb spends one use, sets working and centres a 240 by 240 hit rectangle
 * and the explosion animation on the touch; BombEndListener clears working at the end.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.SpritePositioner;

import org.anddev.andengine.d.e.a;

public class BombTool extends ToolItem
{
	
	public BombTool(MainGameScene pScene, float pBaseY)
	{
		super(pScene, pBaseY);
		offsetX=10;
		offsetY=10;
		textureKey=TextureName.Bomb.name();
		effectKey=TextureName.aExplode.name();
		
		initSprites();
		initBomb();
		hide();
	}

	

	void throwBomb(float pX,float pY)
	{
		scene.playEffect(SoundEffect.ToolBomb);
		deselect();
		decrementCount();
		working=true;
		// Only the hit rectangle is shifted by offsetX and offsetY: a touch at (100, 200) centres
		// it at (110, 210), while the explosion centres at (100, 200).
		SpritePositioner.centerAt(hitArea, offsetX+pX, offsetY+pY);
		SpritePositioner.centerAt(effectSprite, pX, pY);

		effectSprite.a(true);
		effectSprite.a(100, false, new BombEndListener(this));
	}
	
	void initBomb()
	{
		hitArea=new org.anddev.andengine.d.b.c(offsetX, offsetY, 240, 240);
		scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(hitArea);
		hitArea.a(false);
		
		
		effectSprite=new a(0,0,scene.textures.getTiledCopy(TextureName.aExplode.name()));
		scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(effectSprite);
		effectSprite.c(0,0);
		effectSprite.c(2.5f);
		effectSprite.a(false);
		
		
	}


}
