package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ScreenSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;

/**
 * Help panel shown at the start of some levels. While it is open, helpPanelOpen holds enemy
 * updates, wave release and tool touches.
 */
public class HelpPanel {
    MainGameScene scene;
    org.anddev.andengine.d.e.d panelSprite;
    org.anddev.andengine.d.b.c closeArea;

    /**
     * The panel is built hidden: createPanel adds the sprite and close area, then closePanel hides
     * them and clears helpPanelOpen.
     */
    public HelpPanel(MainGameScene mainScene) {
        scene = mainScene;
        createPanel();
        closePanel();
    }

    void createPanel() {
        // The sprite sits at 70,104 on the DialogBack layer. The close area is registered on
        // TopToy.
        panelSprite = new org.anddev.andengine.d.e.d(70, 104, scene.panelTexture.getRegion());
        scene.scene.a(ThemeSkin.DialogBack.ordinal()).b(panelSprite);
        // The close area covers the whole screen, so any touch closes the panel.
        closeArea = new HelpCloseArea(this, 0, 0, ScreenSize.screenWidth, ScreenSize.screenHeight);
        scene.scene.a(closeArea, ThemeSkin.TopToy.ordinal());
    }

    // Only some levels have a help picture to show.
    public void showHelp(int level) {
        String backgroundName = null;
        // Levels 1, 3, 5, 7, 9, 12, 15 and 18 map to howTo01 through howTo08. Any other level
        // leaves the panel as it was.
        if (level == 1) {
            backgroundName = ImagePaths.howTo01;
        } else if (level == 3) {
            backgroundName = ImagePaths.howTo02;
        } else if (level == 5) {
            backgroundName = ImagePaths.howTo03;
        } else if (level == 7) {
            backgroundName = ImagePaths.howTo04;
        } else if (level == 9) {
            backgroundName = ImagePaths.howTo05;
        } else if (level == 12) {
            backgroundName = ImagePaths.howTo06;
        } else if (level == 15) {
            backgroundName = ImagePaths.howTo07;
        } else if (level == 18) {
            backgroundName = ImagePaths.howTo08;
        }
        if (backgroundName != null) {
            // The texture is reloaded only when the asset differs, so showing the same page again
            // skips the load.
            if (!scene.panelTexture.getAssetName().equals(backgroundName)) {
                scene.panelTexture.loadRegion(backgroundName);
            }
            openPanel();
        }
    }

    void setPanelVisible(boolean value) {
        panelSprite.a(value);
        BlendHelper.setExclusiveVisible(closeArea, value);
    }

    public void closePanel() {
        setPanelVisible(false);
        scene.helpPanelOpen = false;
    }

    public void openPanel() {
        setPanelVisible(true);
        scene.helpPanelOpen = true;
    }
}
