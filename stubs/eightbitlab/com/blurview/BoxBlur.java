/*
 * Part of the stand-in for Dimezis' BlurView (package eightbitlab.com.blurview), which no registry
 * here serves: a software blur (three box passes each way, close to a Gaussian) of the small
 * bitmap that BlurView captures, done in place.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

final class BoxBlur {
    private BoxBlur() {
    }

    static Bitmap blur(Bitmap bitmap, float blurRadius) {
        // Three box passes of radius r come close to a Gaussian of sigma r; RenderScript takes
        // sigma = 0.4 * radius + 0.6 for its radius.
        int radius = Math.max(1, Math.round(0.4f * blurRadius + 0.6f));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int[] scratch = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxPass(pixels, scratch, height, width, radius, 1, width);
            boxPass(scratch, pixels, width, height, radius, width, 1);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Averages each run of `length` pixels (step apart) over a window of 2*radius+1, edges clamped. */
    private static void boxPass(int[] in, int[] out, int lines, int length, int radius, int step, int lineStep) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + clamp(i, length) * step];
                a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                int p = in[start + clamp(i - radius, length) * step];
                int q = in[start + clamp(i + radius + 1, length) * step];
                a += (q >>> 24) - (p >>> 24);
                r += ((q >> 16) & 0xFF) - ((p >> 16) & 0xFF);
                g += ((q >> 8) & 0xFF) - ((p >> 8) & 0xFF);
                b += (q & 0xFF) - (p & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
