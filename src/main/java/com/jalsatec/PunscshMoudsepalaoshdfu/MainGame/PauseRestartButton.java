package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

class PauseRestartButton extends org.anddev.andengine.d.e.d
{
	final PausePanel panel;
	
	PauseRestartButton(PausePanel panel_, float x, float y, org.anddev.andengine.g.c.d.b region)
	{
		super(x, y, region);
		panel = panel_;
	}
	
	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 inputEvent, float x, float y)
	{
		
		// Unlike the list button, this one leaves hiding the panel to startLevel.
		if(inputEvent.e() == 0)
		{
			panel.scene.startLevel();
			
		}
		return true;
	
	}

}
