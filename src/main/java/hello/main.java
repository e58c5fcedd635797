/*
 * Runs a phone game's screen flow on one full-screen canvas. A static GameScreen value picks what
 * paint draws and how key and touch input are handled, moving from splash to menu, play, level
 * complete, game over and high score. The constructor opens the score record store, reads the best
 * score, loads every image and then creates the game object, which draws play and owns the player.
 * The run loop asks for a repaint about every 30 ms, and those paints and the input events change
 * GameScreen. The best score is kept as one text record, rewritten by deleting the store,
 * reopening it and adding a record.
 */
package hello;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Implements Runnable so the repaint loop in run can drive painting.
 */
public final class main extends Canvas implements Runnable, CommandListener {

	MIDlet mid;
	int app_state;
	int splash_check = -1;
	/**
	 * Handle on the Child1 store that holds the best score; it stays null if opening fails, and
	 * deleteRecStore closes and reopens it.
	 */
	private RecordStore rs = null;
	static final String WIN_REC_STORE = "Child1";
	/**
	 * Last value parsed by readRecords1, kept between calls, so a failed read returns the previous
	 * value.
	 */
	private int score1;
	/**
	 * Best score as last read from the store; draw_highscore refreshes it on every paint.
	 */
	public int Hscore = 0;
	/**
	 * While true, run and public_late stop requesting repaints.
	 */
	public boolean threadcheck = false;

	// digit offsets and widths in the big font strip
	static final int BIG_FONT_START[] = { 0, 22, 44, 66, 88, 110, 132, 154,
			176, 198 };
	static final int BIG_FONT_WIDTH[] = { 22, 22, 22, 22, 22, 22, 22, 22, 22,
			22 };

	String image_name[];
	boolean press_left = false;
	boolean press_right = false;
	public int slider_move = 0;

	game mgame;

	int SplashCount = 0;
	mfont fstrip;

	int total_images = 13;

	int intup;
	int intdown;
	String s1;
	int rightselint = 0;
	public int curr_level = 1;

	public int power_counter = 0;

	public int m_lev = 1;

	public int level_start_line = 0;

	public int cutter_counter = 0;
	public int[] current_score1 = new int[2];
	public int current_score = 0;
	public int current_lives = 0;

	public int soundonoff = 0;

	public int game_score;

	private RecordStore rs_lev = null;

	public static final String REC_STORE = "gamescore_new";
	public static final String REC_STORE_LEV = "level_new";

	GameScore gs;
	Display dis;

	public int app_anicount = 0;
	public int my_value = 0;
	int sel_node_game = 0;

	/**
	 * Current screen id, static so every instance shares it; it starts at 0, which paint draws as
	 * nothing, until the constructor sets GameSplash.
	 */
	public static int GameScreen = 0;
	public static final int GameLevelWin = 1;
	public static final int GameOver = 2;
	public static final int GameWin = 3;
	public static final int GameHelp = 4;
	public static final int GameScore = 5;
	public static final int GamePlay = 6;
	public static final int GameStart = 7;
	public static final int GameSplash = 8;

	/**
	 * Indexed by the i passed to mp3play, which also stops entries 0 to 2, so it needs at least
	 * three players.
	 */
	public Player soundplay[];

	/**
	 * 0 lets mp3play start a clip and 1 makes it stop the first three players; other values do
	 * nothing.
	 */
	private int sound;

	/**
	 * Highlighted menu row: 0 to 2 are the levels, 3 the high score and 4 exit; keyPressed wraps
	 * it within 0 to 4.
	 */
	int mMenuSelect = 0;
	/**
	 * Nine level backgrounds: even indexes hold back1.png and odd ones back2.png.
	 */
	Image mImg_bg[] = new Image[9];
	Image mImg_player[] = new Image[3];
	Image mImg_ballon[] = new Image[5];
	Image mImg_blast[] = new Image[3];
	Image mImg_GameOver;
	Image mImg_Life;
	Image mImg_Fontstrip;
	Image mImg_Score;
	Image mImg_Overlogo;
	Image mImg_bird[] = new Image[2];
	Image mImg_disc[] = new Image[2];
	Image mImg_disc_blast[] = new Image[3];
	Image mImg_bird_blast[] = new Image[3];


