/*
 * Side-scrolling play screen in which each paint call first runs gameLogic to advance state, then
 * draws background, HUD, obstacles, rings and the player. Obstacles (opp_die) and rings (opp_ring)
 * each have five slots; hidden slots are parked off the right edge at a random height, and
 * whenever fewer than two are visible, two random slots are shown. Painting moves visible slots
 * left, tests them against the player and hides them past x=-30. An obstacle hit sets
 * isCheckPlayer, and after three more logic ticks a life is lost. Passing a ring adds 50 to
 * mptr.current_score.
 */
package hello;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

// Canvas that runs the game logic and draws each frame.
public class game extends Canvas
{

    /**
     * Source of every image, the font strip, current_score and the GameScreen state this class
     * switches.
     */
    main mptr;
    public player mPlayer;
    public Ballon ballon[]=new Ballon[10];
   
    public boolean isCheckPlayer=false;
    // Read by main's tap handler; nothing sets it, so it stays false.
    public boolean mLevelStart=false;
    int mMaxX;
    int mMaxY;
    /**
     * Blast animation frame index, used as count%3; it advances once per 100000 gameLogic calls
     * counted in blstcount.
     */
    int count=0;
    int blstcount=0;
    /**
     * count2 advances every seventh gameLogic call, when count_chk reaches 7, and picks the player
     * frame (count2%3) and bird frame (count2%2).
     */
    int count_chk=0;
    int count2=0;
    int mScore=0;
    /**
     * Per-slot hit markers for obstacles and rings; both resets clear them.
     */
    public boolean isCollision[]=new boolean[5];
    public boolean isRingCollision[]=new boolean[5];
    boolean isCheck[]=new boolean[5];
    /**
     * Logic ticks since an obstacle hit; at 3 the hit is resolved and it returns to 0.
     */
    int Blastcount = 0;
    boolean gameOver=false;
    Random random=new Random();
    /**
     * The constructor's gameReset sets this to 3, so play starts with three lives.
     */
    int Life=2;
    int mLevel;
    /**
     * Picks the sprite set and hit box size: 1 balloons, 2 birds, 3 discs; gameInit sets it to 1.
     */
    int mCurrLevel;
    Opposite opp_die;
    Opposite opp_ring;
    boolean isKey=true;
    int Life_blast_count=0;
    public static final String REC_STORE= "gamescore_new";
    public static final String REC_STORE_LEV= "level_new";
    public int[] game_base;
    public GameBg gameBg=new GameBg();
      game(main m) throws IOException{
      // main draws play through paint, so the game measures main's full screen, not a canvas's.
      setFullScreenMode(true);
     mPlayer=new player();

      mptr=m;
    
      // gameInit must run first because it creates opp_die and opp_ring, which gameReset fills;
      // mPlayer and mptr are already set because gameReset writes to both.
      gameInit();
        gameReset();
    }
     public void gameInit(){
        mMaxX = getWidth();
        mMaxY = getHeight();
        mLevel=3;
        mCurrLevel=1;
        opp_die=new Opposite();
        opp_ring=new Opposite();
    }
    void draw_txt(Graphics g,String str,int x,int y)
    {
    char []aChar=str.toCharArray();
    String s1,s2,s3,s4,s5;
    s1=aChar[0]+"";
    s2=aChar[1]+"";
    s3=aChar[2]+"";
    s4=aChar[3]+"";
    s5=aChar[4]+"";
    int i1=Integer.parseInt(s1),i2=Integer.parseInt(s2),i3=Integer.parseInt(s3),i4=Integer.parseInt(s4),i5=Integer.parseInt(s5);
    }

