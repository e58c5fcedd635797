/*
 * Holds a position and a boolean flag, all replaced together by set.
 */
package hello;

public class Ballon {
  int x=0;
  int y=0;
  boolean isTrue=false;

  public void set(int _x, int _y, boolean _isTrue) {
    x=_x ;
    y=_y ;
    isTrue=_isTrue ;
  }
}