	Image mImg_levelbg;
	Image mImg_levelcomlogo;

	Image img_fontstrip;
	Image img_score;
	Image mImg_bgg;
	Image mImg_select1;
	Image mImg_select2;
	Image mImg_level1;
	Image mImg_level2;
	Image mImg_level3;
	Image mImg_ringL;
	Image mImg_ringR;
	Image mImg_congr;
	Image mImg_spalsh;
	Image mImg_Exit;
	Image mImg_Menu;
	Image mImg_1;
	Image mImg_2;
	Image mImg_3;
	Image mImg_back;
	Image mImg_High_Score;
	Image mImg_scorechart;
	
	/**
	 * Ad settings, built fresh on each exit request; static, so the latest table is shared by all
	 * instances.
	 */
	static Hashtable configHashTable;

	/*****************************************************/
	/************* MAIN GAME CONSTR ********************/
	/*****************************************************/
	/********************************************************* Constructor */

	public main(MIDlet midlet) throws IOException {

		// The store must be open before readRecords1, which reads through rs.
		openRecStore();
		Hscore = readRecords1();

		mid = midlet;
		setFullScreenMode(true);
		// Starts on the splash screen; draw_splash switches to the menu after enough paints.
		GameScreen = GameSplash;
		System.out.println("High score" + current_score);
		fstrip = new mfont();
		load();

		// The game object receives this canvas after the images are loaded.
		mgame = new game(this);

		dis = Display.getDisplay(mid);
	}

