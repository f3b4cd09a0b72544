/*
 * Full-screen touch area over the level list. It turns a press and release into either a tap or a
 * page swipe, and drags the level sprites while the finger moves. It does nothing while the
 * panel's inputEnabled is false. On release, a horizontal distance under 10 units counts as a tap
 * at the release point; anything larger goes to scrollPage with its sign.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.view.MotionEvent;

import com.evdeno.AUtility.DebugLog;

import java.util.Date;

class LevelSwipeArea extends org.anddev.andengine.d.b.c
{
	final LevelSelectPanel levelPanel;
	
	LevelSwipeArea(LevelSelectPanel panel, float x, float y, float width, float height)
	{
		super(x, y, width, height);
		levelPanel = panel;
	
	}
	
	boolean dragging = false;
	
	float dragStartX;
	
	/**
	 * Set at press and used only for the logged duration, not to tell taps from swipes.
	 */
	Date dragStartTime;
	
	@Override
	public boolean a(org.anddev.andengine.f.a.a_2 inputEvent, float x, float y)
	{
		if(levelPanel.inputEnabled == false)
		{
			return true;
		}
		
		switch(inputEvent.e())
		{
			case MotionEvent.ACTION_DOWN:
			{
			
				dragging = true;
				dragStartX = inputEvent.b();
				dragStartTime = new Date();
			}
			break;
			
			case MotionEvent.ACTION_UP:
			{
				// A release whose press came while input was off has no start of its own.
				if(dragging == false)
				{
					break;
				}
				dragging = false;
				float dX = inputEvent.b() - dragStartX;
				Date dragEndTime = new Date();
				long dMs = dragEndTime.getTime() - dragStartTime.getTime();
				DebugLog.logDebug("dX:" + dX + " dMs:" + dMs);
				// Example: press at 200 and release at 205 gives dX 5, a tap. A release at 120
				// gives dX -80, a swipe to the next page.
				if(Math.abs(dX) < 10)
				{
					levelPanel.handleTouch(inputEvent.b(), inputEvent.c());
				}
				else
				{
					levelPanel.scrollPage(dX);
				}
			}
			break;
			
			case MotionEvent.ACTION_MOVE:
			{
				if(dragging)
				{
					float dX = inputEvent.b() - dragStartX;
					
					// syncPositions reads this area back through dragArea.d() to place the
					// sprites, so this call must come before it.
					a(dX, e());
					
					DebugLog.logDebug("setPosition:" + (dX));
					
					//set the sprites' positions
					levelPanel.syncPositions();
				
				}
			}
			break;
		}
		return true;
	
	}

}
