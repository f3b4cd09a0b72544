/*
 * Fire tool whose burn spends one use, sets working and places a 36 by 260 hit rectangle and the
 * burn animation beside the touch; FireEndListener clears working afterwards.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ThemeSkin;

import org.anddev.andengine.d.e.a;

public class FireTool extends ToolItem
{
	public FireTool(MainGameScene pScene, float pBaseY)
	{
		super(pScene, pBaseY);
		offsetX=26;
		offsetY=80;
		textureKey=TextureName.Fire.name();
		effectKey=TextureName.aBurn.name();
		
		initSprites();
		initFire();
		hide();
	}
	
	float fireOffset=-55;


	void burn(float pX,float pY)
	{
		scene.playEffect(SoundEffect.ToolBurn);
		deselect();
		decrementCount();
		working=true;
		// Both x values add fireOffset and both y values subtract effectSprite.t(); the rectangle
		// also adds offsetX and offsetY, so a touch at x 200 gives the animation x 145 and the
		// rectangle x 171.
		hitArea.a(offsetX+pX+fireOffset, pY-effectSprite.t()+offsetY);
		effectSprite.a(fireOffset+pX, pY-effectSprite.t());
		effectSprite.a(true);
		effectSprite.a(100, 6,  new FireEndListener(this));
	}
	void initFire()
	{
		hitArea=new org.anddev.andengine.d.b.c(offsetX, offsetY, 36, 260);
		scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(hitArea);
		hitArea.c(0,0);
		hitArea.c(2);
		hitArea.a(false);
		
		
		effectSprite=new a(0,0,scene.textures.getTiledCopy(TextureName.aBurn.name()));
		scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(effectSprite);
		effectSprite.c(0,0);
		effectSprite.c(3);
		effectSprite.a(false);
	}

}
