package hello;

import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Drives the real MIDlet in-process, in MicroEmulator's headless host, on a 240x320 screen.
abstract class MidletTest {
	static main canvas;

	static void start() throws InterruptedException {
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] { "--resizableDevice", "240", "320", "--appclassloader", "system", "hello.GameMIDlet" });
		while (!(Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() instanceof main))
			Thread.sleep(10);
		canvas = (main) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
	}

	@Before
	public void running() throws InterruptedException {
		if (!(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet))
			start();
	}

	// Runs the steps on the event thread, so that no frame of the repaint loop falls between them.
	static void serially(Runnable steps) throws Throwable {
		final Throwable[] failure = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(canvas.mid).callSerially(() -> {
			try {
				steps.run();
			} catch (Throwable t) {
				failure[0] = t;
			}
			done.countDown();
		});
		done.await();
		if (failure[0] != null)
			throw failure[0];
	}

	// One frame of the current screen, as the repaint loop paints it.
	static Image frame() {
		Image screen = Image.createImage(240, 320);
		canvas.paint(screen.getGraphics());
		return screen;
	}

	static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	// Level 1 afresh, as FIRE on the menu starts it; the player stands at (10, 160).
	static game play() {
		screen(main.GameStart);
		canvas.mMenuSelect = 0;
		canvas.keyPressed(-5);
		return canvas.mgame;
	}

	static void screen(int screen) {
		main.GameScreen = screen;
	}
}
