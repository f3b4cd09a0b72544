/*
 * Robolectric tests for shared utility code: a preferences subclass declared outside the utility
 * package saves and reloads fields set by name, the landscape default screen size is applied,
 * aligned text keeps its anchor rule after a(x, y), and named colours map to their expected ints.
 */
package com.evdeno;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.evdeno.AUtility.ScreenSize;
import com.evdeno.AUtility.color.ColorPreset;
import com.evdeno.AUtility.color.ColorUtility;
import com.evdeno.AUtility.store.PreferencesSuper;
import com.evdeno.AUtility.text.AlignedText;
import com.evdeno.util2.FieldAccessor;

@RunWith(RobolectricTestRunner.class)
public class UtilityRulesTest {
	/** Settings of another package, with a package-private field and a public Date, as PreferencesSuper's comment invites. */
	public static class Settings extends PreferencesSuper {
		int score;
		public Date when;

		public Settings(Context context) {
			super(context);
		}

		/**
		 * Empty; the test fills the fields itself before saving.
		 */
		@Override
		public void setDefaultValueAndSave() {
		}
	}

	@Test
	public void settingsOfAnotherPackageSaveLoadAndSetByName() {
		Context context = RuntimeEnvironment.getApplication();
		Settings saved = new Settings(context);
		// Both fields are written by name, one package-private int and one public Date, so saving
		// and loading must cover both visibilities and an object type.
		FieldAccessor.setFieldValue(saved, "score", 7);
		Date when = new Date(5000);
		FieldAccessor.setFieldValue(saved, "when", when);
		assertEquals(7, FieldAccessor.getFieldValue(saved, "score"));
		assertEquals(when, saved.when);
		saved.saveToPreferences();
		// A second instance reads back from the same application preferences, so equal values
		// prove they came from storage rather than from a shared object.
		Settings loaded = new Settings(context);
		loaded.loadFromPreferences();
		assertEquals(7, loaded.score);
		assertEquals(when, loaded.when);
	}

	@Test
	public void landscapeSizeIsApplied() {
		try {
			ScreenSize.applyDefaultSize(org.anddev.andengine.c.c.b.LANDSCAPE);
			assertEquals(800, ScreenSize.screenWidth);
			assertEquals(480, ScreenSize.screenHeight);
		} finally {
			// Restored in finally because ScreenSize holds static fields: a failed assertion still
			// leaves the portrait default for the tests that follow.
			ScreenSize.applyDefaultSize(org.anddev.andengine.c.c.b.PORTRAIT);
		}
	}

	@Test
	public void movedTextKeepsItsAlignment() {
		org.anddev.andengine.g.b.a font = new org.anddev.andengine.g.b.a(null, Typeface.DEFAULT, 32, true, 0);
		AlignedText centred = new AlignedText(240, 350, font, "Final Wave", org.anddev.andengine.i.e.CENTER, 20);
		centred.a(100f, 300f);
		// Centre alignment expects d() at the given x minus half of font.b for the string; right
		// alignment expects all of it subtracted, e.g. 300 minus font.b("12").
		assertEquals(100 - font.b("Final Wave") / 2f, centred.d(), 0.01f);
		AlignedText right = new AlignedText(400, 50, font, "12", org.anddev.andengine.i.e.RIGHT, 5);
		right.a(300f, 60f);
		assertEquals(300 - font.b("12"), right.d(), 0.01f);
	}

	@Test
	public void namedColours() {
		// Expected values carry no alpha byte; each fits in 24 bits as 0xRRGGBB.
		assertEquals(0xFFEBCD, ColorUtility.toColorInt(ColorPreset.BlanchedAlmond));
		assertEquals(0xFFFFF0, ColorUtility.toColorInt(ColorPreset.Ivory));
		assertEquals(0xFFDAB9, ColorUtility.toColorInt(ColorPreset.PeachPuff));
		assertEquals(0xC71585, ColorUtility.toColorInt(ColorPreset.MediumVioletRed));
	}
}