	/**
	 * Loads all images in one try block, so the first missing resource stops the rest and leaves
	 * those fields null, with only a console message.
	 */
	public void load() {
		try {
			mImg_scorechart = Image.createImage("/scorechart.png");
			mImg_High_Score = Image.createImage("/highscore.png");
			mImg_spalsh = Image.createImage("/splash.jpg");
			mImg_back = Image.createImage("/left.png");
			mImg_bg[0] = Image.createImage("/back1.png");
			mImg_bg[1] = Image.createImage("/back2.png");
			mImg_bg[2] = Image.createImage("/back1.png");
			mImg_bg[3] = Image.createImage("/back2.png");
			mImg_bg[4] = Image.createImage("/back1.png");
			mImg_bg[5] = Image.createImage("/back2.png");
			mImg_bg[6] = Image.createImage("/back1.png");
			mImg_bg[7] = Image.createImage("/back2.png");
			mImg_bg[8] = Image.createImage("/back1.png");
			mImg_Menu = Image.createImage("/menu.png");
			mImg_bgg = Image.createImage("/bg.png");
			mImg_level1 = Image.createImage("/level.png");
			mImg_level2 = Image.createImage("/level.png");
			mImg_level3 = Image.createImage("/level.png");
			mImg_select1 = Image.createImage("/sele1.png");
			mImg_select2 = Image.createImage("/sele2.png");
			mImg_Exit = Image.createImage("/exit.png");
			mImg_1 = Image.createImage("/1.png");
			mImg_2 = Image.createImage("/2.png");
			mImg_3 = Image.createImage("/3.png");
			mImg_player[0] = Image.createImage("/man1.png");
			mImg_player[1] = Image.createImage("/man2.png");
			mImg_player[2] = Image.createImage("/man3.png");
			mImg_Score = Image.createImage("/score.png");
			mImg_ballon[0] = Image.createImage("/valoon1.png");
			mImg_ballon[1] = Image.createImage("/valoon2.png");
			mImg_ballon[2] = Image.createImage("/valoon3.png");
			mImg_ballon[3] = Image.createImage("/valoon3.png");
			mImg_ballon[4] = Image.createImage("/valoon2.png");
			mImg_blast[0] = Image.createImage("/blast1.png");
			mImg_blast[1] = Image.createImage("/blast2.png");
			mImg_blast[2] = Image.createImage("/blast3.png");
			mImg_Life = Image.createImage("/life.png");
			mImg_ringL = Image.createImage("/ring.png");
			mImg_ringR = Image.createImage("/ring.png");
			// copy of the ring turned half a turn
			mImg_ringR = Image.createImage(mImg_ringR, 0, 0,
					mImg_ringR.getWidth(), mImg_ringR.getHeight(), Sprite.TRANS_ROT180);
			img_fontstrip = Image.createImage("/fontstrip.png");
			mImg_congr = Image.createImage("/Cogrutlation.png");
			mImg_GameOver = Image.createImage("/gameover.png");
			mImg_bird[0] = Image.createImage("/bird1.png");
			// Each bird frame is flipped left to right.
			mImg_bird[0] = Image.createImage(mImg_bird[0], 0, 0,
					mImg_bird[0].getWidth(), mImg_bird[0].getHeight(), Sprite.TRANS_MIRROR);
			// The second frame is the same picture as the first, mirrored the same way.
			mImg_bird[1] = Image.createImage("/bird1.png");
			mImg_bird[1] = Image.createImage(mImg_bird[1], 0, 0,
					mImg_bird[0].getWidth(), mImg_bird[0].getHeight(), Sprite.TRANS_MIRROR);
			// The three bird blast frames are mirrored like the bird frames.
			mImg_bird_blast[0] = Image.createImage("/birdd1.png");
			mImg_bird_blast[0] = Image.createImage(mImg_bird_blast[0], 0, 0,
					mImg_bird_blast[0].getWidth(),
					mImg_bird_blast[0].getHeight(), Sprite.TRANS_MIRROR);
			mImg_bird_blast[1] = Image.createImage("/birdd2.png");
			mImg_bird_blast[1] = Image.createImage(mImg_bird_blast[1], 0, 0,
					mImg_bird_blast[1].getWidth(),
					mImg_bird_blast[1].getHeight(), Sprite.TRANS_MIRROR);
			mImg_bird_blast[2] = Image.createImage("/birdd3.png");
			mImg_bird_blast[2] = Image.createImage(mImg_bird_blast[2], 0, 0,
					mImg_bird_blast[2].getWidth(),
					mImg_bird_blast[2].getHeight(), Sprite.TRANS_MIRROR);
			mImg_disc_blast[0] = Image.createImage("/discb1.png");
			mImg_disc_blast[1] = Image.createImage("/discb2.png");
			mImg_disc_blast[2] = Image.createImage("/discb3.png");
			// The level background reuses the congratulation picture; draw_levelcom, draw_gameover
			// and draw_highscore each paint it full screen.
			mImg_levelbg = Image.createImage("/Cogrutlation.png");
			mImg_levelcomlogo = Image.createImage("/levelcomlogo.png");
			mImg_disc[0] = Image.createImage("/disc1.png");
			mImg_disc[1] = Image.createImage("/disc2.png");
			System.out.println("img  load________");
		} catch (Exception e) {
			System.out.println("img not load________" + e);
		}
	}

	public void load_image() {
	}

	public void pointerReleased(int x1, int y1) {
	}

