/*
 * Starts the MIDlet once in a headless 320x240 emulator, then checks the Track's size and drives
 * separate Hurdles tied to that Track through loading, placing, moving and painting, plus
 * ImageScaler's nearest-pixel mapping.
 */
package nonStopStunts;

import static org.junit.Assert.*;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import unnamed.Hurdle;

public class GameTest{

    private static Track track;

    @BeforeClass
    public static void startGame() throws InterruptedException {
        Headless.main(new String[]{"--usesystemclassloader", "--resizableDevice", "320", "240", "nonStopStunts.GameMIDlet"});
        Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
        // Waits up to 100 tries of 20 ms for a screen; if none appears, track stays null and every
        // test fails.
        for(int i=0; i<100 && display.getCurrent()==null; i++) {
            Thread.sleep(20);
        }
        track = (Track)display.getCurrent();
    }

    private static Hurdle ready(Hurdle hurdle, int hurdleType){
        hurdle.loadHurdleImage(hurdleType);
        hurdle.createSprite();
        hurdle.positionSprite(hurdleType);
        return hurdle;
    }

    @Test
    public void startShowsTrackOfScreenSize(){
        assertEquals(320, track.width);
        assertEquals(240, track.height);
    }

    @Test
    public void eachTypeLoadsScaledAtItsPlaceAndUnknownTypeChangesNothing(){
        // Each row holds width, height and y for types 0 to 4, then for unknown type 7, which the
        // test expects to keep type 4's size on the same Hurdle with its sprite left at 0,0.
        int[][] expected = {{42, 30, 176}, {44, 50, 160}, {14, 24, 180}, {22, 27, 180}, {53, 49, 160}, {53, 49, 0}};
        Hurdle hurdle = new Hurdle(track);
        for(int type=0; type<6; type++) {
            Sprite sprite = ready(hurdle, type==5 ? 7 : type).getHurdleSprite();
            assertEquals(expected[type][0], sprite.getWidth());
            assertEquals(expected[type][1], sprite.getHeight());
            assertEquals(type==5 ? 0 : 345, sprite.getX());
            assertEquals(expected[type][2], sprite.getY());
        }
    }

    @Test
    public void moveSpriteMovesLeftBySixtiethOfWidth(){
        Hurdle hurdle = ready(new Hurdle(track), 0);
        hurdle.moveSprite();
        // 345 minus 320/60, which is 5 in integer division, gives 340.
        assertEquals(340, hurdle.getHurdleSprite().getX());
    }

    @Test
    public void paintSpriteDrawsArt() throws Exception {
        // Wider than the track so columns 344 and 345 both exist.
        Image screen = Image.createImage(400, 240);
        ready(new Hurdle(track), 2).paintSprite(screen.getGraphics());
        int[] art = new int[1], pixels = new int[2];
        Image.createImage("/res/item/hurdles/hurdle_2.png").getRGB(art, 0, 1, 0, 0, 1, 1);
        // Reads x 344, just left of the sprite, which must stay white, and x 345, its first
        // column, at y 190 inside type 2's rows 180 to 203.
        screen.getRGB(pixels, 0, 2, 344, 190, 2, 1);
        assertEquals(0xFFFFFFFF, pixels[0]);
        assertEquals(art[0], pixels[1]);
    }

    @Test
    public void scaleMapsSourcePixelsKeepingAlpha(){
        int[] src = {0xFFFF0000, 0x8000FF00, 0xFF0000FF, 0x00000000}, dst = new int[16];
        ImageScaler.scale(Image.createRGBImage(src, 2, 2, true), 4, 4).getRGB(dst, 0, 4, 0, 0, 4, 4);
        // Doubling 2x2 to 4x4 sends index 5 (1,1) to source (0,0), 6 (2,1) to (1,0), 9 (1,2) to
        // (0,1) and 15 (3,3) to (1,1); the half and fully transparent pixels show alpha is kept.
        assertEquals(src[0], dst[5]);
        assertEquals(src[1], dst[6]);
        assertEquals(src[2], dst[9]);
        assertEquals(src[3], dst[15]);
    }
}
