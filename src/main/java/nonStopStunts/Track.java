/*
 * Runs the game screen: a loop on its own thread moves the current Hurdle, swaps in the next of
 * five hurdle types once its sprite has left the screen, clears to white, draws the sprite and
 * flushes, every 50 ms.
 */
package nonStopStunts;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import unnamed.Hurdle;

/**
 * The game's screen: a hurdle of each type in turn crosses it from right to left.
 */
public final class Track extends GameCanvas implements Runnable{

    /**
     * Screen size is read once, after full-screen mode is set, so it covers the whole display.
     */
    public int width;
    public int height;
    private final Hurdle hurdle = new Hurdle(this);
    /**
     * Starts at -1 so the first nextHurdle picks type 0; types then cycle 0, 1, 2, 3, 4, 0.
     */
    private int hurdleType = -1;

    public Track() {
        super(false);
        setFullScreenMode(true);
        width = getWidth();
        height = getHeight();
    }

    public final void run(){
        Graphics graphics = getGraphics();
        nextHurdle();
        while(true){
            hurdle.moveSprite();
            Sprite sprite = hurdle.getHurdleSprite();
            // True only when the sprite's right edge is left of x 0, so it is wholly off screen.
            if(sprite.getX()+sprite.getWidth()<0) {
                nextHurdle();
            }
            graphics.setColor(0xFFFFFF);
            graphics.fillRect(0, 0, width, height);
            hurdle.paintSprite(graphics);
            flushGraphics();
            // An interrupt ends the loop and the thread.
            try{ Thread.sleep(50); }catch(InterruptedException exc) { return; }
        }
    }

    private void nextHurdle(){
        hurdleType = (hurdleType+1)%5;
        // Keeps the order image, sprite, position; GameTest.ready repeats it.
        hurdle.loadHurdleImage(hurdleType);
        hurdle.createSprite();
        hurdle.positionSprite(hurdleType);
    }
}