	/**
	 * The screen blocks are separate ifs, so a touch that switches the screen in an earlier block
	 * is checked again by the later blocks in the same call; a level touch that starts play can
	 * also move the player.
	 */
	public void pointerPressed(int x, int y) {

			if (GameScreen == GameStart) {

				System.out.println(" MINUs plying POINTER PRESSED IN MENU");

				// level 1
				if (check_touch(x, y, getWidth() / 2 - mImg_level1.getWidth()
						+ 5, mImg_level1.getHeight() + 3, mImg_level1
						.getWidth() * 2, 30)) {
					// Each level area is a band twice the level image's width, starting 5 px right
					// of the centre minus one image width; level 1 starts at the image height plus
					// 3 and is 30 px tall, levels 2 and 3 start at plus 45 and plus 90 and are 25
					// px tall.
					mMenuSelect = 0;
					// gameReset runs before the level number is set here.
					mgame.gameReset();
					mgame.mCurrLevel = 1;
					GameScreen = GamePlay;
				}

				// level 2
				if (check_touch(

				x,

				y,

				getWidth() / 2 - mImg_level1.getWidth() + 5,

				mImg_level1.getHeight() + 45,

				mImg_level1.getWidth() * 2,

				25)) {
					mgame.gameReset();
					mgame.mCurrLevel = 2;
					mMenuSelect = 1;
					GameScreen = GamePlay;
				}

				// level 3
				if (check_touch(

				x,

				y,

				getWidth() / 2 - mImg_level1.getWidth() + 5,

				mImg_level1.getHeight() + 90,

				mImg_level1.getWidth() * 2,

				25)) {
					mgame.gameReset();
					mMenuSelect = 2;
					mgame.mCurrLevel = 3;
					GameScreen = GamePlay;
				}

				// Highscore ////

				if (check_touch(

				x,

				y,

				getWidth() / 2 - mImg_level1.getWidth()/2 + 5,

				getHeight() * 2 - 120,

				mImg_level1.getWidth() * 2,

				25)) {
					deleteRecStore();
					writeRecord("0");
					mMenuSelect = 3;
					GameScreen = GameStart;

				}

				// EXIT ///////////

				if (check_touch(

				x,

				y,

				getWidth() / 2,

				getHeight() - 70,

				mImg_level1.getWidth() * 2,

				45)) {
				 // full-screen ad on exit
				 configHashTable = new Hashtable();
                    	                	
					// The ad manager reads its settings from this table, and the return below
					// skips the remaining screen checks.
					configHashTable.put("staticAdOnlyOnFailure", "false");
					configHashTable.put("viewMandatory", "true");
					configHashTable.put("zoneId", "7169");
					configHashTable.put("staticAdResource",
							"Your_Resource_Name.Extention");
					configHashTable.put("supportedScreens",
							"352x288|300x250|216x162|168x126|120x90");
					configHashTable.put("staticAdPosition", "0");
					configHashTable.put("staticAdTemplate",
							"staticAd_end.txt");
					configHashTable.put("showAds", "true");

					new VservManager(mid, configHashTable).showAtEnd();

				return;

				}
			}
			if (GameScreen == GameOver) {
				// Accepts touches from the centre to 120 px right of it and from half the height
				// down to two thirds of it plus 30 px, edges included.
				if (x >= getWidth() / 2 && x <= getWidth() / 2 + 100 + 20
						&& y >= getHeight() / 2 && y <= getHeight() / 3 * 2+ 30) {
					mMenuSelect = 0;
					GameScreen = GameStart;

				}
			}

			if (GameScreen == GamePlay) {

				// Touches are ignored while the level start flag is set.
				if (mgame.mLevelStart) {

				} else {
					// On a 240 px wide screen, x from 0 to 80 runs left, x from 170 up runs right,
					// and 81 to 169 does nothing.
					if (x >= 0 && x <= getWidth() / 3 || x >= 387
							&& x <= getWidth() / 3 || x >= 280
							&& x <= getWidth() / 3) {
						mgame.mPlayer.run_left();
					} else if (x >= (getWidth() / 2) + 50 && x < 300
							|| x > (getWidth() / 2) + 50) {
						mgame.mPlayer.run_right();
					}
				} // else

			} // gameplay

		}

	/**
	 * Requests one repaint and then blocks the calling thread for a second, unless threadcheck is
	 * set.
	 */
	public void public_late() throws InterruptedException {
		if (!threadcheck) {
			repaint();
			Thread.sleep(1000);
		}
	}

	public void handle_menu2(int x1, int y1) throws IOException {
	}

	public void handle_menu(int x1, int y1) throws IOException {
	}

