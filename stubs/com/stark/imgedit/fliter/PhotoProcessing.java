// Stand-in for the image-editing library's PhotoProcessing (not served on Maven Central): the
// colour filters that MadeIconActivity applies, as plain per-pixel Java.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class PhotoProcessing {

    /**
     * Filters the mutable bitmap in place. Index 0 leaves it as it is; 1 to 11 are: grey, negative,
     * sepia, brighter, darker, warm, cool, more contrast, posterized, black and white, more vivid.
     */
    public static void applyFilter(Bitmap bitmap, int index) {
        if (index <= 0 || index > 11) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);
            int grey = (r * 299 + g * 587 + b * 114) / 1000;
            switch (index) {
                case 1:
                    r = g = b = grey;
                    break;
                case 2:
                    r = 255 - r;
                    g = 255 - g;
                    b = 255 - b;
                    break;
                case 3:
                    int sr = (int) (r * 0.393 + g * 0.769 + b * 0.189);
                    int sg = (int) (r * 0.349 + g * 0.686 + b * 0.168);
                    b = (int) (r * 0.272 + g * 0.534 + b * 0.131);
                    r = sr;
                    g = sg;
                    break;
                case 4:
                    r += 60;
                    g += 60;
                    b += 60;
                    break;
                case 5:
                    r = r * 3 / 5;
                    g = g * 3 / 5;
                    b = b * 3 / 5;
                    break;
                case 6:
                    r += 50;
                    g += 15;
                    b -= 40;
                    break;
                case 7:
                    r -= 40;
                    g += 10;
                    b += 50;
                    break;
                case 8:
                    r = (r - 128) * 8 / 5 + 128;
                    g = (g - 128) * 8 / 5 + 128;
                    b = (b - 128) * 8 / 5 + 128;
                    break;
                case 9:
                    r = r / 64 * 85;
                    g = g / 64 * 85;
                    b = b / 64 * 85;
                    break;
                case 10:
                    r = g = b = grey < 128 ? 0 : 255;
                    break;
                case 11:
                    r = grey + (r - grey) * 2;
                    g = grey + (g - grey) * 2;
                    b = grey + (b - grey) * 2;
                    break;
            }
            pixels[i] = Color.argb(Color.alpha(p), clamp(r), clamp(g), clamp(b));
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
