package com.evdeno.AUtility.color;

/**
 * Used to move sprites and align them
 *
 */
public class SpritePositioner {

	/**
	 * Align to right of a sprite based on its width
	 * @param sprite a Sprite that will be shifted
	 * @param x x Position, where the Sprite should be
	 */
	public static void alignToRight(org.anddev.andengine.d.d.c sprite, float x) {
		// For example, a 64 wide sprite aligned to x 300 starts at 236; y is unchanged.
		sprite.a(x - sprite.s(), sprite.e());
	}

	/**
	 * centers sprite at center of x and Y position
	 * @param sprite
	 * @param x
	 * @param y
	 */
	public static void centerAt(org.anddev.andengine.d.d.c sprite, float x, float y) {
		// Width and height are halved so the sprite's midpoint lands on x, y.
		sprite.a(x - sprite.s() / 2.0f, y - sprite.t()/2.0f);
	}

}