	/**
	 * Hit test with exclusive edges: with x 10 and dx 20, only x1 from 11 to 29 is inside, and y
	 * is tested the same way.
	 */
	public boolean check_touch(int x1, int y1, int x, int y, int dx, int dy) {
		if (x1 > x && x1 < x + dx) {
			if (y1 > y && y1 < y + dy) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	protected void keyReleased(int key) {
	}

	/**
	 * Each key is handled by several independent ifs, so one press can act on the menu cursor and
	 * on the player position, whatever screen is showing.
	 */
	protected void keyPressed(int code) {

		int i = code;
		int gameKey = getGameAction(i);
		boolean keyChanged = false;

		// no game actions on the digit keys: map a QWERTY layout onto the keypad
		if (getGameAction(KEY_NUM0) == 0 && getGameAction(KEY_NUM1) == 0
				&& getGameAction(KEY_NUM2) == 0 && getGameAction(KEY_NUM3) == 0
				&& getGameAction(KEY_NUM4) == 0 && getGameAction(KEY_NUM5) == 0
				&& getGameAction(KEY_NUM6) == 0 && getGameAction(KEY_NUM7) == 0
				&& getGameAction(KEY_NUM8) == 0 && getGameAction(KEY_NUM9) == 0) {

			// Once one code matches, keyChanged skips the remaining tests.
			if (i == 106) {
				i = Canvas.KEY_POUND;
				keyChanged = true;
			}
			if (i == 117 && !keyChanged) {
				i = Canvas.KEY_STAR;
				keyChanged = true;
			}
			if (i == 109 && !keyChanged) {
				i = Canvas.KEY_NUM0;
				keyChanged = true;
			}
			if (i == 114 && !keyChanged) {
				i = Canvas.KEY_NUM1;
				keyChanged = true;
			}
			if (i == 116 && !keyChanged) {
				i = Canvas.KEY_NUM2;
				keyChanged = true;
			}
			if (i == 121 && !keyChanged) {
				i = Canvas.KEY_NUM3;
				keyChanged = true;
			}
			if (i == 102 && !keyChanged) {
				i = Canvas.KEY_NUM4;
				keyChanged = true;
			}
			if (i == 103 && !keyChanged) {
				i = Canvas.KEY_NUM5;
				keyChanged = true;
			}
			if (i == 104 && !keyChanged) {
				i = Canvas.KEY_NUM6;
				keyChanged = true;
			}
			if (i == 118 && !keyChanged) {
				i = Canvas.KEY_NUM7;
				keyChanged = true;
			}
			if (i == 98 && !keyChanged) {
				i = Canvas.KEY_NUM8;
				keyChanged = true;
			}
			if (i == 110 && !keyChanged) {
				i = Canvas.KEY_NUM9;
				keyChanged = true;
			}
		}

		// Moves the player 10 px per press, only while x is above 0.
		if (i == KEY_NUM4 || gameKey == Canvas.LEFT) {
			if (mgame.mPlayer.x > 0) {
				mgame.mPlayer.x = mgame.mPlayer.x - 10;
			}
		}

		if (i == KEY_NUM6 || gameKey == Canvas.RIGHT) {
			// Rightward steps stop once x reaches the canvas width minus the player image width.
			if (mgame.mPlayer.x < getWidth() - mImg_player[0].getWidth()) {
				mgame.mPlayer.x = mgame.mPlayer.x + 10;
			}

		}
		if (i == KEY_NUM8 || gameKey == Canvas.UP) {
			if (GameScreen == GameStart) {
				mMenuSelect--;
				// Up from the first row wraps to exit, row 4.
				if (mMenuSelect == -1) {
					mMenuSelect = 4;
				}
			}
			
			 // Upward player moves happen only while mgame.isKey is set and y is above 0.
			 if ( mgame.isKey) { 
				 if(mgame.mPlayer.y>0){
				 mgame.mPlayer.y = mgame.mPlayer.y - 10;

			 }

		}
		}
		if (i == KEY_NUM2 || gameKey == Canvas.DOWN) {

			if (GameScreen == GameStart) {
				mMenuSelect++;
				// Down from exit wraps to row 0.
				if (mMenuSelect == 5) {
					mMenuSelect = 0;
				}
			}
			
			if (mgame.mPlayer.y < getHeight() - mImg_player[0].getHeight()) {
				mgame.mPlayer.y = mgame.mPlayer.y + 10;
			}
		}

		

		// On the menu, rows 0 to 3 also fall into the else after the exit test, so gameReset runs
		// after the level and screen are set and the cursor returns to row 0.
		if (i == KEY_NUM5 || gameKey == Canvas.FIRE) {
			if (GameScreen == GameStart) {

				if (mMenuSelect == 0) {

					mgame.mCurrLevel = 1;
					GameScreen = GamePlay;

				}

				if (mMenuSelect == 1) {
					mgame.mCurrLevel = 2;
					GameScreen = GamePlay;
				}

				if (mMenuSelect == 2) {
					mgame.mCurrLevel = 3;
					GameScreen = GamePlay;
				}
				
				if (mMenuSelect == 3) {

					GameScreen = GameScore;
				}
				
				if (mMenuSelect == 4) {
                	 // full-screen ad on exit
   				 configHashTable = new Hashtable();
                	                	
					configHashTable.put("staticAdOnlyOnFailure", "false");
					configHashTable.put("viewMandatory", "true");
					configHashTable.put("zoneId", "7169");
					configHashTable.put("staticAdResource",
							"Your_Resource_Name.Extention");
					configHashTable.put("supportedScreens",
							"352x288|300x250|216x162|168x126|120x90");
					configHashTable.put("staticAdPosition", "0");
					configHashTable.put("staticAdTemplate",
							"staticAd_end.txt");
					configHashTable.put("showAds", "true");

					new VservManager(mid, configHashTable).showAtEnd();

				return;

				}
				
				 else {
					mgame.gameReset();
					mMenuSelect = 0;
				}

			} else if (GameScreen == GameOver) {
				GameScreen = GameStart;
			}

			// A score above the stored best replaces it; then level 3 returns to the menu while
			// levels 1 and 2 go on to the next level.
			if (GameScreen == GameLevelWin) {
				if (current_score > readRecords1()) {
					deleteRecStore();
					writeRecord(current_score + "");
				}
				if( mgame.mCurrLevel==3){
					GameScreen = GameStart;
				}else {
				mgame.mCurrLevel++;
				GameScreen = GamePlay;
				}
			}

		}
		// -7 is compared with both the raw code and the game action; it sends the score, play,
		// game over and level complete screens back to the menu.
		if (i == -7 || gameKey == -7) { // softkey

			if (GameScreen == GameScore) {
				GameScreen = GameStart;
			}

			if (GameScreen == GamePlay || GameScreen == GameOver || GameScreen == GameLevelWin) {
				GameScreen = GameStart;

			}
		}
	}

	/**
	 * Returns the text after the tag and one separator character, up to the next '#': for
	 * "a=5#b=7#" and tag b the start is 4 + 1 + 1 = 6 and the end 7, giving "7".
	 */
	public String parseString(String response, String tag) {
		int index = response.indexOf(tag);
		index = index + tag.length() + 1;
		int index1 = response.indexOf("#", index);
		return response.substring(index, index1);
	}

	public void draw_text(Graphics g, int value, int x, int y,
			boolean Orient) {
	}

	/**
	 * Each paint draws only the current screen, and play is drawn by the game object.
	 */
	public void paint(Graphics g) {

		// GameWin, GameHelp and the initial 0 paint nothing.
		switch (GameScreen) {

		
		case GameLevelWin:
			draw_levelcom(g);
			break;
		
		case GameOver:
			draw_gameover(g);
			break;

		
		case GameScore:
			draw_highscore(g);
			break;

		case GamePlay:
			mgame.paint(g);
			break;
		case GameStart:

			draw_mainmenu(g);

			break;
		case GameSplash:
			draw_splash(g);
			break;

		default:
			break;

		}

	}

	public void draw_win(Graphics g) {
	}

	public void draw_score(Graphics g) {

	}

	/**
	 * Counts paints rather than time: the 71st paint switches to the menu, roughly two seconds
	 * with run repainting about every 30 ms, and that paint still draws the splash.
	 */
	public void draw_splash(Graphics g) {
		SplashCount++;
		if (SplashCount > 70) {
			GameScreen = GameStart;
		}
		g.drawImage(mImg_spalsh, 0, 0, 0);
	}

	public void draw_levelcom(Graphics g) {

		// Anchor 0 is treated by drawImage as top left, so the logo is centred by subtracting half
		// its size.
		g.drawImage(mImg_levelbg, 0, 0, 0);
		g.drawImage(mImg_levelcomlogo, getWidth() / 2 - mImg_levelcomlogo.getWidth() / 2, getHeight()
				/ 2 - mImg_levelcomlogo.getHeight() / 2, 0);

	}

	public void draw_levelset(Graphics g) {
	}

	public void draw_gameover(Graphics g) {

		g.drawImage(mImg_levelbg, 0, 0, 0);
		g.drawImage(mImg_GameOver, getWidth() / 2 - mImg_GameOver.getWidth() / 2,
				getHeight() / 2 - mImg_GameOver.getHeight() / 2, 0);

	}

	public void draw_highscore(Graphics g) {

		g.drawImage(mImg_levelbg, 0, 0, 0);

	

		// The chart and the heading are centred on the same point, so the heading is drawn over
		// the chart.
		g.drawImage(mImg_scorechart, getWidth() / 2
				- mImg_scorechart.getWidth() / 2, getHeight() / 2
				- mImg_scorechart.getHeight() / 2, 0);
		g.drawImage(mImg_High_Score, getWidth() / 2
				- mImg_High_Score.getWidth() / 2, getHeight() / 2
				- mImg_High_Score.getHeight() / 2, 0);
		// Reads the store on each paint, so a new best shows without leaving the screen.
		Hscore = readRecords1();

		// The score is right aligned, ending 5 px from the right edge, 20 px below the heading's
		// top.
		fstrip.drawString(g, Integer.toString(Hscore),

		getWidth() - mfont.stringWidth(Integer.toString(Hscore), 1) - 5,

		getHeight() / 2 - mImg_High_Score.getHeight() / 2 + 20,

		0,

		1,

		1,

		getWidth());

		// The back image is placed so that only its top half is on screen.
		g.drawImage(mImg_back, getWidth() - mImg_back.getWidth(), getHeight()
				- mImg_back.getHeight() / 2, 0);
	}

	public void draw_button(Graphics g) {
	}

	

	public void move_up() {

	}

	public void move_down() {

	}

	/**
	 * Draws three level rows 45 px apart from _Y, each a level image followed by its number, with
	 * high score and exit near the bottom; the two selection images frame the row given by
	 * mMenuSelect.
	 */
	public void draw_mainmenu(Graphics g) {
		int diff = 5;
		// Half the level image width and one number image width left of centre, so the level image
		// and its number sit near the middle.
		int _X = getWidth() / 2- mImg_level2.getWidth()/2-mImg_1.getWidth();
		int _Y = getHeight() / 2- mImg_level1.getHeight()/2 - diff-50;

		// The left marker sits 10 px left of the level image; the right one sits after the level
		// image, the 5 px gap and one left-marker width.
		int mMenu_x = _X - mImg_select1.getWidth() - 10;
		int mMenu_X1 = _X + mImg_level1.getWidth() + diff
				+ mImg_select1.getWidth();

		
		g.drawImage(mImg_bgg, 0,0, 0);
		

       g.drawImage(mImg_Menu, getWidth() / 2
				- mImg_level1.getWidth() / 2,mImg_level1.getHeight(), 0);

		g.drawImage(mImg_level1, _X, _Y, 0);
		g.drawImage(mImg_1, _X + mImg_level1.getWidth() + diff, _Y + 3, 0);

		g.drawImage(mImg_level1, _X, _Y + 45, 0);
		g.drawImage(mImg_2, _X + mImg_level1.getWidth() + diff,
				_Y + 3 + 45, 0);

		g.drawImage(mImg_level1, _X, _Y + 90, 0);
		g.drawImage(mImg_3, _X + mImg_level1.getWidth() + diff,
				_Y + 3 + 90, 0);

		g.drawImage(mImg_High_Score, getWidth() / 2- mImg_High_Score.getWidth()/2, getHeight()-mImg_High_Score.getHeight()*3, 0);
		g.drawImage(mImg_Exit, getWidth() / 2- mImg_Exit.getWidth()/2, getHeight()-mImg_Exit.getHeight(), 0);
         
		
		if (mMenuSelect == 0) {
			g.drawImage(mImg_select1, mMenu_x, _Y, intup);
			g.drawImage(mImg_select2, mMenu_X1, _Y, intup);
		}
		if (mMenuSelect == 1) {
			g.drawImage(mImg_select1, mMenu_x, _Y + 45, intup);
			g.drawImage(mImg_select2, mMenu_X1, _Y + 45, intup);
		}
		if (mMenuSelect == 2) {
			g.drawImage(mImg_select1, mMenu_x,_Y + 90, intup);
			g.drawImage(mImg_select2, mMenu_X1, _Y + 90, intup);
		}
		
		
		// Rows 3 and 4 are placed up from the bottom using the exit image height, 10 px further
		// right than the level rows.
		if (mMenuSelect == 3) {
			g.drawImage(mImg_select1, mMenu_x+10, getHeight()-mImg_Exit.getHeight()*3 , intup);
			g.drawImage(mImg_select2, mMenu_X1+10, getHeight()-mImg_Exit.getHeight()*3  , intup);
		}
		if (mMenuSelect == 4) {
			g.drawImage(mImg_select1, mMenu_x+10, getHeight()-mImg_Exit.getHeight() , intup);
			g.drawImage(mImg_select2, mMenu_X1+10, getHeight()-mImg_Exit.getHeight() , intup);
		}

	}

	/**
	 * Runs forever: while threadcheck is false it sleeps 30 ms and then asks for a repaint, and an
	 * interrupt only moves on to the next pass.
	 */
	public void run() {

		while (true) {
			try {
				if (threadcheck == false) {
					Thread.sleep(30);
					repaint();
				}
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Starts player i when sound is 0 and stops players 0 to 2 when it is 1; a MediaException from
	 * start reaches the caller.
	 */
	public void mp3play(int i) throws MediaException {
		if (sound == 0) {
			soundplay[i].start();
		}
		if (sound == 1) {
			soundplay[0].stop();
			soundplay[1].stop();
			soundplay[2].stop();
		}
	}

	public void commandAction(Command c, Displayable d) {

	}

	/**
	 * Returns the element with the largest magnitude, keeping its sign: {3, -5, 4} gives -5, an
	 * empty array gives 0.0, and on equal magnitudes the first one wins.
	 */
	private double getMax(double[] values) {
		double max = 0.0;
		for (int i = 0; i < values.length; i++) {
			if (Math.abs(max) < Math.abs(values[i])) {
				max = values[i];
			}
		}
		return max;
	}

	/**
	 * Opens or creates the store; any failure is swallowed and leaves rs as it was.
	 */
	public void openRecStore() {

		try {

			rs = RecordStore.openRecordStore(WIN_REC_STORE, true);

		} catch (Exception e) {

		}

	}

	/**
	 * Reads ids 1 up to the record count, parsing each as a decimal integer, so the last record
	 * wins; any exception stops the loop and returns the value last parsed, or an earlier call's.
	 */
	public int readRecords1() {
		try {

			int i = 0;
			// Five bytes fit scores up to five digits; a larger record gets a buffer of its own
			// size.
			byte[] recData = new byte[5];
			int len;

			for (i = 1; i <= rs.getNumRecords(); i++) {
				if (rs.getRecordSize(i) > recData.length)
					recData = new byte[rs.getRecordSize(i)];

				len = rs.getRecord(i, recData, 0);

				String strden = new String(recData, 0, len);

				score1 = Integer.parseInt(strden);

			}
		} catch (Exception e) {

		}
		System.out.println("score1-----" + score1);

		return score1;
	}

	public void deleteRecStore() {

		// listRecordStores returns null when this suite has no stores, and then nothing is closed
		// or reopened.
		if (RecordStore.listRecordStores() != null) {

			try {

				// A store that is still open can't be deleted, so rs is closed first and opened
				// again afterwards for the next writeRecord.
				rs.closeRecordStore();
				RecordStore.deleteRecordStore(WIN_REC_STORE);

			} catch (Exception e) {

			}
			// Reopened even when deletion failed, so writeRecord has a store to add to.
			openRecStore();

		}

	}

	/**
	 * Appends the string's bytes, in the platform default encoding, as a new record; callers
	 * delete the store first so it stays the only record, and failures are ignored.
	 */
	public void writeRecord(String str) {

		byte[] rec = str.getBytes();

		try {

			rs.addRecord(rec, 0, rec.length);

		} catch (Exception e) {

		}

	}
}
