/*
 * Builds the main canvas on start, shows it and runs it on a new thread as a Runnable; pausing and
 * destroying do nothing.
 */
package hello;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

// Shows the main canvas and starts its repaint loop.
public class GameMIDlet extends MIDlet {

	protected void startApp() throws MIDletStateChangeException {
		try {
			main canvas = new main(this);
			Display.getDisplay(this).setCurrent(canvas);
			new Thread(canvas).start();
		} catch (IOException e) {
			// An IOException while building the canvas fails the start instead.
			throw new MIDletStateChangeException(e.toString());
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
