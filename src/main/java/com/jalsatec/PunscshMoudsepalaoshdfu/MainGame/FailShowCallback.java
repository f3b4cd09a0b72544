/*
 * Timed callback queued by FailPanel.showFail; when it runs it re-enables the panel's input and
 * calls d(1f) on both buttons, undoing the d(0.5f) set at show time.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import org.anddev.andengine.c.b.b.a;

class FailShowCallback implements a
{
	final FailPanel panel;
	
	FailShowCallback(FailPanel panel_)
	{
		panel = panel_;
	}
	
	@Override
	public void a(org.anddev.andengine.c.b.b.b handler)
	{
		panel.inputEnabled = true;
		//set buttons visible
		panel.listButton.d(1f);
		panel.restartButton.d(1f);
	}

}
