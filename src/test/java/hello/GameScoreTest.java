/*
 * Checks that GameScore's best scores, top-five entries with names, and level locks survive a
 * simulated restart. After newStart, the getters can only return what the setters stored, because
 * nothing earlier stays in memory.
 */
package hello;

import static org.junit.Assert.*;

import org.junit.Test;

// GameScore's own calls on its record stores; clearing its init flags stands for a new start.
public class GameScoreTest extends MidletTest {

	/**
	 * Clears the flags and swaps each array for a fresh zeroed one, sized by GameScore's level and
	 * score counts.
	 */
	static void newStart() {
		GameScore.highScoresHaveBeenInit = false;
		GameScore.TopFiveinit = false;
		GameScore.LevellockHaveBeenInit = false;
		GameScore.highScore = new short[GameScore.MAX_LEVEL];
		GameScore.TopFive = new int[GameScore.MAX_LEVEL];
		GameScore.highScoreName = new String[GameScore.MAX_FBSCORE];
		GameScore.level_flag = new boolean[GameScore.MAX_LEVEL];
	}

	@Test
	public void onlyAHigherScoreReplacesALevelsBestAndItIsReadBack() throws Throwable {
		newStart();
		new GameScore();
		GameScore.setHighScore(2, 500, "ann");
		// 400 is lower and the second 500 only ties, so level 2's best must stay 500.
		GameScore.setHighScore(2, 400, "bob");
		GameScore.setHighScore(2, 500, "bob");
		assertEquals(500, GameScore.getHighScore(2));
		newStart();
		assertEquals(500, GameScore.getHighScore(2));
		// A level that was never written reads back as 0.
		assertEquals(0, GameScore.getHighScore(3));
	}

	@Test
	public void topFiveWithNamesAndLevelLocksAreReadBack() throws Throwable {
		newStart();
		GameScore scores = new GameScore();
		GameScore.setTopFiveScore(0, 900, "ann");
		GameScore.setTopFiveScore(4, 120, "bob");
		// Unlike the static setters, the level lock is set through the instance.
		scores.setlevelLock(5, true);
		newStart();
		assertEquals(900, GameScore.getTopFiveScore(0));
		assertEquals("ann", GameScore.getHighScoreName(0));
		assertEquals(120, GameScore.getTopFiveScore(4));
		assertEquals("bob", GameScore.getHighScoreName(4));
		assertTrue(GameScore.getLevelLock(5));
		// Only the flag for level 5 was set, so level 4 reads false.
		assertFalse(GameScore.getLevelLock(4));
	}
}
