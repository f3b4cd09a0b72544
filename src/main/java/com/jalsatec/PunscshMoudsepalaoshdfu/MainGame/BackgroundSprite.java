/*
 * Backdrop sprite built by BackgroundManager from the stage texture region; it keeps a reference
 * to that manager, and its touch handler ignores the local coordinates.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

class BackgroundSprite extends org.anddev.andengine.d.e.d
{
	BackgroundManager owner;
	BackgroundSprite(
			BackgroundManager aOwner,
			float pX,
			float pY,
			org.anddev.andengine.g.c.d.b pTextureRegion)
	{
		super(pX, pY, pTextureRegion);
		owner=aOwner;
	}
	
	
	@Override
	public boolean a(
			org.anddev.andengine.f.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX,
			float pTouchAreaLocalY)
	{
		// every touch on the background is consumed
		pSceneTouchEvent.e();
		return true;
	}
}
