/*
 * Shared base for the three tools. Each one owns a button, a recharge bar made of a gray and a
 * yellow rectangle, a count text and a selection marker, all placed relative to baseX and baseY.
 * Subclasses set their offsets and texture keys, then must call initSprites before hide or show,
 * because those use the sprites. Uses are counted in count against maxCount, and addProgress
 * refills one use after maxProgress calls.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.TextSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.AUtility.color.ColorPreset;
import com.evdeno.AUtility.color.ColorUtility;
import com.evdeno.AUtility.text.ShadowText;

import org.anddev.andengine.d.e.a;

public abstract class ToolItem
{
	/**
	 * The constructor overwrites this with its argument, so only baseX keeps its default.
	 */
	float baseY=710;
	float baseX=422;
	float offsetX=10;
	float offsetY=10;
	int maxCount=1;
	int count=1;
	/**
	 * Number of addProgress calls needed to refill one use: at 210, a tool at 0 of 1 needs 210
	 * calls.
	 */
	int maxProgress=210;
	/**
	 * Full length of the yellow bar: 2 less than the 56-wide gray bar, which it sits 1 pixel
	 * inside.
	 */
	float barWidth=54;
	org.anddev.andengine.d.e.d button;
	org.anddev.andengine.d.b.c grayBar;
	org.anddev.andengine.d.b.c yellowBar;
	org.anddev.andengine.d.e.d selectMarker;
	public a effectSprite;
	public org.anddev.andengine.d.b.c hitArea;
	ShadowText countText;
	
	int progress;
	MainGameScene scene;
	boolean selected;
	public boolean working;
	String textureKey;
	String effectKey;
	public ToolItem(MainGameScene pScene,float pBaseY)
	{
		scene=pScene;
		baseY=pBaseY;
	}
	void initSprites()
	{
		button=new ToolButton(this, baseX, baseY, scene.textures.getRegion(textureKey));
		scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(button);
		scene.scene.a(button, ThemeSkin.ToolToy.ordinal());
		BlendHelper.setNormalBlend(button);
		button.c(0,0);
		button.c(0.8f);
		
		grayBar=new org.anddev.andengine.d.b.c(baseX, baseY+80, 56, 8);
		scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(grayBar);
		BlendHelper.setNormalBlend(grayBar);
		ColorUtility.applyNamedColor(grayBar, ColorPreset.Gray);
		grayBar.d(0.5f);
		grayBar.a(false);
		
		yellowBar=new org.anddev.andengine.d.b.c(baseX+1, baseY+81, barWidth, 6);
		scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(yellowBar);
		BlendHelper.setNormalBlend(yellowBar);
		ColorUtility.applyNamedColor(yellowBar, ColorPreset.Yellow);
		yellowBar.d(0.5f);
		yellowBar.a(false);
		
		countText=new ShadowText(
				baseX+26-14, 
				baseY+55, 
				scene.fonts.getFont(TextSize.Small.name()), 
				count+"/"+maxCount, 
				5, 
				org.anddev.andengine.i.e.LEFT,
				1,
				1,
				scene.scene,
				ThemeSkin.ToolToy.ordinal());
		countText.setScaleCenter(0,0);
		countText.setScale(1.2f);

		selectMarker=new org.anddev.andengine.d.e.d(
				baseX, 
				baseY, 
				scene.textures.getRegion(TextureName.SelectTool.name()));
		scene.scene.a(ThemeSkin.ToolToy.ordinal()).b(selectMarker);
		selectMarker.c(0,0);
		selectMarker.b(0.75f,0.8f);
		selectMarker.a(false);
	}
	
	/**
	 * Replaces count and progress with no range check, then redraws the bar before the count text.
	 */
	void setState(int pCount,int pProgress)
	{
		count=pCount;
		progress=pProgress;
		refreshBar();
		refreshCount();
	}
	
	void setVisible(boolean pVisible)
	{
		BlendHelper.setExclusiveVisible(button, pVisible);
		countText.setVisible(pVisible);
		if(pVisible)
		{
			refreshCount();
			// On show, the marker follows the stored selected flag, so a selection survives a hide
			// and show; the bars are set through refreshCount.
			if(selected)
			{
				selectMarker.a(true);
			}
		}
		else
		{
			// Hiding clears the marker and both bars but leaves selected as it was.
			selectMarker.a(false);
			grayBar.a(false);
			yellowBar.a(false);
		}
	}
	public void hide()
	{
		setVisible(false);
	}
	
	public void show()
	{
		setVisible(true);
	}
	
	/**
	 * Only selecting plays a sound; deselect is silent, so the three deselect calls in
	 * toggleSelect make no sound.
	 */
	void select()
	{
		scene.playEffect(SoundEffect.Select);
		selected=true;
		selectMarker.a(true);
	}
	void deselect()
	{
		selected=false;
		selectMarker.a(false);
	}
	
	void toggleSelect()
	{
		// A press on a tool with no uses left does nothing, so an empty tool cannot be selected.
		if(count>0)
		{
			if(selected)
				deselect();
			else
			{
				// only one tool can be selected at a time
				scene.bombTool.deselect();
				scene.fireTool.deselect();
				scene.lightningTool.deselect();
				select();
			}
		}
	}
	void decrementCount()
	{
		// count has no floor here; the count>0 check in toggleSelect is what keeps an empty tool
		// from being selected and used.
		count--;
		refreshCount();
	}
	void incrementCount()
	{
		count++;
		refreshCount();
	}
	void refreshCount()
	{
		countText.setText(count+"/"+maxCount);
		if(count<=0)
		{
			button.d(0.5f);
		}
		else
		{
			button.d(1f);
		}
		// the recharge bar is shown only while the tool is not full
		if(count>=maxCount)
		{
			grayBar.a(false);
			yellowBar.a(false);
		}
		else
		{
			grayBar.a(true);
			yellowBar.a(true);
		}
	}
	
	void refreshBar()
	{
		// The yellow bar's f() value grows with progress: 105 of 210 gives 0.5 × 54 = 27.
		float percent=((float)progress)/((float)maxProgress);
		yellowBar.f(percent*barWidth);
	}
	void addProgress()
	{
		// Progress builds only while count is below maxCount. On reaching maxProgress it resets to
		// 0 and adds one use, so the 210th call takes count from 0 to 1, and refreshCount then
		// takes its full-count branch.
		if(count<maxCount)
		{
			progress++;
			refreshBar();
			if(progress>=maxProgress)
			{
				progress=0;
				incrementCount();
			}
		}
	}
}
