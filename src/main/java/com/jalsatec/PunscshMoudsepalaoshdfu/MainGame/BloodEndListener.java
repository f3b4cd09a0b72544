/*
 * End callback for the blood animation; it passes false to the owner's shared sprite rather than
 * to the sprite it receives.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import org.anddev.andengine.d.e.a;

class BloodEndListener implements org.anddev.andengine.d.e.b
{

	BloodEffect owner;
	BloodEndListener(BloodEffect pOwner)
	{
		owner=pOwner;
	}
	@Override
	public void a(a pAnimatedSprite) 
	{
		owner.bloodSprite.a(false);
		
	}

}
