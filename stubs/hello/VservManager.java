// Stand-in for the third-party full-screen ad SDK (an ad service, not rebuilt): it shows no ad.
package hello;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
	MIDlet midlet;

	public VservManager(MIDlet _midlet, Hashtable config) {
		midlet = _midlet;
	}

	// The Exit entry relies on this call to leave: it ends the MIDlet.
	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
