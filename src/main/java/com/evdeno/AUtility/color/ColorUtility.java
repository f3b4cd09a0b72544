/*
 * Turns named colour presets into packed 24-bit RGB integers and pushes a colour onto an a_2
 * object as three floats. toColorInt looks up each preset's red, green and blue bytes and packs
 * them with packRgb into an int laid out as 0xRRGGBB. applyColor splits such an int back into
 * channels with Android's Color helpers and scales each one to 0..1 before calling the object's a
 * method. applyNamedColor chains the lookup and the apply step, so callers can pass either a
 * preset or a raw int. The class holds no state, and its methods can be called in any order.
 */
package com.evdeno.AUtility.color;

import android.graphics.Color;

import org.anddev.andengine.d.a_2;

public class ColorUtility {

	/**
	 * Builds the colour as red shifted 16 bits, plus green shifted 8, plus blue. The alpha byte
	 * stays 0. This works only for channels from 0 to 255, because a larger value would carry into
	 * the next channel's byte. Every caller in this class passes values in that range.
	 */
	private static int packRgb(int r, int g, int b) {
		// For example, Coral (255, 127, 80) gives 16711680 + 32512 + 80 = 16744272, which is
		// 0xFF7F50.
		return 65536 * r + g * 256 + b;
	}

	/**
	 * Returns the packed 0xRRGGBB value for a preset by running one switch over the enum. A null
	 * preset throws NullPointerException when the switch runs. The result has no alpha, so code
	 * that reads it as ARGB would see it as fully transparent; applyColor reads only the three
	 * colour channels.
	 */
	public static int toColorInt(ColorPreset clr) {
		// Starts at 0 so that any preset without a case below falls through and returns 0, the
		// same value that Black gives.
		int color = 0;
		switch (clr) {
		case AliceBlue:
			color = packRgb(240, 248, 255);
			break;
		case AntiqueWhite:
			color = packRgb(250, 235, 215);
			break;
		// Aqua and Cyan below pack to the same value, 0x00FFFF, so the two presets can't be told
		// apart after conversion.
		case Aqua:
			color = packRgb(0, 255, 255);
			break;
		case Aquamarine:
			color = packRgb(127, 255, 212);
			break;
		case Azure:
			color = packRgb(240, 255, 255);
			break;
		case Beige:
			color = packRgb(245, 245, 220);
			break;
		case Bisque:
			color = packRgb(255, 228, 196);
			break;
		// Black packs to 0, which is also the fallback value, so a return of 0 can't show whether
		// a preset matched.
		case Black:
			color = packRgb(0, 0, 0);
			break;
		case BlanchedAlmond:
			color = packRgb(255, 235, 205);
			break;
		case Blue:
			color = packRgb(0, 0, 255);
			break;
		case BlueViolet:
			color = packRgb(138, 43, 226);
			break;
		case Brown:
			color = packRgb(165, 42, 42);
			break;
		case BurlyWood:
			color = packRgb(222, 184, 135);
			break;
		case CadetBlue:
			color = packRgb(95, 158, 160);
			break;
		case Chartreuse:
			color = packRgb(127, 255, 0);
			break;
		case Chocolate:
			color = packRgb(210, 105, 30);
			break;
		case Coral:
			color = packRgb(255, 127, 80);
			break;
		case CornflowerBlue:
			color = packRgb(100, 149, 237);
			break;
		case Cornsilk:
			color = packRgb(255, 248, 220);
			break;
		case Crimson:
			color = packRgb(220, 20, 60);
			break;
		case Cyan:
			color = packRgb(0, 255, 255);
			break;
		case DarkBlue:
			color = packRgb(0, 0, 139);
			break;
		case DarkCyan:
			color = packRgb(0, 139, 139);
			break;
		case DarkGoldenrod:
			color = packRgb(184, 134, 11);
			break;
		case DarkGray:
			color = packRgb(169, 169, 169);
			break;
		case DarkGreen:
			color = packRgb(0, 100, 0);
			break;
		case DarkKhaki:
			color = packRgb(189, 183, 107);
			break;
		// The constant is used with the spelling the enum declares. Changing the spelling here
		// without changing the enum would break compilation.
		case DarkMagena:
			color = packRgb(139, 0, 139);
			break;
		case DarkOliveGreen:
			color = packRgb(85, 107, 47);
			break;
		case DarkOrange:
			color = packRgb(255, 140, 0);
			break;
		case DarkOrchid:
			color = packRgb(153, 50, 204);
			break;
		case DarkRed:
			color = packRgb(139, 0, 0);
			break;
		case DarkSalmon:
			color = packRgb(233, 150, 122);
			break;
		case DarkSeaGreen:
			color = packRgb(143, 188, 143);
			break;
		case DarkSlateBlue:
			color = packRgb(72, 61, 139);
			break;
		case DarkSlateGray:
			color = packRgb(47, 79, 79);
			break;
		case DarkTurquoise:
			color = packRgb(0, 206, 209);
			break;
		case DarkViolet:
			color = packRgb(148, 0, 211);
			break;
		case DeepPink:
			color = packRgb(255, 20, 147);
			break;
		case DeepSkyBlue:
			color = packRgb(0, 191, 255);
			break;
		case DimGray:
			color = packRgb(105, 105, 105);
			break;
		case DodgerBlue:
			color = packRgb(30, 144, 255);
			break;
		case Firebrick:
			color = packRgb(178, 34, 34);
			break;
		case FloralWhite:
			color = packRgb(255, 250, 240);
			break;
		case ForestGreen:
			color = packRgb(34, 139, 34);
			break;
		// Fuchsia and Magenta both pack to 0xFF00FF, just as Aqua and Cyan share a value.
		case Fuchsia:
			color = packRgb(255, 0, 255);
			break;
		case Gainsboro:
			color = packRgb(220, 220, 220);
			break;
		case GhostWhite:
			color = packRgb(248, 248, 255);
			break;
		case Gold:
			color = packRgb(255, 215, 0);
			break;
		case Goldenrod:
			color = packRgb(218, 165, 32);
			break;
		case Gray:
			color = packRgb(128, 128, 128);
			break;
		case Green:
			color = packRgb(0, 128, 0);
			break;
		case GreenYellow:
			color = packRgb(173, 255, 47);
			break;
		case Honeydew:
			color = packRgb(240, 255, 240);
			break;
		case HotPink:
			color = packRgb(255, 105, 180);
			break;
		case IndianRed:
			color = packRgb(205, 92, 92);
			break;
		case Indigo:
			color = packRgb(75, 0, 130);
			break;
		case Ivory:
			color = packRgb(255, 255, 240);
			break;
		case Khaki:
			color = packRgb(240, 230, 140);
			break;
		case Lavender:
			color = packRgb(230, 230, 250);
			break;
		case LavenderBlush:
			color = packRgb(255, 240, 245);
			break;
		case LawnGreen:
			color = packRgb(124, 252, 0);
			break;
		case LemonChiffon:
			color = packRgb(255, 250, 205);
			break;
		case LightBlue:
			color = packRgb(173, 216, 230);
			break;
		case LightCoral:
			color = packRgb(240, 128, 128);
			break;
		case LightCyan:
			color = packRgb(224, 255, 255);
			break;
		case LightGoldenrodYellow:
			color = packRgb(250, 250, 210);
			break;
		case LightGray:
			color = packRgb(211, 211, 211);
			break;
		case LightGreen:
			color = packRgb(144, 238, 144);
			break;
		case LightPink:
			color = packRgb(255, 182, 193);
			break;
		case LightSalmon:
			color = packRgb(255, 160, 122);
			break;
		case LightSeaGreen:
			color = packRgb(32, 178, 170);
			break;
		case LightSkyBlue:
			color = packRgb(135, 206, 250);
			break;
		case LightSlateGray:
			color = packRgb(119, 136, 153);
			break;
		case LightSteelBlue:
			color = packRgb(176, 196, 222);
			break;
		case LightYellow:
			color = packRgb(255, 255, 224);
			break;
		case Lime:
			color = packRgb(0, 255, 0);
			break;
		case LimeGreen:
			color = packRgb(50, 205, 50);
			break;
		case Linen:
			color = packRgb(250, 240, 230);
			break;
		case Magenta:
			color = packRgb(255, 0, 255);
			break;
		case Maroon:
			color = packRgb(128, 0, 0);
			break;
		case MediumAquamarine:
			color = packRgb(102, 205, 170);
			break;
		case MediumBlue:
			color = packRgb(0, 0, 205);
			break;
		case MediumOrchid:
			color = packRgb(186, 85, 211);
			break;
		case MediumPurple:
			color = packRgb(147, 112, 219);
			break;
		case MediumSeaGreen:
			color = packRgb(60, 179, 113);
			break;
		case MediumSlateBlue:
			color = packRgb(123, 104, 238);
			break;
		case MediumSpringGreen:
			color = packRgb(0, 250, 154);
			break;
		case MediumTurquoise:
			color = packRgb(72, 209, 204);
			break;
		case MediumVioletRed:
			color = packRgb(199, 21, 133);
			break;
		case MidnightBlue:
			color = packRgb(25, 25, 112);
			break;
		case MintCream:
			color = packRgb(245, 255, 250);
			break;
		case MistyRose:
			color = packRgb(255, 228, 225);
			break;
		case Moccasin:
			color = packRgb(255, 228, 181);
			break;
		case NavajoWhite:
			color = packRgb(255, 222, 173);
			break;
		case Navy:
			color = packRgb(0, 0, 128);
			break;
		case OldLace:
			color = packRgb(253, 245, 230);
			break;
		case Olive:
			color = packRgb(128, 128, 0);
			break;
		case OliveDrab:
			color = packRgb(107, 142, 35);
			break;
		case Orange:
			color = packRgb(255, 165, 0);
			break;
		case OrangeRed:
			color = packRgb(255, 69, 0);
			break;
		case Orchid:
			color = packRgb(218, 112, 214);
			break;
		case PaleGoldenrod:
			color = packRgb(238, 232, 170);
			break;
		case PaleGreen:
			color = packRgb(152, 251, 152);
			break;
		case PaleTurquoise:
			color = packRgb(175, 238, 238);
			break;
		case PaleVioletRed:
			color = packRgb(219, 112, 147);
			break;
		case PapayaWhip:
			color = packRgb(255, 239, 213);
			break;
		case PeachPuff:
			color = packRgb(255, 218, 185);
			break;
		case Peru:
			color = packRgb(205, 133, 63);
			break;
		case Pink:
			color = packRgb(255, 192, 203);
			break;
		case Plum:
			color = packRgb(221, 160, 221);
			break;
		case PowderBlue:
			color = packRgb(176, 224, 230);
			break;
		case Purple:
			color = packRgb(128, 0, 128);
			break;
		case Red:
			color = packRgb(255, 0, 0);
			break;
		case RosyBrown:
			color = packRgb(188, 143, 143);
			break;
		case RoyalBlue:
			color = packRgb(65, 105, 225);
			break;
		case SaddleBrown:
			color = packRgb(139, 69, 19);
			break;
		case Salmon:
			color = packRgb(250, 128, 114);
			break;
		case SandyBrown:
			color = packRgb(244, 164, 96);
			break;
		case SeaGreen:
			color = packRgb(46, 139, 87);
			break;
		case SeaShell:
			color = packRgb(255, 245, 238);
			break;
		case Sienna:
			color = packRgb(160, 82, 45);
			break;
		case Silver:
			color = packRgb(192, 192, 192);
			break;
		case SkyBlue:
			color = packRgb(135, 206, 235);
			break;
		case SlateBlue:
			color = packRgb(106, 90, 205);
			break;
		case SlateGray:
			color = packRgb(112, 128, 144);
			break;
		case Snow:
			color = packRgb(255, 250, 250);
			break;
		case SpringGreen:
			color = packRgb(0, 255, 127);
			break;
		case SteelBlue:
			color = packRgb(70, 130, 180);
			break;
		case Tan:
			color = packRgb(210, 180, 140);
			break;
		case Teal:
			color = packRgb(0, 128, 128);
			break;
		case Thistle:
			color = packRgb(216, 191, 216);
			break;
		case Tomato:
			color = packRgb(255, 99, 71);
			break;
		case Turquoise:
			color = packRgb(64, 224, 208);
			break;
		case Violet:
			color = packRgb(238, 130, 238);
			break;
		case Wheat:
			color = packRgb(245, 222, 179);
			break;
		// White is the largest value the table can produce, 0xFFFFFF (16777215). It still fits in
		// the positive range of an int because the alpha byte is 0.
		case White:
			color = packRgb(255, 255, 255);
			break;
		case WhiteSmoke:
			color = packRgb(245, 245, 245);
			break;
		case Yellow:
			color = packRgb(255, 255, 0);
			break;
		case YellowGreen:
			color = packRgb(154, 205, 50);
			break;
		}

		// Each case ends in break, so exactly one assignment runs before this return.
		return color;
	}

	/**
	 * Accepts any int in 0xRRGGBB or ARGB form. Only the red, green and blue bytes are read, so
	 * any alpha byte in clr is dropped.
	 */
	public static void applyColor(a_2 sprite, int clr) {
		// Dividing by 255.0f maps each byte from 0..255 to 0..1. For Coral 0xFF7F50 the call gets
		// 1.0, about 0.498 and about 0.314. The float literal keeps the division from truncating
		// to 0 or 1, which integer division would do.
		sprite.a(Color.red(clr) / 255.0f, Color.green(clr) / 255.0f,
				Color.blue(clr) / 255.0f);
	}

	/**
	 * Looks up the preset with toColorInt and then applies it, so a null preset fails with an
	 * exception before the sprite is touched.
	 */
	public static void applyNamedColor(a_2 sprite, ColorPreset clrPreset) {
		applyColor(sprite, toColorInt(clrPreset));
	}
}