    public void gameReset() {
        mptr.current_score=0;
         gameBg.set(0, 0, 0);
       // Player starts 10 px from the left at mid-height.
       mPlayer.set(10, getHeight()/2);
            for (int i=0; i<5; i++){
            isCollision[i]=false;
            isRingCollision[i]=false;
        }
      
        isCheckPlayer=false;
        Blastcount=0;
        mLevel=3;
        Life=3;
            mMaxX = getWidth();
        mMaxY = getHeight();
        gameOver=false;
        for (int i=0; i<5; i++) {
            opp_die.isVisible[i]=false;
            opp_die.x[i]=getWidth()+50;
            opp_die.speed=2;
            // Heights fall in 0 to height-41, e.g. 0..279 on a 320 px screen, so the 40 px margin
            // keeps the sprite from starting below the bottom edge.
            opp_die.y[i]=Math.abs(random.nextInt()) % (getHeight()-40);
        }
       for (int i=0; i<5; i++) {
            opp_ring.isVisible[i]=false;
            opp_ring.x[i]=getWidth()+50;
            opp_ring.speed=1;
            opp_ring.y[i]=Math.abs(random.nextInt()) % (getHeight()-50);
        }
    }
    /**
     * Unlike gameReset, this keeps score, lives, background and player position, uses the full
     * height for random y, and sets ring speed to 2 instead of 1.
     */
    public void levelReset(){
        isCheckPlayer=false;
        for (int ii=0; ii<5; ii++){
            isCollision[ii]=false;
            isRingCollision[ii]=false;
        }
         for (int i=0; i<5; i++) {
            opp_die.isVisible[i]=false;
            opp_die.x[i]=getWidth()+50;
            opp_die.speed=2;
            opp_die.y[i]=Math.abs(random.nextInt()) % getHeight();
        }
       for (int i=0; i<5; i++){
            opp_ring.isVisible[i]=false;
            opp_ring.x[i]=getWidth()+50;
            opp_ring.speed=2;
            opp_ring.y[i]=Math.abs(random.nextInt()) % getHeight();
        }
    }


    public void gameLogic() {
         count_chk++;
         blstcount++;
	if(blstcount>100000){
		count++;
		blstcount=0;
 	}
       if(count_chk>6){
            count2++;
            count_chk=0;
        }
     	gameBg.x -=1;
        mScore+=1;
        // Once the offset passes one image width the next of eight images is used; after image 7
        // the screen switches to GameLevelWin and image 0 returns. set puts x back to 0.
        if(gameBg.x<=-this.mptr.mImg_bg[0].getWidth())
        {
              if (gameBg.imgNo==7){
                mptr.GameScreen=mptr.GameLevelWin;

            gameBg.imgNo=0;
              }           
                else gameBg.imgNo++;
        gameBg.set(0, 0, gameBg.imgNo) ;
        }
        for (int i=0; i<5; i++){
          if(!opp_die.isVisible[i]) {
              opp_die.y[i]=Math.abs(random.nextInt()) % (getHeight()-40);
              // Hidden slots are re-placed every tick, 100 px apart, e.g. on a 240 px screen slot
              // 0 at 240 and slot 4 at 640; only the spot held when a slot turns visible matters.
              opp_die.x[i]=getWidth()+100*i;
          }
        }
        int n=0;
        for (int i=0; i<5; i++){
          if(opp_die.isVisible[i]) {
              n++;
          }
        }
        if(n<2){
            // The remainder lies in -4..4, so abs gives 0..4; the two picks may coincide or hit a
            // visible slot, so a tick adds zero to two slots.
            opp_die.isVisible[Math.abs(random.nextInt() % 5)]=true;
            opp_die.isVisible[Math.abs(random.nextInt() % 5)]=true;
        }
           for (int i=0; i<5; i++){
          if(!opp_ring.isVisible[i]) {
              opp_ring.y[i]=Math.abs(random.nextInt()) % (getHeight() - 50);
              opp_ring.x[i]=getWidth()+100*i;
          }
        }
           int nn=0;
        for (int i=0; i<5; i++){
          if(opp_ring.isVisible[i]) {
              nn++;
          }
        }
        if(nn<2){
            opp_ring.isVisible[Math.abs(random.nextInt() % 5)]=true;
            opp_ring.isVisible[Math.abs(random.nextInt() % 5)]=true;
        }

// isCheckPlayer stays true until levelReset, so this counts every tick after a hit.
if(isCheckPlayer)
	Blastcount++;
	
if(Blastcount==3){
	System.out.println("Blastcount"+Blastcount);
           // With Life at 1 the screen switches to GameOver; Blastcount still resets, but
           // isCheckPlayer stays set.
           if (Life<=1) {
               this.mptr.GameScreen=this.mptr.GameOver;
           }
           else {
                   Life--;
                   levelReset();
           }
               Blastcount=0;
          
        }
}
 /**
  * A slot counts as gone once its left edge reaches 30 px past the screen's left side.
  */
 private boolean isOffLeftEdge(int x) {
           return x<=-30;
         }

