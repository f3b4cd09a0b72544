package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.TextSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.AUtility.text.ShadowText;
import com.evdeno.util2.StringUtil;

import org.anddev.andengine.d.e.a;

/**
 * Level tile with a two-digit number that can be dragged sideways; tapping it selects its level
 * and starts that level.
 */
public class LevelButton {
    MainGameScene scene;
    a counterSprite;
    ShadowText counterText;

    /**
     * originX and originY are the start position; homeX and lastX start at the same x.
     */
    float originX, originY;
    float lastX, homeX;
    float dragOffset;
    float textOffsetX = 20;
    float textOffsetY = 33;
    int count;

    public LevelButton(MainGameScene mainScene, float initX, float initY) {
        scene = mainScene;
        originX = initX;
        originY = initY;
        homeX = initX;
        lastX = homeX;
        createCounter();
    }

    void  createCounter() {
        counterSprite = new a(originX, originY,
                scene.textures.getTiledCopy(TextureName.aLevelRect.name()));
        scene.scene.a(ThemeSkin.ToolBack.ordinal()).b(counterSprite);
        counterText = new ShadowText(
                originX + textOffsetX, originY + textOffsetY,
                scene.fonts.getFont(TextSize.Medium.name()),
                "00", 2, org.anddev.andengine.i.e.LEFT, 1.0f, 1.0f, scene.scene, ThemeSkin.ToolToy.ordinal());
        // The text is kept at textOffsetX, textOffsetY from the tile.
        counterText.setPosition(originX + textOffsetX, originY + textOffsetY);
        counterText.setText("00");
        counterText.setVisible(false);
    }

    public void beginDrag(float touchX) {
        // Keeps the offset between the touch and the tile so that dragging does not jump.
        dragOffset = counterSprite.d() - touchX;
    }

    public void moveTo(float x, float y) {
        counterSprite.a(x, y);
        counterText.setPosition(textOffsetX + x, textOffsetY + y);
    }

    /**
     * Pads to two places, so 5 shows as "05".
     */
    public void setCount(int number) {
        count = number;
        String numberText = StringUtil.padZeros("" + number, 2);
        counterText.setText(numberText);
    }

    public void setCounterVisible(boolean status) {
        BlendHelper.setExclusiveVisible(counterSprite, status);
        counterText.setVisible(status);
    }

    /**
     * Selects the level before startLevel, which reads selectedLevel.
     */
    void applyCount() {
        scene.levelSelectPanel.selectLevel(count);
        scene.startLevel();
    }

    /**
     * Only x follows the touch; y keeps its current value.
     */
    public void dragTo(float touchX) {
        moveTo(dragOffset + touchX, counterSprite.e());
    }

    // Slot -1 shows the first tile without a number.
    public void setSlot(int index) {
        if (index == -1) {
            counterSprite.b(0);
        } else if (index == 0) {
            counterSprite.b(1);
        } else if (index == 1) {
            counterSprite.b(2);
        } else if (index == 2) {
            counterSprite.b(3);
        } else if (index == 3) {
            counterSprite.b(4);
        }

        if (index != -1) {
            counterText.setVisible(true);
        } else {
            counterText.setVisible(false);
        }
    }

    public float getX() {
        return counterSprite.d();
    }

    public float getY() {
        return counterSprite.e();
    }

    public boolean isSettled() {
        return counterSprite.o() == 0;
    }
}
