/*
 * Places a sprite and a shadowed "Coming Soon..." label to the right of the level pages and moves
 * them sideways together with the level list. rememberDragOffset must run before dragTo, because
 * dragTo adds the stored offset to each drag point. moveTo instead puts both at an absolute value,
 * which the animated scroll uses. The label is always placed textOffsetX from the value given to
 * the sprite.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ScreenSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.TextSize;
import com.evdeno.AUtility.color.ColorPreset;
import com.evdeno.AUtility.text.ShadowText;

public class ComingSoonPage
{

	MainGameScene scene;
	
	org.anddev.andengine.d.e.d comingSoonSprite;
	ShadowText comingSoonText;
	
	float textOffsetX = -30;
	
	public ComingSoonPage(MainGameScene pScene)
	{
		scene = pScene;
		
		// startX is declared further down, but field initializers run before this body, so it
		// already holds its value here. targetX is where animated scrolling will stop.
		targetX = startX;
	
		build();
		
	}
	
	void build()
	{
		comingSoonSprite = new org.anddev.andengine.d.e.d(startX, 200, scene.textures.getRegion(TextureName.OnWorking.name()));
		
		comingSoonText = new ShadowText(startX + textOffsetX, 400, scene.fonts.getFont(TextSize.Medium.name()), "Coming Soon...", 20, org.anddev.andengine.i.e.LEFT, 2, 2, scene.scene, ThemeSkin.MenuToy.ordinal());
		comingSoonText.setColors(ColorPreset.Black, ColorPreset.Orange);
		comingSoonText.setVisible(false);
	}
	
	float dragOffset;
	
	public void rememberDragOffset(float point)
	{
		// Stores comingSoonSprite.d() minus the point. dragTo adds this back, so a drag point
		// equal to this one gives the same value again and later points shift the page by the same
		// amount.
		dragOffset = comingSoonSprite.d() - point;
	
	}
	
	public void dragTo(float point)
	{
		float x = dragOffset + point;
		comingSoonSprite.a(x, comingSoonSprite.e());
		comingSoonText.setPosition(x + textOffsetX, comingSoonText.getWidth());
	}
	
	// starts just past the third level page
	float startX = ScreenSize.screenWidth * 3 + 140;
	float targetX;
	
	public void moveTo(float point)
	{
		comingSoonSprite.a(point, comingSoonSprite.e());
		comingSoonText.setPosition(point + textOffsetX, comingSoonText.getWidth());
	
	}

}
