/*
 * Shows a one-off "Final Wave" text and grows it over a fixed number of steps. createWarning
 * builds the text once with its colours, alpha and starting scale, and leaves it hidden.
 * startWarning plays the warning sound, restores the base scale, shows the text and zeroes
 * warningStep. Each later stepWarning call, made from the scene's first tick, advances the growth
 * until the text hides itself.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.TextSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.ColorPreset;
import com.evdeno.AUtility.text.ShadowText;

public class FinalWaveWarning {
    MainGameScene scene;
    ShadowText warningText;

    /**
     * Number of stepWarning calls from startWarning until the text is hidden.
     */
    int totalSteps = 50;
    int warningStep;
    float baseScale = 1.6f;

    public FinalWaveWarning(MainGameScene mainScene) {
        scene = mainScene;
        createWarning();
    }

    void createWarning() {
        warningText = new ShadowText(240.0f, 350.0f,
                scene.fonts.getFont(TextSize.Medium.name()), "Final Wave", 20,
                org.anddev.andengine.i.e.CENTER, 2.0f, 2.0f, scene.scene, ThemeSkin.ToolToy.ordinal());
        warningText.setColors(ColorPreset.Orange, ColorPreset.Red);
        warningText.applyBlendFunction();
        warningText.setAlpha(0.7f);
        warningText.setScale(baseScale);
        warningText.setVisible(false);
    }

    void setWarningVisible(boolean status) {
        warningText.setVisible(status);
    }

    void startWarning() {
        scene.playEffect(SoundEffect.FinalWaveWarning);
        warningText.setScale(baseScale);
        warningText.setVisible(true);
        warningStep = 0;
    }

    // Grows the text a little each step and hides it after the last one.
    void stepWarning() {
        // Once warningStep reaches totalSteps, later calls change nothing until startWarning
        // zeroes it again.
        if (warningStep < totalSteps) {
            warningStep++;
            // Scale rises linearly from baseScale to baseScale + 0.8. At step 25 of 50 the ratio
            // is 0.5 and the scale is 1.6 + 0.4 = 2.0. At step 50 it reaches 2.4 and the text is
            // hidden.
            float ratio = ((float) warningStep / (float) totalSteps);
            float growth = 0.8f * ratio;
            float scale = baseScale + growth;
            warningText.setScale(scale);
            if (warningStep >= totalSteps) {
                hideWarning();
            }
        }
    }

    void hideWarning() {
        warningText.setVisible(false);
    }

    /**
     * Hides the text without touching warningStep; stepWarning never shows the text, so later
     * ticks cannot bring it back.
     */
    public void resetWarning() {
        setWarningVisible(false);
    }
}
