package hello;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Digit font: digit d is the slice of /fontstrip.png that starts at main.BIG_FONT_START[d] and is
 * main.BIG_FONT_WIDTH[d] wide. Font 1, the only one the callers use, is that strip.
 */
public class mfont {
  Image strip;

  public mfont() throws IOException {
    strip=Image.createImage("/fontstrip.png");
  }

  // Draws the digits of str left to right from x, with their top at y.
  public void drawString(Graphics g, String str, int x, int y, int unused1, int font, int unused2, int screenWidth) {
    for (int i=0; i<str.length(); i++) {
      int d=str.charAt(i)-'0';
      g.drawRegion(strip, main.BIG_FONT_START[d], 0, main.BIG_FONT_WIDTH[d], strip.getHeight(), Sprite.TRANS_NONE, x, y, Graphics.TOP|Graphics.LEFT);
      x+=main.BIG_FONT_WIDTH[d];
    }
  }

  // The width that drawString covers, so that callers can right-align.
  static int stringWidth(String str, int font) {
    int width=0;
    for (int i=0; i<str.length(); i++)
      width+=main.BIG_FONT_WIDTH[str.charAt(i)-'0'];
    return width;
  }
}
