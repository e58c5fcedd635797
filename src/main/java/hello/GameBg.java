/*
 * Holds the background's scroll offset and image index, replaced together by set.
 */
package hello;

public class GameBg {
  int x;
  int y;
  int imgNo;
  public void set(int _x, int _y, int _imgNo)
  {
   x=_x ;
   y=_y ;
   imgNo=_imgNo ;
  }
}
