package com.evdeno.AUtility.text;

import com.evdeno.AUtility.color.ColorPreset;
import com.evdeno.AUtility.color.ColorUtility;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.i.e;

/**
 * A text drawn together with an offset shadow copy of itself.<br>
 * Both texts are attached to the given layer, the shadow below the main text.
 */
public class ShadowText {

	/**
	 * Position of the main text; the shadow sits at this point plus the offset.
	 */
	float posX, posY;
	float shadowDx, shadowDy;

	org.anddev.andengine.g.b.a font;
	e alignment;
	org.anddev.andengine.d.c.b layer;
	int layerIndex;
	int counter = 0;

	AlignedText mainText;
	AlignedText shadowText;

	/**
	 * Applies standard alpha blending to both texts
	 */
	public void applyBlendFunction()  {
		// Both copies get identical settings so they always look alike.
		mainText.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		shadowText.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	/**
	 * Sets the same scale for both axes in one step
	 * @param pScale
	 */
	public void setScale(final float pScale) {
		mainText.c(pScale);
		shadowText.c(pScale);
	}

	/**
	 * Sets opacity in one step from 0.0f to 1.0f invisible to fully visible
	 * @param pAlpha
	 */
	public void setAlpha(final float pAlpha) {
		mainText.d(pAlpha);
		shadowText.d(pAlpha);
	}

	/**
	 * Moves the text, the shadow keeps its offset
	 * @param pX
	 * @param pY
	 */
	public void setPosition(final float pX, final float pY) {
		posX = pX;
		posY = pY;

		mainText.a(posX, posY);
		// For example, position 100,50 with offset 2,3 puts the shadow at 102,53.
		shadowText.a(posX + shadowDx, posY + shadowDy);
	}

	public void setColors(final ColorPreset pMain, final ColorPreset pShadow) {
		ColorUtility.applyNamedColor(mainText, pMain);
		ColorUtility.applyNamedColor(shadowText, pShadow);
	}

	/**
	 * Sets new text to be displayed
	 * @param pText Text as string that should be displayed
	 */
	public void setText(String pText) {
		mainText.a(pText);
		shadowText.a(pText);
	}

	public void setVisible(boolean pVisible) {
		mainText.a(pVisible);
		shadowText.a(pVisible);
	}

	/**
	 * Only the main text is measured; the shadow has the same text and font.
	 */
	public float getWidth() {
		return mainText.e();
	}
	
	public void setScaleCenter(float centerX, float centerY){
		mainText.c(centerX, centerY);
		shadowText.c(centerX, centerY);
	}
	
	public ShadowText(final float pX, final float pY, final org.anddev.andengine.g.b.a pFont,
 final String pText,final int pMaxCharacters, final e pAlignment,
			final float pShadowDx,final float pShadowDy, final org.anddev.andengine.d.c.b pLayer, final int pLayerIndex) {
		posX = pX;
		posY = pY;
		font = pFont;
		alignment = pAlignment;

		shadowDx = pShadowDx;
		shadowDy = pShadowDy;

		layer = pLayer;
		layerIndex = pLayerIndex;

		mainText = new AlignedText(posX, posY, font, pText,alignment,pMaxCharacters);
		shadowText = new AlignedText(posX + shadowDx, posY + shadowDy,font, pText,alignment,pMaxCharacters);

		// The shadow is attached first so it is drawn beneath the main text.
		layer.a(layerIndex).b(shadowText);
		layer.a(layerIndex).b(mainText);
	}

	public ShadowText(final float pX, final float pY, final org.anddev.andengine.g.b.a pFont,
 final String pText,final int pMaxCharacters, final e pAlignment,
			final float pShadowOffset, final org.anddev.andengine.d.c.b pLayer, final int pLayerIndex) {
		// One offset used for both axes places the shadow diagonally.
		this(pX, pY, pFont, pText,pMaxCharacters,pAlignment, pShadowOffset,
				pShadowOffset, pLayer, pLayerIndex);
	}

}
