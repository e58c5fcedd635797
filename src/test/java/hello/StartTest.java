/*
 * Checks the splash-to-menu change, menu wrapping and level starts, the movement limits of keys,
 * scrolling, the score and lives drawn in play, and the Exit entry. Every test except the splash
 * one runs its steps in serially, away from the repaint loop.
 */
package hello;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest extends MidletTest {
	/**
	 * Key codes for the up, down, right and fire keys. Digit keys are sent as characters.
	 */
	static final int UP = -1, DOWN = -2, RIGHT = -4, FIRE = -5;

	@Test
	public void splashThenMenu() throws Throwable {
		// Launches the MIDlet again, so the first assertion sees the splash.
		start();
		assertEquals(main.GameSplash, main.GameScreen);
		// Waits up to 500 × 20 ms, that is 10 s, for the repaint loop to leave the splash.
		for (int i = 0; i < 500 && main.GameScreen == main.GameSplash; i++)
			Thread.sleep(20);
		assertEquals(main.GameStart, main.GameScreen);
		// The splash counter is left at 71 once the menu shows.
		assertEquals(71, canvas.SplashCount);
	}

	@Test
	public void upAndDownWrapOverTheFiveEntries() throws Throwable {
		serially(() -> {
			screen(main.GameStart);
			canvas.mMenuSelect = 0;
			// UP on entry 0 wraps to entry 4, and DOWN from there wraps back to 0.
			canvas.keyPressed(UP);
			assertEquals(4, canvas.mMenuSelect);
			canvas.keyPressed(DOWN);
			assertEquals(0, canvas.mMenuSelect);
			canvas.keyPressed(DOWN);
			assertEquals(1, canvas.mMenuSelect);
		});
	}

	@Test
	public void fireStartsTheChosenLevelAfresh() throws Throwable {
		serially(() -> {
			for (int level = 1; level <= 3; level++) {
				screen(main.GameStart);
				canvas.mMenuSelect = level - 1;
				// Sets a used score and lives, so the start must reset them to 0 and 3.
				canvas.current_score = 700;
				canvas.mgame.Life = 1;
				canvas.keyPressed(FIRE);
				assertEquals(main.GamePlay, main.GameScreen);
				assertEquals(level, canvas.mgame.mCurrLevel);
				assertEquals(0, canvas.current_score);
				assertEquals(3, canvas.mgame.Life);
			}
		});
	}

	@Test
	public void keysMoveThePlayerTenPixelsAndKeepItOnScreen() throws Throwable {
		serially(() -> {
			screen(main.GamePlay);
			player p = canvas.mgame.mPlayer;
			p.set(10, 160);
			// '4' and '6' move 10 px left and right, and '8' and '2' move 10 px up and down. A
			// second left press at x 0 leaves x at 0.
			canvas.keyPressed('4');
			assertEquals(0, p.x);
			canvas.keyPressed('4');
			assertEquals(0, p.x);
			canvas.keyPressed('6');
			assertEquals(10, p.x);
			canvas.keyPressed('8');
			assertEquals(150, p.y);
			canvas.keyPressed('2');
			assertEquals(160, p.y);
			// 40 steps of 10 px go past the screen, yet x stops at 240 - 50 = 190 and y at 0.
			// Moving down then stops y at 320 - 40 = 280.
			for (int i = 0; i < 40; i++) {
				canvas.keyPressed(RIGHT);
				canvas.keyPressed(UP);
			}
			assertEquals(240 - 50, p.x);
			assertEquals(0, p.y);
			for (int i = 0; i < 40; i++)
				canvas.keyPressed(DOWN);
			assertEquals(320 - 40, p.y);
		});
	}

	@Test
	public void playScrollsAndDrawsScoreTopRight() throws Throwable {
		serially(() -> {
			play();
			canvas.current_score = 1234;
			Image screen = frame();
			// One frame scrolls the background from 0 to -1.
			assertEquals(-1, canvas.mgame.gameBg.x);
			// four 22 px digits of the white strip, right-aligned 5 px from the edge
			int left = 240 - 4 * 22 - 5;
			// left is 240 - 88 - 5 = 147. Pixels 148 and 234 are white, and 146 is not.
			assertEquals(0xffffff, pixel(screen, left + 1, 28));
			assertEquals(0xffffff, pixel(screen, 234, 28));
			assertFalse(pixel(screen, left - 1, 28) == 0xffffff);
			// lives as icons from the right edge
			assertEquals(0xdc143c, pixel(screen, 239, 0));
			// the tile right of image 6 is image 7
			canvas.mgame.gameBg.set(-100, 0, 6);
			// With image 6 at x -100, screen x 200 falls on the next tile, so its colour must
			// match image 7's.
			assertEquals(pixel(canvas.mImg_bg[7], 0, 0), pixel(frame(), 200, 100));
			// After 60 more frames, some obstacle must be visible and left of 240 + 100·i for its
			// index i.
			for (int i = 0; i < 60; i++)
				frame();
			boolean coming = false;
			for (int i = 0; i < 5; i++)
				coming |= canvas.mgame.opp_die.isVisible[i] && canvas.mgame.opp_die.x[i] < 240 + 100 * i;
			assertTrue(coming);
		});
	}

	@Test
	public void exitEndsTheMidlet() throws Throwable {
		serially(() -> {
			screen(main.GameStart);
			canvas.mMenuSelect = 4;
			// FIRE on entry 4 ends the MIDlet, which is checked once serially has returned.
			canvas.keyPressed(FIRE);
		});
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet);
	}
}
