package hello;

public class player {
  int x=0;
  int y=0;

  public void set(int _x, int _y) {
    x=_x ;
    y=_y ;
  }

  /**
   * Taps move the player by the same 10 px step as the LEFT and RIGHT keys.
   */
  public void run_left() {
    x=x-10 ;
  }

  public void run_right() {
    x=x+10 ;
  }
}
