/*
 * Loads, scales, places, scrolls and draws one obstacle sprite sized and placed relative to the
 * given Track. Calls must come in order: loadHurdleImage sets the image, createSprite wraps it in
 * a Sprite, and positionSprite places it just past the right edge. After that, repeated moveSprite
 * and paintSprite calls scroll it left and draw it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import nonStopStunts.ImageScaler;
import nonStopStunts.Track;

public final class Hurdle{

    private Image hurdleImage;
    private Sprite hurdleSprite;
    private Track track;

    public Hurdle(Track track) {
        this.track = track;
    }

    /**
     * Sizes are fractions of the track; for example, type 0 on a 320 by 240 track scales to 42 by
     * 30 pixels. A type outside 0 to 4, or any exception while loading or scaling, leaves
     * hurdleImage unchanged; exceptions are only printed.
     */
    public final void loadHurdleImage(int hurdleType){
        try{
            if(hurdleType==0){
                int widthOfImage = (int)(track.width*(21d/160));
                int heightOfImage = (int)(track.height*(3d/24));
                // The resource path embeds the type number, so each type reads its own
                // hurdle_N.png.
                Image img = Image.createImage("/res/item/hurdles/hurdle_"+hurdleType+".png");
                hurdleImage = ImageScaler.scale(img, widthOfImage, heightOfImage);
            }
            else if(hurdleType==1) {
                int widthOfImage = (int)(track.width*(44d/320));
                int heightOfImage = (int)(track.height*0.20833333333333337);
                Image img = Image.createImage("/res/item/hurdles/hurdle_"+hurdleType+".png");
                hurdleImage = ImageScaler.scale(img, widthOfImage, heightOfImage);
            }
            else if(hurdleType==2) {
                int widthOfImage = (int)(track.width*(7d/160));
                int heightOfImage = (int)(track.height*(24d/240));
                Image img = Image.createImage("/res/item/hurdles/hurdle_"+hurdleType+".png");
                hurdleImage = ImageScaler.scale(img, widthOfImage, heightOfImage);
            }
            else if(hurdleType==3) {
                int widthOfImage = (int)(track.width*(11d/160));
                int heightOfImage = (int)(track.height*0.11666666666666665);
                Image img = Image.createImage("/res/item/hurdles/hurdle_"+hurdleType+".png");
                hurdleImage = ImageScaler.scale(img, widthOfImage, heightOfImage);
            }
            else if(hurdleType==4) {
                int widthOfImage = (int)(track.width*(53d/320));
                int heightOfImage = (int)(track.height*0.2041666666666667);
                Image img = Image.createImage("/res/item/hurdles/hurdle_"+hurdleType+".png");
                hurdleImage = ImageScaler.scale(img, widthOfImage, heightOfImage);
            }
        }catch(Exception exc) { System.out.println("Exception in loading Player "+exc); }
    }

    /**
     * loadHurdleImage must succeed first, because the Sprite constructor throws on a null image.
     */
    public final void createSprite(){
        hurdleSprite = new Sprite(hurdleImage);
    }

    public final Sprite getHurdleSprite(){
        return hurdleSprite;
    }

    /**
     * X is 25 pixels past the track width, so the hurdle starts off-screen. Y depends on type;
     * type 0 on a 240-high track gives 2*240/3+16 = 176. Other types leave the position as it was.
     */
    public final void positionSprite(int hurdleType){
        if(hurdleType==0) {
            hurdleSprite.setPosition(track.width+25, 2*track.height/3+16);
        }
        else if(hurdleType==1) {
            hurdleSprite.setPosition(track.width+25, 2*track.height/3);
        }
        else if(hurdleType==2) {
            hurdleSprite.setPosition(track.width+25, 3*track.height/4);
        }
        else if(hurdleType==3) {
            hurdleSprite.setPosition(track.width+25, 3*track.height/4);
        }
        else if(hurdleType==4) {
            hurdleSprite.setPosition(track.width+25, 2*track.height/3);
        }
    }

    public final void paintSprite(Graphics graphics){
        hurdleSprite.paint(graphics);
    }

    public final void moveSprite(){
        // The step is integer division, so a 320-wide track moves 5 pixels left per call, and
        // widths under 60 give no movement.
        hurdleSprite.move(-track.width/60, 0);
    }
}
