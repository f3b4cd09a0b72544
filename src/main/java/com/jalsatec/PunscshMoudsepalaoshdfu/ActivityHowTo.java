/*
 * Shows a nine-page how-to slideshow with a close button, previous and next page buttons, and an
 * ad view on the bottom edge. a() builds a portrait engine, b() loads the two button regions and
 * creates the atlas that the Slideshow fills with page images, and c() builds the scene from those
 * regions and atlases, so b() has to run before c(). The page buttons call showPreviousPage and
 * showNextPage, which step the Slideshow and then set each button's visibility from the
 * Slideshow's index. g() builds the window layout, and f() shows the ad.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu;

import android.view.Display;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.synero.ads.d_2;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.timing.Slideshow;
import com.evdeno.AUtility.store.FontStore;
import com.evdeno.AUtility.store.SoundStore;
import com.evdeno.AUtility.store.TextureStore;
import com.evdeno.AUtility.texture.TextureFactory;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.AUtility.color.EngineFactory;
import com.evdeno.AUtility.color.SpritePositioner;

public class ActivityHowTo extends org.anddev.andengine.h.a.b {
	org.anddev.andengine.g.c.a.a.c		atlas;
	TextureStore		textureStore;
	SoundStore			soundStore;
	FontStore			fontStore;
	EngineFactory		engineBuilder;
	org.anddev.andengine.g.c.a.a.a_2 pageAtlas;

	
	@Override
	public org.anddev.andengine.c.a_2 a() {
		engineBuilder = new EngineFactory(this);
		return engineBuilder.createEngineWithOrientation(false,org.anddev.andengine.c.c.b.PORTRAIT);
	}
	
	/**
	 * Must match the nine image paths given to the Slideshow in c(), because showNextPage treats
	 * index pageCount - 1, here 8, as the last page.
	 */
	int pageCount = 9;
	
	@Override
	public void b() {
		this.textureStore = createTextureStore();
		this.soundStore = createSoundStore();
		this.fontStore = createFontStore();
	}
	
	/**
	 * Creates a region for assetName in the given atlas and stores it under textureName, so c()
	 * can look it up by that name.
	 */
	private void putTexture(org.anddev.andengine.g.c.a.a.c atlas, TextureStore textureStore, String textureName, String assetName) {
		textureStore.putRegion(textureName, TextureFactory.createBuildableTextureRegion(atlas, this, assetName));
	}
	
	private TextureStore createTextureStore(){
		TextureStore textureStore = new TextureStore();
		// Set before the putTexture calls below, whose asset names are given without the gfx/
		// prefix.
		TextureFactory.setAssetBasePath("gfx/");
		TextureFactory.setEncrypted(GameFlags.encrypted);

		// Both atlases are created here; the page atlas is handed to the pager, which fills it
		// with the page images.
		this.atlas = new org.anddev.andengine.g.c.a.a.c(256,256, org.anddev.andengine.g.c.f.i);
		this.pageAtlas = new org.anddev.andengine.g.c.a.a.a_2(512,512, org.anddev.andengine.g.c.f.i);

		putTexture(this.atlas,textureStore,"Return", "Return3.png");
		putTexture(this.atlas,textureStore,"NextPage", "HowTo/NextPage.png");
		
		// Runs only after both regions are registered; if it throws, the error is only logged and
		// the store is still returned.
		try {
			this.atlas.a(new org.anddev.andengine.g.c.a.b.a.a(1));
		} catch (org.anddev.andengine.g.c.a.b.a.f e) {
			org.anddev.andengine.i.c.a(e);
		}
		q.h().a(this.atlas, this.pageAtlas);

		return textureStore;
	}

	private SoundStore createSoundStore(){
		return null;
	}
	
	private FontStore createFontStore(){
		return null;
	}


	Slideshow pager;
	
	@Override
	public org.anddev.andengine.d.c.b c() {
		q.a(new org.anddev.andengine.d.g.c());
		// The scene is sized by the number of ThemeSkin constants, and each button is later added
		// to the entry picked by a ThemeSkin ordinal as well as to the scene itself.
		org.anddev.andengine.d.c.b mainScene = new org.anddev.andengine.d.c.b(ThemeSkin.values().length);
		mainScene.a();

		this.pager = new Slideshow(this, mainScene, pageAtlas, 
				new String[]{
				 "HowTo/HowTo01.png",
				 "HowTo/HowTo02.png",
				 "HowTo/HowTo03.png",
				 "HowTo/HowTo04.png",
				 "HowTo/HowTo05.png",
				 "HowTo/HowTo06.png",
				 "HowTo/HowTo07.png",
				 "HowTo/HowTo08.png",
				 "HowTo/HowTo09.png",
				}, true,false,0,GameFlags.encrypted);
		this.pager.setSpritePosition(70, 104);
		
		org.anddev.andengine.d.e.d closeButton = new BackButton(this, 4, 4, 60,60, textureStore.getRegion("Return"));
		closeButton.c(0, 0);
		mainScene.a(ThemeSkin.MenuToy.ordinal()).b(closeButton);
		mainScene.a(closeButton);
		
		// The PrevButton at the left starts hidden because page 0 has no earlier page.
		this.prevButton = new PrevButton(this, 100, 630, textureStore.getRegionCopy("NextPage"));
		mainScene.a(ThemeSkin.Toy.ordinal()).b(this.prevButton);
		mainScene.a(this.prevButton);
		this.prevButton.c(true);
		this.prevButton.c(0,0);
		prevButton.c(1.5f);
		BlendHelper.setExclusiveVisible(this.prevButton, false);

		// The NextButton uses a shared region rather than a copy and is right-aligned at 380.
		this.nextButton = new NextButton(this, 320, 630, textureStore.getRegion("NextPage"));
		mainScene.a(ThemeSkin.Toy.ordinal()).b(this.nextButton);
		mainScene.a(this.nextButton);
		nextButton.c(0, 0);
		nextButton.c(1.5f);
		SpritePositioner.alignToRight(nextButton, 380);
		
		mainScene.b(true);
		
		return mainScene;
	}
	
	org.anddev.andengine.d.e.d prevButton, nextButton;
	
	/**
	 * Steps back only when hasPrevious() allows it, then always marks nextButton visible, since
	 * any earlier position still has a later page; prevButton is turned off once the index is 0.
	 * Example: from index 1, previous() gives 0, so prevButton goes off.
	 */
	void showPreviousPage() {
		if(this.pager.hasPrevious()) this.pager.previous();
		BlendHelper.setExclusiveVisible(this.nextButton, true);
		
		if(this.pager.getIndex() == 0){
			BlendHelper.setExclusiveVisible(this.prevButton, false);
		} else {
			BlendHelper.setExclusiveVisible(this.prevButton, true);
		}
	}
	/**
	 * Steps forward only when hasNext() allows it, then marks prevButton visible and turns
	 * nextButton off when the index equals pageCount - 1. Example: from index 7, next() gives 8,
	 * which equals 9 - 1, so nextButton goes off.
	 */
	void showNextPage() {
		if(this.pager.hasNext()) this.pager.next();
		BlendHelper.setExclusiveVisible(this.prevButton, true);
		
		if(this.pager.getIndex() == this.pageCount - 1){
			BlendHelper.setExclusiveVisible(this.nextButton, false);	
		} else {
			BlendHelper.setExclusiveVisible(this.nextButton, true);	
		}
	}
	
	@Override
	public void f(){
		this.showAd();
	}
	
	com.synero.ads.h adView;
	com.synero.ads.d_2 adRequest;
	boolean adLoaded;
	final String adUnitId = "YOUR_AD_UNIT_ID";

	/**
	 * Centers r in a RelativeLayout that fills the window and puts the ad view, created invisible,
	 * on the bottom edge at full width. The larger size g.d is chosen for at least 800 by 1280 in
	 * either orientation: 1280x800 gives g.d, while 720x1280 keeps g.b.
	 */
	@Override
	protected void g() {
		final Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		com.synero.ads.g adSize = com.synero.ads.g.b;
		if ((width >= 800 && height >= 1280) || (width >= 1280 && height >= 800))
					adSize = com.synero.ads.g.d;
		adView = new com.synero.ads.h(this, adSize, adUnitId);
		adView.setVisibility(android.view.View.INVISIBLE);

		final RelativeLayout relativeLayout = new RelativeLayout(this);
		final FrameLayout.LayoutParams relativeLayoutParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.FILL_PARENT);

		this.r = new org.anddev.andengine.g.f.i(this);
		this.r.setRenderer(this.q);
		final RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(
						super.n());
		surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		final RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(super.n());
		adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		adLayoutParams.width = RelativeLayout.LayoutParams.FILL_PARENT;

		relativeLayout.addView(this.r, surfaceViewLayoutParams);
		relativeLayout.addView(adView, adLayoutParams);

		this.setContentView(relativeLayout, relativeLayoutParams);
	}

	/**
	 * Does nothing while GameFlags.adsDisabled is true; otherwise only the first call builds and
	 * sends a request, tracked by adLoaded, and every call makes the ad view visible.
	 */
	public void showAd() {
			if (!GameFlags.adsDisabled) {
					if (!adLoaded) {
							adLoaded = true;
							adRequest = new d_2();
							adView.a(adRequest);
					}
					if (adView != null) {
						adView.setVisibility(android.view.View.VISIBLE);
					}
			}
	}



}
