package nonStopStunts;

import javax.microedition.lcdui.Image;

public final class ImageScaler{

    /**
     * Resizes img to width by height pixels, taking for each pixel the nearest source pixel,
     * alpha included.
     */
    public static Image scale(Image img, int width, int height){
        int srcWidth = img.getWidth();
        int srcHeight = img.getHeight();
        int[] src = new int[srcWidth*srcHeight];
        img.getRGB(src, 0, srcWidth, 0, 0, srcWidth, srcHeight);
        int[] dst = new int[width*height];
        for(int y=0; y<height; y++) {
            for(int x=0; x<width; x++) {
                // Integer division floors, so indices stay below srcWidth and srcHeight. Scaling 2
                // wide to 4 maps columns 0 to 3 onto 0, 0, 1, 1.
                dst[y*width+x] = src[(y*srcHeight/height)*srcWidth + x*srcWidth/width];
            }
        }
        // Passing true keeps each pixel's alpha instead of making it opaque.
        return Image.createRGBImage(dst, width, height, true);
    }
}
