/*
 * Progress bar made of a track sprite and a head sprite. updateProgress moves the head by value /
 * maxValue of the track's usable travel. setMaxValue must be called with a nonzero value first,
 * because maxValue starts at 0. The bar is built hidden until show is called.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ThemeSkin;

public class RateBar
{
	org.anddev.andengine.d.e.d background, head;
	
	MainGameScene scene;
	
	public RateBar(MainGameScene pScene)
	{
		scene = pScene;
		build();
	
		hide();
	}
	
	float travel;
	
	void build()
	{
		background = new org.anddev.andengine.d.e.d(8, 80, scene.textures.getRegion(TextureName.String01.name()));
		scene.scene.a(ThemeSkin.ToolBack.ordinal()).b(background);
		
		head = new org.anddev.andengine.d.e.d(0, 80, scene.textures.getRegion(TextureName.RateHead.name()));
		scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(head);
		
		// Fixed once at build from background.t() less 40 units, and never recomputed afterwards.
		travel = background.t() - 40;
	
	}
	
	float maxValue;
	
	public void setMaxValue(float value)
	{
		maxValue = value;
	}
	
	void setVisible(boolean visible)
	{
		background.a(visible);
		head.a(visible);
	}
	
	public void hide()
	{
		setVisible(false);
	}
	
	float progressValue, ratio;
	
	public void updateProgress(float value)
	{
		progressValue = value;
		// Example: with travel 400, a value of 30 against a max of 120 gives ratio 0.25 and an
		// offset of 100 from background.e(). A maxValue of 0 makes this float division give
		// Infinity or NaN.
		ratio = progressValue / maxValue;
		float offset = ratio * travel;
		float y = offset + background.e();
		head.a(head.d(), y);
	}
	
	public void show()
	{
		setVisible(true);
	}

}
