/*
 * Sends taps at chosen points to pointerPressed inside serially. Each test checks what one region
 * does on the menu, the game-over screen or in play.
 */
package hello;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

// Taps reach main.pointerPressed as the host delivers them; the art is 240x320 with 100x30 rows.
public class TapTest extends MidletTest {

	@Test
	public void aLevelRowStartsThatLevel() throws Throwable {
		serially(() -> {
			screen(main.GameStart);
			// y 45 falls in the first level row and y 85 in the second, and each tap starts that
			// row's level.
			canvas.pointerPressed(120, 45);
			assertEquals(main.GamePlay, main.GameScreen);
			assertEquals(1, canvas.mgame.mCurrLevel);
			screen(main.GameStart);
			canvas.pointerPressed(120, 85);
			assertEquals(main.GamePlay, main.GameScreen);
			assertEquals(2, canvas.mgame.mCurrLevel);
		});
	}

	@Test
	public void gameOverAreaReturnsToTheMenu() throws Throwable {
		serially(() -> {
			screen(main.GameOver);
			canvas.pointerPressed(150, 200);
			assertEquals(main.GameStart, main.GameScreen);
		});
	}

	@Test
	public void leftThirdRunsLeftAndRightPartRunsRight() throws Throwable {
		serially(() -> {
			screen(main.GamePlay);
			canvas.mgame.mPlayer.set(100, 160);
			// x 10 moves the player 10 px left and x 230 moves it 10 px right, while a tap at x
			// 120 leaves it where it is.
			canvas.pointerPressed(10, 100);
			assertEquals(90, canvas.mgame.mPlayer.x);
			canvas.pointerPressed(230, 100);
			assertEquals(100, canvas.mgame.mPlayer.x);
			canvas.pointerPressed(120, 100);
			assertEquals(100, canvas.mgame.mPlayer.x);
		});
	}

	@Test
	public void highScoreAreaStoresZero() throws Throwable {
		serially(() -> {
			canvas.writeRecord("900");
			assertEquals(900, canvas.readRecords1());
			screen(main.GameStart);
			// y 2·320 - 110 = 530 lies past the 320 px height, yet it still reaches the high-score
			// area, which stores 0.
			canvas.pointerPressed(120, 2 * 320 - 110);
			assertEquals(0, canvas.readRecords1());
		});
	}

	@Test
	public void exitAreaEndsTheMidlet() throws Throwable {
		serially(() -> {
			screen(main.GameStart);
			// The tap at (150, 270) hits Exit and ends the MIDlet.
			canvas.pointerPressed(150, 270);
		});
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet);
	}
}
