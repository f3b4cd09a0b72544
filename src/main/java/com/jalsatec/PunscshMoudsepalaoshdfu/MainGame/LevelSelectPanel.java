/*
 * Runs the level-select screen: sixty level buttons in a four-column grid over three pages, a
 * coming-soon page after them, three page dots, a return button and a full-screen swipe area.
 * LevelSwipeArea calls syncPositions while a finger moves, and on release calls either handleTouch
 * for a tap or scrollPage for a swipe. scrollPage only sets new targets (each button's lastX and
 * the page's targetX) and raises the scrolling flag. animateScroll moves sprites 25 units per
 * call, so it has to run repeatedly until resetScroll ends the scroll and re-enables input. Star
 * counts come from scene.clearStarPrefs whenever the panel is shown.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

import com.evdeno.AUtility.ScreenSize;
import com.evdeno.AUtility.ThemeSkin;
import com.evdeno.AUtility.color.BlendHelper;
import com.evdeno.AUtility.color.SpritePositioner;
import com.jalsatec.PunscshMoudsepalaoshdfu.GameFlags;

import java.util.ArrayList;

public class LevelSelectPanel
{
	MainGameScene scene;
	
	int selectedLevel;
	
	/**
	 * Must match the number of buttons added, because updateStars indexes levelButtons from 0 to
	 * levelCount - 1.
	 */
	int levelCount = 60;
	ArrayList levelButtons = new ArrayList();
	
	ComingSoonPage comingSoonPage;
	
	/**
	 * Cleared by scrollPage and set again by resetScroll; LevelSwipeArea ignores every touch while
	 * it is false.
	 */
	boolean inputEnabled = true;
	
	/**
	 * Kept within 0..maxPageIndex by scrollPage; updatePageDots highlights only pages 0, 1 and 2.
	 */
	int pageIndex = 0;
	int maxPageIndex = 2;
	
	org.anddev.andengine.d.b.c dragArea;
	boolean visible = true;
	
	org.anddev.andengine.d.e.d returnButton;
	
	org.anddev.andengine.d.e.d pageDotFirst, pageDotSecond, pageDotThird;
	
	public LevelSelectPanel(MainGameScene pScene)
	{
		scene = pScene;
		
		// Must come first: updateStars and updatePageDots read the buttons and dots it creates.
		initSprites();
		
		//set the stars
		updateStars();
		
		updatePageDots();
	}
	
	private void initSprites()
	{
		comingSoonPage = new ComingSoonPage(scene);
		
		returnButton = new ReturnButton(this, 4, 4, 60, 60, scene.textures.getRegion(TextureName.Return.name()));
		scene.scene.a(ThemeSkin.MenuToy.ordinal()).b(returnButton);
		scene.scene.a(returnButton, ThemeSkin.MenuToy.ordinal());
		
		pageDotFirst = new org.anddev.andengine.d.e.d(0, 0, 10, 10, scene.textures.getRegion(TextureName.PageDot.name()));
		scene.scene.a(ThemeSkin.MenuToy.ordinal()).b(pageDotFirst);
		SpritePositioner.centerAt(pageDotFirst, 190, 690);
		
		pageDotSecond = new org.anddev.andengine.d.e.d(0, 0, 10, 10, scene.textures.getRegion(TextureName.PageDot.name()));
		scene.scene.a(ThemeSkin.MenuToy.ordinal()).b(pageDotSecond);
		SpritePositioner.centerAt(pageDotSecond, 190 + 50, 690);
		
		pageDotThird = new org.anddev.andengine.d.e.d(0, 0, 10, 10, scene.textures.getRegion(TextureName.PageDot.name()));
		scene.scene.a(ThemeSkin.MenuToy.ordinal()).b(pageDotThird);
		SpritePositioner.centerAt(pageDotThird, 190 + 50 + 50, 690);
		
		dragArea = new LevelSwipeArea(this, 0, 0, ScreenSize.screenWidth, ScreenSize.screenHeight);
		dragArea.a(1, 0, 0);
		scene.scene.a(dragArea, ThemeSkin.ToolToy.ordinal());
		
		// Level numbers are 1-based: page 0 gets 1-20, page 1 gets 21-40 and page 2 gets 41-60.
		for(int i = 0;i < 20;i++)
		{
			addLevelButton(i + 0 * 20 + 1, 0);
		}
		for(int i = 20;i < 40;i++)
		{
			addLevelButton(i + 1, 1);
		}
		for(int i = 40;i < 60;i++)
		{
			addLevelButton(i + 1, 2);
		}
		
		// Done after the buttons, so the coming-soon page records its offset against the same
		// dragArea.d() value the buttons used in beginDrag.
		comingSoonPage.rememberDragOffset(dragArea.d());
	}
	
	void syncPositions()
	{
		//set position
		for(int i = 0;i < levelButtons.size();i++)
		{
			LevelButton levelButton = (LevelButton)levelButtons.get(i);
			// The drag value is reduced by one screen width per page already scrolled, so a drag
			// on page 2 continues from that page rather than from page 0.
			levelButton.dragTo(dragArea.d() - (pageIndex * ScreenSize.screenWidth));
		}
		
		float centerX = dragArea.d() - (pageIndex * ScreenSize.screenWidth);
		comingSoonPage.dragTo(centerX);
	}
	
	/**
	 * Only its sign is used: animateScroll steps by -25 when it is negative and +25 otherwise.
	 */
	float scrollDelta;
	
	void scrollPage(float dX)
	{
		inputEnabled = false;
		float pageStepX;
		
		// A negative dX advances one page. At the last page the targets stay put and dX is
		// flipped, so the animation runs back to where the buttons belong. Example: at pageIndex 2
		// with dX -80, pageStepX is 0 and dX becomes 80.
		if(dX < 0)
		{
			if(pageIndex >= maxPageIndex)
			{
				pageIndex = maxPageIndex;
				
				updatePageDots();
				dX *= -1f;
				pageStepX = 0;
			}
			else
			{
				pageStepX = ScreenSize.screenWidth * -1;
				pageIndex++;
				updatePageDots();
			}
		}
		else
		{
			if(pageIndex <= 0)
			{
				pageIndex = 0;
				
				updatePageDots();
				dX *= -1f;
				pageStepX = 0;
			}
			else
			{
				pageStepX = ScreenSize.screenWidth;
				pageIndex--;
				updatePageDots();
			}
		
		}
		
		// Only the targets change here; the sprites themselves move in animateScroll.
		for(int i = 0;i < levelButtons.size();i++)
		{
			LevelButton levelButton = (LevelButton)levelButtons.get(i);
			
			levelButton.lastX += pageStepX;
		}
		
		comingSoonPage.targetX += pageStepX;
		scrollDelta = dX;
		scrolling = true;
	}
	
	void handleTouch(float touchX, float touchY)
	{
		//do the selection
		for(int i = 0;i < levelButtons.size();i++)
		{
			LevelButton levelButton = (LevelButton)levelButtons.get(i);
			
			if(levelButton.buttonSprite.f(touchX, touchY) == true)
			{
				// The level opens when isLocked is false or unlockAll is set. Otherwise only the
				// toast is shown.
				if(levelButton.isLocked() == false ||
						GameFlags.unlockAll == true)
				{
					levelButton.openLevel();
				}
				else
				{
					scene.uiRunner.showToast("this is locked!");
				}
			}
		}
	}
	
	void selectLevel(int index)
	{
		hide();
		// Hides the panel first; loadSelectedLevel later loads whichever index was stored. The
		// index is 0 until this runs.
		selectedLevel = index;
	}
	
	void addLevelButton(int index, int page)
	{
		// Column is (index-1)%4 and row is ((index-1)%20)/4. Level 23 gives column 2 and row 0, so
		// x = 250 and y = 90; page 1 then adds 480, making x 730.
		float x = 50 + (100 * ((index - 1) % 4));
		float y = 90 + (110 * ((((index - 1) % 20) / 4)));
		
		LevelButton levelButton = new LevelButton(scene, x + (page * 480), y);
		levelButton.setLevel(index);
		// Needs dragArea, so initSprites creates dragArea before the first addLevelButton call.
		levelButton.beginDrag(dragArea.d());
		levelButtons.add(levelButton);
		
	}
	
	void setVisible(boolean visible)
	{
		this.visible = visible;
		
		BlendHelper.setExclusiveVisible(returnButton, visible);
		
		for(int i = 0;i < levelButtons.size();i++)
		{
			LevelButton levelButton = (LevelButton)levelButtons.get(i);
			levelButton.setButtonVisible(visible);
		}
		
		// Stars are refreshed only when showing, so results saved while hidden appear on the next
		// show.
		if(visible)
		{
			updateStars();
		}
		
		BlendHelper.setExclusiveVisible(dragArea, visible);
		
		pageDotFirst.a(visible);
		pageDotSecond.a(visible);
		pageDotThird.a(visible);
	}
	
	public void loadSelectedLevel()
	{
		scene.waveQueue = scene.levelLoader.loadLevel(selectedLevel);
	}
	
	public void hide()
	{
		setVisible(false);
	}
	
	public void show()
	{
		setVisible(true);
	}
	
	void resetScroll()
	{
		dragArea.a(0f, 0);
	
		// Lowering the flag stops animateScroll, and re-enabling input lets LevelSwipeArea accept
		// touches again.
		scrolling = false;
		inputEnabled = true;
	
	}
	
	boolean scrolling = false;
	
	void animateScroll()
	{
		if(scrolling == false)
		{
			return;
		}
		
		// Each call moves every sprite 25 units toward its target and clamps at the target, so it
		// never overshoots. With scrollDelta -80, a button at 530 with lastX 50 reaches 55 after
		// 19 calls and is clamped to 50 on the 20th.
		float step = 25;
		
		if(scrollDelta < 0)
		{
			step *= -1f;
		}
		
		float comingX = comingSoonPage.comingSoonSprite.d();
		comingX = comingX + step;
		if(step < 0)
		{
			if(comingX < comingSoonPage.targetX)
			{
				comingX = comingSoonPage.targetX;
			}
		}
		else
		{
			if(comingX > comingSoonPage.targetX)
			{
				comingX = comingSoonPage.targetX;
			}
		}
		comingSoonPage.moveTo(comingX);
		
		
		//set position
		for(int i = 0;i < levelButtons.size();i++)
		{
			LevelButton levelButton = (LevelButton)levelButtons.get(i);
			float x = levelButton.getX();
			x = x + step;
			if(step < 0)
			{
				if(x < levelButton.lastX)
				{
					x = levelButton.lastX;
				}
			}
			else
			{
				if(x > levelButton.lastX)
				{
					x = levelButton.lastX;
				}
			}
			levelButton.moveTo(x, levelButton.getY());
		}
		
		//check against the last one
		LevelButton lastOne = (LevelButton)levelButtons.get(levelButtons.size() - 1);
		if(lastOne.getX() == lastOne.lastX)
		{
			//done scrolling
			resetScroll();
		}
	
	
		
	
	}
	
	void updateStars()
	{
		// i runs 1..levelCount because getClearStar takes level numbers, while the list is
		// 0-based, hence i - 1.
		for(int i = 1;i <= levelCount;i++)
		{
			int starCount = scene.clearStarPrefs.getClearStar(i);
			
			LevelButton levelButton = (LevelButton)levelButtons.get(i - 1);
			levelButton.setSlot(starCount);
		}
	}
	
	void updatePageDots()
	{
		// All three dots get 1 first and only the current page's dot gets 2. A pageIndex outside
		// 0-2 would leave all three at 1.
		pageDotFirst.c(1);
		pageDotSecond.c(1);
		pageDotThird.c(1);
		
		if(pageIndex == 0)
		{
			pageDotFirst.c(2);
		}
		
		if(pageIndex == 1)
		{
			pageDotSecond.c(2);
		}
		if(pageIndex == 2)
		{
			pageDotThird.c(2);
		}
	
	}

}
