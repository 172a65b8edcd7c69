/*
 * Starts the game by showing a new Track and running its endless loop on its own thread, while
 * pausing and destroying do nothing.
 */
package nonStopStunts;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GameMIDlet extends MIDlet{

    public final void startApp(){
        Track track = new Track();
        Display.getDisplay(this).setCurrent(track);
        new Thread(track).start();
    }

    public final void pauseApp(){}

    public final void destroyApp(boolean unconditional){}
}
