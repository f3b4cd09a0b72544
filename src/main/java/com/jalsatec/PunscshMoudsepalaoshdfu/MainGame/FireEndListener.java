/*
 * End callback for the burn animation: it passes the tool's base coordinates to its button and
 * clears the working flag.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import org.anddev.andengine.d.e.a;

class FireEndListener implements org.anddev.andengine.d.e.b
{
	FireTool owner;
	FireEndListener(FireTool aOwner)
	{
		owner=aOwner;
	}
	
	@Override
	public void a(a pAnimatedSprite)
	{
		owner.effectSprite.a(false);
		owner.button.a(owner.baseX, owner.baseY);
		owner.button.a(true);
		owner.working=false;
	}
	
}