    protected void paint(Graphics g)
    {

          // State advances before drawing, so each frame shows the state after this tick.
          gameLogic();

          g.drawImage(this.mptr.mImg_bg[gameBg.imgNo],gameBg.x, gameBg.y,Graphics.TOP|Graphics.LEFT);
          // The next tile is drawn one image width to the right so the scroll shows no gap. When
          // the next index would be 8, past the last image 7, image 0 is drawn instead.
          if (gameBg.imgNo+1==8) {
               g.drawImage(this.mptr.mImg_bg[0],gameBg.x+this.mptr.mImg_bg[0].getWidth(), gameBg.y,Graphics.TOP|Graphics.LEFT);
          }
          else
               g.drawImage(this.mptr.mImg_bg[gameBg.imgNo+1],gameBg.x+this.mptr.mImg_bg[0].getWidth(), gameBg.y,Graphics.TOP|Graphics.LEFT);

g.drawImage(mptr.mImg_Score,3,0,0);
// Score is right-aligned 5 px from the right edge.
mptr.fstrip.drawString(g,Integer.toString(mptr.current_score),mMaxX-mfont.stringWidth(Integer.toString(mptr.current_score),1)-5,6,0,1,0,mMaxX);
// Life icons fill leftward from the right edge: icon ii sits at mMaxX-(ii+1)*w, e.g. with w 16 on
// a 240 px screen at 224, 208 and 192.
for(int ii=0;ii<Life;ii++)
   g.drawImage(mptr.mImg_Life,mMaxX-ii*mptr.mImg_Life.getWidth()-mptr.mImg_Life.getWidth(),0,0);
for(int ii = 0; ii<5; ii++)
        {
			            
   if(opp_die.isVisible[ii]){
      
	// Motion happens here rather than in gameLogic, so speed is pixels per paint.
	opp_die.x[ii]=opp_die.x[ii]-opp_die.speed;
        if(mCurrLevel==1) 
          g.drawImage(mptr.mImg_ballon[ii%5],opp_die.x[ii],opp_die.y[ii],0);
        if(mCurrLevel==2)
          g.drawImage(mptr.mImg_bird[count2%2],opp_die.x[ii],opp_die.y[ii],0);
        if(mCurrLevel==3)
          g.drawImage(mptr.mImg_disc[ii%2],opp_die.x[ii],opp_die.y[ii],0);
          if(mCurrLevel==1){
            // Box overlap test against the player's first frame, trimmed 30 px on its right and 12
            // px at its bottom so near misses at those edges do not count.
            if((mPlayer.x<(opp_die.x[ii]+mptr.mImg_ballon[0].getWidth()))&&((mPlayer.x+mptr.mImg_player[0].getWidth()-30)>opp_die.x[ii])&&(mPlayer.y<(opp_die.y[ii]+mptr.mImg_ballon[0].getHeight()))&&((mPlayer.y+mptr.mImg_player[0].getHeight()-12)>opp_die.y[ii]))
            {
                isCollision[ii]=true;
                isCheckPlayer=true;
            }
          }
          else if(mCurrLevel==2){
            if((mPlayer.x<(opp_die.x[ii]+mptr.mImg_bird[0].getWidth()))&&((mPlayer.x+mptr.mImg_player[0].getWidth()-30)>opp_die.x[ii])&&(mPlayer.y<(opp_die.y[ii]+mptr.mImg_bird[0].getHeight()))&&((mPlayer.y+mptr.mImg_player[0].getHeight()-12)>opp_die.y[ii]))
            {
                isCollision[ii]=true;
                isCheckPlayer=true;
            }
          }
          else if(mCurrLevel==3)
           { 
            if((mPlayer.x<(opp_die.x[ii]+mptr.mImg_disc[0].getWidth()))&&((mPlayer.x+mptr.mImg_player[0].getWidth()-30)>opp_die.x[ii])&&(mPlayer.y<(opp_die.y[ii]+mptr.mImg_disc[0].getHeight()))&&((mPlayer.y+mptr.mImg_player[0].getHeight()-12)>opp_die.y[ii]))
            {
                isCollision[ii]=true;
                isCheckPlayer=true;
            }
          } 
           if(isOffLeftEdge(opp_die.x[ii]))
            opp_die.isVisible[ii]=false;   
        }}
              // The ringL image is drawn before the player and ringR after, layering the player
              // between the two ring images.
              for(int ii = 0; ii<5; ii++)
                  {  if (opp_ring.isVisible[ii]){

                  opp_ring.x[ii]=opp_ring.x[ii]-opp_ring.speed;
                g.drawImage(mptr.mImg_ringL,opp_ring.x[ii],opp_ring.y[ii],0);
                // The ring is tested here and again in the second loop, so it can score on either
                // pass of the same frame.
                check_ring_collision(ii);
                if(isOffLeftEdge(opp_ring.x[ii])) opp_ring.isVisible[ii]=false;
               }
    }
    if(!isCheckPlayer)
       g.drawImage(mptr.mImg_player[count2%3], mPlayer.x, mPlayer.y, 0);
    else 
    {
       if(mCurrLevel==1)
          g.drawImage(mptr.mImg_blast[count%3], mPlayer.x, mPlayer.y, 0);
        if(mCurrLevel==2) 
           g.drawImage(mptr.mImg_bird_blast[count%3], mPlayer.x, mPlayer.y, 0);
        if(mCurrLevel==3) 
           g.drawImage(mptr.mImg_disc_blast[count%3], mPlayer.x, mPlayer.y, 0);
    }
             for(int ii = 0; ii<5; ii++)
                  {  if (opp_ring.isVisible[ii]){
              g.drawImage(mptr.mImg_ringR,opp_ring.x[ii],opp_ring.y[ii],0);
                check_ring_collision(ii);
                if(isOffLeftEdge(opp_ring.x[ii])) opp_ring.isVisible[ii]=false;
               }
          // Once a slot's ring has been passed, each frame draws "50" at its popup point and moves
          // it up 5 px.
          if(isRingCollision[ii]){
          mptr.fstrip.drawString(g,Integer.toString(50),opp_ring.point_x[ii],opp_ring.point_y[ii],0,1,0,mMaxX);
          opp_ring.point_y[ii]=opp_ring.point_y[ii]-5;   
          }
          // Sits on every pass of this loop at the same spot, bottom-right with half its height
          // below the screen edge.
          g.drawImage(mptr.mImg_back,getWidth()-mptr.mImg_back.getWidth(),getHeight()-mptr.mImg_back.getHeight()/2,0);
               
            }
      }
    /**
     * Scores when the ring's x lies inside the player's width, the player's height less 10 px at
     * top and bottom fits inside the ring, and the player's midpoint minus 10 has passed the ring.
     * For example, player x=10 and width 60 give 40: a ring at 25 scores, and one at 35 does not
     * yet.
     */
    public void check_ring_collision(int ii) {
        int Start_Player_x=mPlayer.x+mptr.mImg_player[0].getWidth()/2-10;
     if((mPlayer.x+mptr.mImg_player[0].getWidth())>opp_ring.x[ii] && mPlayer.x<opp_ring.x[ii]){
              if((mPlayer.y+10)>opp_ring.y[ii] && (mPlayer.y+mptr.mImg_player[0].getHeight()-10)<(opp_ring.y[ii]+mptr.mImg_ringR.getHeight()))
                if(Start_Player_x>opp_ring.x[ii]) {
                    mptr.current_score=mptr.current_score+50;
                    // The popup starts at the ring's spot, and isRingCollision stays set until a
                    // reset, so the popup keeps rising.
                    opp_ring.point_x[ii]=opp_ring.x[ii];
                    opp_ring.point_y[ii]=opp_ring.y[ii];
                    isRingCollision[ii]=true;
                    opp_ring.isVisible[ii]=false;

                }
     }
    }
    
    /**
     * Returns 1 to 3 taken from the clock's milliseconds.
     */
    public int get_rand(){
        int m = (int) (System.currentTimeMillis() % 3);
        m++;
        return m;
    }
     /**
      * Returns 1 to 45 taken from the clock's milliseconds.
      */
     public int get_rand_speed(){
        int m = (int) (System.currentTimeMillis() % 45);
        m++;
        return m;
    }
     public void check_power(){

     }
}
