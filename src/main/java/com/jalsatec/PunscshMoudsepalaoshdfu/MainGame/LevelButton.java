/*
 * Pairs an object made from a tiled copy of the aLevelRect texture with a two-character ShadowText
 * level number kept at an offset of 20, 33 from it. beginDrag records the gap between the object's
 * d() value and the touch x. dragTo then passes touch x plus that gap, with the current e() as y,
 * to moveTo, which places both object and text. setSlot picks tile 0 to 4 and shows the number
 * only for slots 0 to 3. openLevel hands the stored level to the level select panel and then
 * starts it.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.TextSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.AUtility.text.ShadowText;
import com.evdeno.util2.StringUtil;

import org.anddev.andengine.d.e.a;

public class LevelButton {
    MainGameScene scene;
    a buttonSprite;
    ShadowText levelText;

    float originX, originY;
    float lastX, homeX;
    float dragOffset;
    /**
     * Text offset from the button's corner, applied in createButton and in every moveTo.
     */
    float textOffsetX = 20;
    float textOffsetY = 33;
    int level;

    public LevelButton(MainGameScene mainScene, float initX, float initY) {
        scene = mainScene;
        originX = initX;
        originY = initY;
        homeX = initX;
        lastX = homeX;
        createButton();
    }

    void  createButton() {
        buttonSprite = new a(originX, originY,
                scene.textures.getTiledCopy(TextureName.aLevelRect.name()));
        scene.scene.a(ThemeSkin.ToolBack.ordinal()).b(buttonSprite);
        // Capacity of 2 characters matches the width-2 padding used in setLevel.
        levelText = new ShadowText(
                originX + textOffsetX, originY + textOffsetY,
                scene.fonts.getFont(TextSize.Medium.name()),
                "00", 2, org.anddev.andengine.i.e.LEFT, 1.0f, 1.0f, scene.scene, ThemeSkin.ToolToy.ordinal());
        levelText.setPosition(originX + textOffsetX, originY + textOffsetY);
        levelText.setText("00");
        levelText.setVisible(false);
    }

    public void beginDrag(float touchX) {
        // Example: a button whose d() is 100 touched at x 130 gives dragOffset -30, so dragTo(200)
        // places it at 170 and it keeps its place under the finger.
        dragOffset = buttonSprite.d() - touchX;
    }

    public void moveTo(float x, float y) {
        buttonSprite.a(x, y);
        levelText.setPosition(textOffsetX + x, textOffsetY + y);
    }

    public void setLevel(int number) {
        level = number;
        String numberText = StringUtil.padZeros("" + number, 2);
        levelText.setText(numberText);
    }

    public void setButtonVisible(boolean status) {
        BlendHelper.setExclusiveVisible(buttonSprite, status);
        levelText.setVisible(status);
    }

    void openLevel() {
        // The level is selected before startLevel runs, because startLevel loads, labels and
        // stages the level from levelSelectPanel.
        scene.levelSelectPanel.selectLevel(level);
        scene.startLevel();
    }

    public void dragTo(float touchX) {
        moveTo(dragOffset + touchX, buttonSprite.e());
    }

    // Slot -1 shows the first tile without a number.
    public void setSlot(int index) {
        // Index i from 0 to 3 maps to tile i + 1, and index -1 maps to tile 0 and hides the
        // number. Any other index leaves the tile unchanged but still shows the number.
        if (index == -1) {
            buttonSprite.b(0);
        } else if (index == 0) {
            buttonSprite.b(1);
        } else if (index == 1) {
            buttonSprite.b(2);
        } else if (index == 2) {
            buttonSprite.b(3);
        } else if (index == 3) {
            buttonSprite.b(4);
        }

        if (index != -1) {
            levelText.setVisible(true);
        } else {
            levelText.setVisible(false);
        }
    }

    public float getX() {
        return buttonSprite.d();
    }

    public float getY() {
        return buttonSprite.e();
    }

    public boolean isLocked() {
        // Locked when o() returns 0, the same value that setSlot(-1) passes to b.
        return buttonSprite.o() == 0;
    }
}
