/*
 * Each test runs inside one serially call, so the game moves only on the explicit frame() calls
 * and the repaint thread cannot step in between an action and its assertions. The tests cover ring
 * scoring, hits and lives, finishing a level with the stored record, the high-score screen, and
 * the ways back to the menu.
 */
package hello;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

// Play rules, the best score in "Child1" and the way back to the menu; the art is 240x320.
public class PlayTest extends MidletTest {
	/**
	 * These raw codes go straight to keyPressed for the fire key and the right soft key.
	 */
	static final int FIRE = -5, SOFT_RIGHT = -7;

	@Test
	public void passingARingAddsFiftyOnce() throws Throwable {
		serially(() -> {
			game g = play();
			// The ring is placed at (20, 140), next to the player at (10, 160), so the very first
			// frame takes it.
			g.opp_ring.isVisible[0] = true;
			g.opp_ring.x[0] = 20;
			g.opp_ring.y[0] = 140;
			frame();
			assertEquals(50, canvas.current_score);
			assertFalse(g.opp_ring.isVisible[0]);
			assertEquals(19, g.opp_ring.point_x[0]);
			// The ring is already hidden, so a second frame adds nothing.
			frame();
			assertEquals(50, canvas.current_score);
		});
	}

	@Test
	public void aHitBlastsThreeFramesThenCostsALifeOrEndsTheGame() throws Throwable {
		serially(() -> {
			game g = play();
			g.opp_die.isVisible[0] = true;
			g.opp_die.x[0] = 12;
			g.opp_die.y[0] = 160;
			// The blast lasts exactly three frames, and the life is taken only on the fourth.
			for (int i = 0; i < 3; i++) {
				Image screen = frame();
				assertTrue(g.isCheckPlayer);
				assertEquals(0xff8c00, pixel(screen, 20, 170));
				assertEquals(3, g.Life);
			}
			frame();
			assertEquals(2, g.Life);
			assertFalse(g.isCheckPlayer);
			assertFalse(g.opp_die.isVisible[0]);
			assertEquals(main.GamePlay, main.GameScreen);
			// With one life left, the same hit ends the game instead of taking the life, so Life
			// stays 1.
			g.Life = 1;
			g.opp_die.isVisible[0] = true;
			g.opp_die.x[0] = 12;
			g.opp_die.y[0] = 160;
			for (int i = 0; i < 4; i++)
				frame();
			assertEquals(main.GameOver, main.GameScreen);
			assertEquals(1, g.Life);
		});
	}

	@Test
	public void levelCompleteKeepsOnlyABetterScoreAndPlaysTheNextLevel() throws Throwable {
		serially(() -> {
			game g = play();
			// best is 300 above the stored record, so each written score is a new best except
			// level 2's. That score is 100 lower and must leave the record unchanged.
			int best = canvas.readRecords1() + 300;
			for (int level = 1; level <= 3; level++) {
				// This background position makes the next frame finish the level.
				g.gameBg.set(-239, 0, 7);
				frame();
				assertEquals(main.GameLevelWin, main.GameScreen);
				canvas.current_score = level == 2 ? best - 100 : best;
				canvas.keyPressed(FIRE);
				assertEquals(best, canvas.readRecords1());
				assertEquals(level == 3 ? main.GameStart : main.GamePlay, main.GameScreen);
				// After level 3, FIRE returns to the menu and mCurrLevel stays 3. Otherwise it
				// goes on to level + 1.
				assertEquals(level == 3 ? 3 : level + 1, g.mCurrLevel);
			}
		});
	}

	@Test
	public void highScoreScreenShowsTheBestScoreAndTheNextStartReadsIt() throws Throwable {
		serially(() -> {
			canvas.writeRecord("77");
			screen(main.GameStart);
			canvas.mMenuSelect = 3;
			canvas.keyPressed(FIRE);
			assertEquals(main.GameScore, main.GameScreen);
			Image screen = frame();
			assertEquals(77, canvas.Hscore);
			// two 22 px digits of the white strip, right-aligned 5 px from the edge
			assertEquals(0xffffff, pixel(screen, 240 - 5 - 44, 170));
			// 240 - 5 - 44 = 191 is the first white pixel, so the digits start exactly there.
			assertFalse(pixel(screen, 240 - 5 - 45, 170) == 0xffffff);
			canvas.keyPressed(SOFT_RIGHT);
			assertEquals(main.GameStart, main.GameScreen);
			try {
				// A fresh canvas reads 77 too, so the value comes from the stored record.
				assertEquals(77, new main(canvas.mid).Hscore);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Building the second canvas is followed by putting the shared static screen back to
			// the menu.
			screen(main.GameStart);
		});
	}

	@Test
	public void softKeyFromEveryScreenAndFireOnGameOverReturnToTheMenu() throws Throwable {
		serially(() -> {
			// SOFT_RIGHT leads to the menu from play, the level-won screen and game over. FIRE
			// does the same only on game over.
			int[] screens = { main.GamePlay, main.GameLevelWin, main.GameOver };
			for (int i = 0; i < screens.length; i++) {
				screen(screens[i]);
				canvas.keyPressed(SOFT_RIGHT);
				assertEquals(main.GameStart, main.GameScreen);
			}
			screen(main.GameOver);
			canvas.keyPressed(FIRE);
			assertEquals(main.GameStart, main.GameScreen);
		});
	}
}
