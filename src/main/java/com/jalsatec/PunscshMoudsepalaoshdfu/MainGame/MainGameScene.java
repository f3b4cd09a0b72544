/*
 * Runs a level: the constructor loads three preference stores, builds every panel, life counter,
 * tool and the pause button, then restores each tool's saved count and seconds. startLevel resets
 * the scene, loads the selected level, totals its mice from waveQueue, sets stage and help
 * picture, and clears the pause. Three timer ticks then drive play: the second releases due queue
 * entries into monsters, the first updates each live enemy and steps the final-wave text, the
 * third advances tool progress. Escaped mice cost cheese, and once consumed mice reach the total
 * the level is won after a 1.5 delay. levelLost and levelWon end play.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import android.content.Context;
import android.os.Vibrator;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.enemy.EnemyBase;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesGameSettings;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesUser;
import com.jalsatec.PunscshMoudsepalaoshdfu.Store.PreferencesWorld1_ClearStar;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.ItemData;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.ItemList;
import com.jalsatec.PunscshMoudsepalaoshdfu.level.LevelLoader;
import com.evdeno.AUtility.DebugLog;
import com.evdeno.AUtility.TextSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.AUtility.color.ColorPreset;
import com.evdeno.AUtility.color.TextureHolder;
import com.evdeno.AUtility.store.FontStore;
import com.evdeno.AUtility.store.SoundStore;
import com.evdeno.AUtility.store.TextureStore;
import com.evdeno.AUtility.text.ShadowText;
import com.evdeno.AUtility.timing.TimedScene;
import com.evdeno.misc.RandomUtil;

import java.util.ArrayList;

public class MainGameScene extends TimedScene {
    ActivityMainGame activity;
    TextureHolder stageTexture;
    TextureHolder panelTexture;
    Vibrator vibrator;

    PreferencesGameSettings gameSettings;
    PreferencesUser userPrefs;
    PreferencesWorld1_ClearStar clearStarPrefs;

    LevelLoader levelLoader;
    public GameHolder gameHolder;
    public SettingsVibrator settingsVibrator;

    MonsterPool monsterPool;
    ToolTouchLayer toolTouchLayer;
    BackgroundManager backgroundManager;
    LevelSelectPanel levelSelectPanel;
    public LevelClearPanel clearPanel;
    public FinalWaveWarning finalWaveWarning;
    public CheeseLives cheeseLives;
    public BloodEffect bloodEffect;
    public PausePanel pauseMenu;
    public FailPanel failPanel;

    public BombTool bombTool;
    public FireTool fireTool;
    public HelpPanel helpPanel;
    public LightningTool lightningTool;

    org.anddev.andengine.d.e.d pauseButton;
    public HeartLives heartLives;
    public RateBar rateBar;
    ItemList waveQueue;
    /**
     * Live enemies taken from monsterPool. removeMonster drops one, and resetLevel despawns them
     * all before clearing the list.
     */
    ArrayList monsters = new ArrayList();
    ShadowText levelText;

    /**
     * The paused, levelStarted, levelFailed and helpPanelOpen flags together gate enemy updates,
     * wave release and tool touches.
     */
    boolean paused;
    boolean levelStarted;
    boolean levelFailed;
    boolean helpPanelOpen;
    /**
     * totalMice is the sum of the solid values of all queue entries; consumedMice counts
     * consumeMouse calls toward it.
     */
    int totalMice;
    int consumedMice;
    /**
     * Level clock, advanced by 0.1 on each second tick and compared with each queue entry's
     * position.
     */
    float elapsedTime;

    public MainGameScene(ActivityMainGame activity, org.anddev.andengine.h.a.b gameActivity,
                         org.anddev.andengine.d.c.b scene, TextureStore textureStore,
                         FontStore fontStore, SoundStore soundStore, TextureHolder stageHolder, TextureHolder panelHolder) {
        super(gameActivity, scene);
        this.activity = activity;
        // textures, fonts and sounds are inherited fields. They must be set before createSprites,
        // whose helpers read them.
        textures = textureStore;

        fonts = fontStore;
        sounds = soundStore;
        stageTexture = stageHolder;
        panelTexture = panelHolder;

        // The vibrator service is fetched here, but vibration calls go through settingsVibrator.
        vibrator = (Vibrator) gameActivity.getSystemService(Context.VIBRATOR_SERVICE);

        // userPrefs must be loaded before the tool state is restored below.
        gameSettings = new PreferencesGameSettings(gameActivity);
        gameSettings.loadFromPreferences();
        userPrefs = new PreferencesUser(gameActivity);
        userPrefs.loadFromPreferences();
        clearStarPrefs = new PreferencesWorld1_ClearStar(gameActivity);
        clearStarPrefs.loadFromPreferences();
        levelLoader = new LevelLoader(gameActivity);
        gameHolder = new GameHolder(this);
        settingsVibrator = new SettingsVibrator(this);

        createSprites();

        // Tools can only take their saved state after createSprites has built them; each is then
        // hidden until startLevel shows it.
        bombTool.setState(userPrefs.BombNumber, userPrefs.BombSeconds);
        bombTool.hide();
        fireTool.setState(userPrefs.FireNumber, userPrefs.FireSeconds);
        fireTool.hide();
        lightningTool.setState(userPrefs.LightningNumber, userPrefs.LightningSeconds);
        lightningTool.hide();
    }

    private void createSprites() {
        monsterPool = new MonsterPool(this);
        toolTouchLayer = new ToolTouchLayer(this);
        backgroundManager = new BackgroundManager(this);
        levelSelectPanel = new LevelSelectPanel(this);
        levelSelectPanel.updateStars();
        heartLives = new HeartLives(this);
        cheeseLives = new CheeseLives(this);
        bloodEffect = new BloodEffect(this);
        failPanel = new FailPanel(this);
        pauseMenu = new PausePanel(this);
        clearPanel = new LevelClearPanel(this);
        rateBar = new RateBar(this);
        finalWaveWarning = new FinalWaveWarning(this);
        helpPanel = new HelpPanel(this);
        fireTool = new FireTool(this, 530f);
        bombTool = new BombTool(this, 620f);
        lightningTool = new LightningTool(this, 710f);

        levelText = new ShadowText(100.0f, 7.0f,
                fonts.getFont(TextSize.Small.name()), "", 16,
                org.anddev.andengine.i.e.LEFT, 2.0f, scene, ThemeSkin.ToolToy.ordinal());
        levelText.setText("Level 1");
        levelText.setVisible(false);
        levelText.setScaleCenter(0.0f, 0.0f);
        levelText.setScale(1.5f);
        levelText.setColors(ColorPreset.Yellow, ColorPreset.Orange);

        pauseButton = new PauseButton(
                this, 4, 4, 60, 60,
                textures.getRegion(TextureName.Pause.name()));
        // The pause button is attached to the ToolToy layer and also registered with scene
        // for touches; it stays hidden until a level starts.
        scene.a(ThemeSkin.ToolToy.ordinal()).b(pauseButton);
        scene.a(pauseButton, ThemeSkin.ToolToy.ordinal());
        BlendHelper.setExclusiveVisible(pauseButton, false);
    }

    private void resetLevel() {
        failPanel.hide();
        pauseMenu.hide();
        clearPanel.reset();
        // Each pass despawns whatever is at index 0, count passes in all. monsters.clear then
        // empties the list whatever despawn did to it.
        int i, count = monsters.size();
        for (i = 0; i < count; i++) {
            ((EnemyBase) monsters.get(0)).despawn();
        }
        monsters.clear();
        BlendHelper.setExclusiveVisible(pauseButton, false);
        levelText.setVisible(false);
        cheeseLives.hideCheeses();
        heartLives.hideHearts();
        bombTool.hide();
        fireTool.hide();
        lightningTool.hide();
        rateBar.hide();
        finalWaveWarning.resetWarning();
    }

    public void removeMonster(EnemyBase sprite) {
        // Enemies leaving play mid-update are handled by the index check in onFirstTick.
        monsters.remove(sprite);
    }

    public void playEffect(SoundEffect effect) {
        // Sounds are looked up by enum constant name, so each SoundEffect constant must match a
        // name in the sound store.
        sounds.playSound(effect.name());
    }

    public void playVoice(VoiceClip voice) {
        sounds.playSound(voice.name());
    }

    public boolean touchTool(float x, float y) {
        // Only the armed tool reacts to the touch.
        if (levelStarted && !paused && !helpPanelOpen && !levelFailed) {

            // Checked in the order bomb, fire, lightning, so only the first selected tool acts.
            // False is returned when no tool is armed or the level is held, leaving the touch to
            // the caller.
            if (bombTool.selected == true) {
                bombTool.throwBomb(x, y);
                return true;
            }

            if (fireTool.selected == true) {
                fireTool.burn(x, y);
                return true;
            }

            if (lightningTool.selected == true) {
                lightningTool.strike(x, y);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onFirstTick() {
        // These two run on every first tick, even while paused or before a level starts.
        levelSelectPanel.animateScroll();
        clearPanel.animateStars();
        if (levelStarted && !paused && !helpPanelOpen) {
            finalWaveWarning.stepWarning();
            EnemyBase monster;
            int i;
            // The size is read on every pass, and an enemy that leaves the list during its update
            // hands its index to the next one, which is then not skipped.
            for (i = 0; i < monsters.size(); i++) {
                monster = (EnemyBase) monsters.get(i);
                monster.update();
                monster.checkAttacks();
                // Example: if enemy 2 leaves the list during its update, enemy 3 slides to index
                // 2. The check finds a different object there and steps i back, so the next pass
                // updates it.
                if (i < monsters.size() && monsters.get(i) != monster) {
                    i--;
                }
            }
        }
    }

    @Override
    protected void onSecondTick() {
        if (levelStarted && !paused && !helpPanelOpen) {
            // Ten ticks add about 1.0, so an entry at position 2.5 is released after roughly 25
            // ticks of unpaused play.
            float interval = 0.1f;
            elapsedTime += interval;
            int i;
            // Releases every queued wave entry whose time has been reached.
            for (i = 0; i < waveQueue.size(); i++) {
                ItemData object = (ItemData) waveQueue.get(i);
                // All due entries leave in the same tick whatever their order in the queue.
                // Entries not yet due stay queued, and stepping i back after a removal keeps the
                // entry that slides into index i from being skipped.
                if (elapsedTime >= object.position) {
                    // The rate bar shows the position of the latest released entry, measured
                    // against the maximum set in computeTotalMice.
                    rateBar.updateProgress(object.position);
                    waveQueue.remove(i);
                    i--;

                    // An entry with a type spawns an enemy from the pool. An entry without one is
                    // a marker, and its LastWave tag starts the final-wave warning.
                    if (object.type != null) {
                        DebugLog.logDebug("mCachePool.size:" + monsterPool.monsters.size());
                        EnemyBase monster = monsterPool.obtainMonster(object.type);
                        monster.spawn(object);
                        monsters.add(monster);
                    } else if (object.tag.equals("LastWave")) {
                        finalWaveWarning.startWarning();
                    }
                }
            }
        }
    }

    @Override
    protected void onThirdTick() {
        // Tool progress advances on every third tick, with no check for level state or pause.
        bombTool.addProgress();
        fireTool.addProgress();
        lightningTool.addProgress();
        if (levelStarted && !paused && helpPanelOpen) {
        }
    }

    public void togglePause() {
        if (paused == false) {
            pause();
        } else {
            resume();
        }
    }

    public void pause() {
        paused = true;
        pauseMenu.show();
        activity.showAd();
    }

    /**
     * Also the last step of startLevel, which is how a new level begins with paused false and the
     * pause menu hidden.
     */
    public void resume() {
        paused = false;
        pauseMenu.hide();
        clearPanel.reset();
        activity.hideAd();
    }

    public void startLevel() {
        // resetLevel runs first, so enemies and panels from the previous level or the select
        // screen are gone before the new HUD is shown.
        resetLevel();
        BlendHelper.setExclusiveVisible(pauseButton, true);
        levelText.setVisible(true);
        // Counts must be restored here, because hideCheeses and hideHearts in resetLevel leave the
        // old counts in place.
        cheeseLives.resetCheeses();
        cheeseLives.showCheeses();
        heartLives.resetHearts();
        heartLives.showHearts();
        bombTool.show();
        fireTool.show();
        lightningTool.show();
        // Runs before the calls below that read selectedLevel and before computeTotalMice reads
        // waveQueue.
        levelSelectPanel.loadSelectedLevel();
        levelText.setText("Level " + levelSelectPanel.selectedLevel);
        computeTotalMice();
        rateBar.updateProgress(0.0f);
        rateBar.show();

        backgroundManager.setStage(levelSelectPanel.selectedLevel);
        // May open the help panel, which sets helpPanelOpen and holds the level until it is
        // closed.
        helpPanel.showHelp(levelSelectPanel.selectedLevel);
        // Wave timing starts from 0 only here. If the help panel opened, helpPanelOpen holds the
        // ticks until it is closed.
        elapsedTime = 0;
        levelStarted = true;
        levelFailed = false;
        resume();
    }

    /**
     * The rate bar maximum comes from the last queue entry, so entries are expected in time
     * order.
     */
    void computeTotalMice() {
        int i, count = waveQueue.size();
        if (count == 0) {
            DebugLog.counter = 0;
        }
        // The last entry's position is taken as the level length: with entries at 1.0, 4.0 and 9.5
        // the bar maximum is 9.5.
        ItemData object = (ItemData) waveQueue.get(count - 1);
        rateBar.setMaxValue(object.position);
        consumedMice = 0;
        totalMice = 0;
        // Example: solid values 2, 0 and 3 give totalMice 5.
        for (i = 0; i < count; i++) {
            object = (ItemData) waveQueue.get(i);
            totalMice += object.solid;
        }
    }

    public void levelLost() {
        // levelStarted false stops enemy updates and wave release. levelFailed also blocks tool
        // touches and the win check in consumeMouse.
        levelFailed = true;
        levelStarted = false;
        BlendHelper.setExclusiveVisible(pauseButton, false);
        failPanel.showFail();
        // showAd is run on the UI thread through runOnUiThread, not in the calling thread.
        gameActivity.runOnUiThread(new LoseRunnable(this));
    }

    public void showLevelList() {
        resetLevel();
        levelSelectPanel.show();
    }

    public void levelWon() {
        levelStarted = false;
        int clearLevel = levelSelectPanel.selectedLevel;
        // Saves the cleared level and its stars, and records 0 stars for clearLevel + 1, all
        // before resetLevel clears the scene.
        userPrefs.setSaveMaxClearLevel(clearLevel);
        int clearStar = calculateStars();
        clearStarPrefs.setSaveMaxClearStar(clearLevel, clearStar);
        clearStarPrefs.setSaveMaxClearStar(clearLevel + 1, 0);
        resetLevel();
        clearPanel.show();
        clearPanel.showStars(clearStar);
        gameActivity.runOnUiThread(new WinRunnable(this));
    }

    int calculateStars() {
        // Three stars need all three cheeses and both hearts, and two stars need at least two
        // cheeses whatever the hearts. Anything else gives one, so 3 cheeses with 1 heart gives 2.
        if (cheeseLives.cheeseCount == 3 && heartLives.heartCount == 2) {
            return 3;
        } else if (cheeseLives.cheeseCount >= 2) {
            return 2;
        } else {
            return 1;
        }
    }

    public void nextLevel() {
        levelSelectPanel.selectedLevel++;
        levelText.setText("Level:" + levelSelectPanel.selectedLevel);
        // After the increment, selectedLevel - 1 is the level just finished, so that is the clear
        // level saved.
        userPrefs.setSaveMaxClearLevel(levelSelectPanel.selectedLevel - 1);
        startLevel();
    }

    public void consumeMouse() {
        consumedMice++;
        DebugLog.logDebug("mConsumeMouse:" + consumedMice);
        // At 7 or more consumed mice this only resets DebugLog.counter and has no effect on
        // winning.
        if (consumedMice >= 7) {
            DebugLog.counter = 0;
        }
        // Escaped mice count toward the total too. A failed level never queues the win.
        if (consumedMice >= totalMice && levelFailed == false) {
            actionQueue.addTimedActionOptions(1.5f, false, new LevelClearCallback(this));
        }
    }

    public void onMouseEscape() {
        // loseCheese runs before consumeMouse, so on the last cheese levelLost has already set
        // levelFailed and the win cannot be queued. The losing escape gets a longer 1200
        // vibration, others 300.
        if (cheeseLives.loseCheese() == true) {
            settingsVibrator.vibrate(1200L);
        } else {
            settingsVibrator.vibrate(300L);
        }
        consumeMouse();
    }

    /**
     * Writes the tool counts and seconds that the constructor reads back through setState.
     */
    void saveProgress() {
        userPrefs.BombNumber = bombTool.count;
        userPrefs.BombSeconds = bombTool.progress;
        userPrefs.FireNumber = fireTool.count;
        userPrefs.FireSeconds = fireTool.progress;
        userPrefs.LightningNumber = lightningTool.count;
        userPrefs.LightningSeconds = lightningTool.progress;
        userPrefs.saveToPreferences();
    }

    public void playHitSound() {
        // The remainder of 2 picks one of the two hit clips.
        int clip = Math.abs(RandomUtil.nextInt()) % 2;
        if (clip == 0)
            sounds.playSound(VoiceClip.BeHit01.name());
        else if (clip == 1)
            sounds.playSound(VoiceClip.BeHit02.name());
    }

    public void playDeathSound() {
        // The remainder of 4 picks one of the four death clips.
        int clip = Math.abs(RandomUtil.nextInt()) % 4;
        if (clip == 0)
            sounds.playSound(VoiceClip.GG08.name());
        else if (clip == 1)
            sounds.playSound(VoiceClip.GG09.name());
        else if (clip == 2)
            sounds.playSound(VoiceClip.GG10.name());
        else if (clip == 3)
            sounds.playSound(VoiceClip.GG11.name());
    }
}
