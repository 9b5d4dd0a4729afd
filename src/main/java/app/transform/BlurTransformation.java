/*
 * Blurs bitmaps for Glide: transform shrinks the source by the sampling factor into a pooled
 * ARGB_8888 bitmap, then blurs it with RenderScript at a radius fixed at 25. If RenderScript
 * throws RSRuntimeException, a two-pass stack blur runs on the CPU instead, first along rows into
 * separate red, green and blue arrays, then down columns back into the pixels. The disk cache key,
 * equals and hashCode all derive from radius and sampling, so instances with the same sampling
 * compare equal and produce the same key.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import java.lang.reflect.Array;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.internal.RSBlur;

public final class BlurTransformation extends BitmapTransformation {
    public final int radius;
    public final int sampling;

    public BlurTransformation() {
        this(1);
    }

    /**
     * A sampling of 0 throws ArithmeticException at the first division in transform; the radius is
     * 25 whatever is passed.
     */
    public BlurTransformation(int sampling) {
        super();
        radius = 25;
        this.sampling = sampling;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        StringBuilder sb = new StringBuilder();
        // The key text is the fixed prefix followed directly by radius and sampling; radius 25
        // with sampling 4 ends in ...BlurTransformation.1254.
        sb.append("jp.wasabeef.glide.transformations.BlurTransformation.1");
        sb.append(this.radius);
        sb.append(this.sampling);
        String key = sb.toString();
        byte[] bytes = key.getBytes(Key.CHARSET);
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division drops any remainder: a 1001x600 source at sampling 4 becomes a 250x150
        // bitmap.
        int width = toTransform.getWidth() / sampling;
        int height = toTransform.getHeight() / sampling;
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);

        float f = 1.0F / sampling;
        // Scaling the canvas by 1/sampling lets the full-size source drawn at the origin fill the
        // smaller bitmap.
        canvas.scale(f, f);
        Paint paint = new Paint();
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the source while it is scaled down.
        paint.setFlags(2);
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);
        try {
            RSBlur.blur(context, bitmap, radius);
            return bitmap;
        } catch (RSRuntimeException unused) {
            // RenderScript failed: blur on the CPU with a stack blur instead
            if (radius < 1) {
                return null;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int pixelCount = w * h;
            int[] pixels = new int[pixelCount];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            int maxX = w - 1;
            int maxY = h - 1;
            // Window width: radius 25 gives 51 pixels, the centre plus 25 on each side.
            int div = (radius + radius) + 1;
            int[] reds = new int[pixelCount];
            int[] greens = new int[pixelCount];
            int[] blues = new int[pixelCount];
            int[] vmin = new int[Math.max(w, h)];
            // Sum of the triangle weights 1..26..1: for div 51, ((51+1)>>1) squared is 26*26 =
            // 676.
            int divSum = ((div + 1) >> 1) * ((div + 1) >> 1);
            // dv turns a weighted channel sum into its average by dividing by divSum; the largest
            // sum, 255*676, stays below the table size 256*676.
            int[] dv = new int[256 * divSum];
            for (int i = 0; i < divSum * 256; i++) {
                dv[i] = i / divSum;
            }
            // Ring of div [red, green, blue] entries holding the pixels currently inside the
            // window.
            int[][] stack = (int[][]) Array.newInstance((Class<?>) int.class, div, 3);
            int r1 = radius + 1;
            int yi = 0;
            int yw = 0;
            // Horizontal pass: blurs each row of the source into reds, greens and blues, ignoring
            // alpha.
            for (int y = 0; y < h; y++) {
                int i = -radius;
                int rSum = 0;
                int gSum = 0;
                int bSum = 0;
                int rOutSum = 0;
                int gOutSum = 0;
                int bOutSum = 0;
                int rInSum = 0;
                int gInSum = 0;
                int bInSum = 0;
                while (i <= radius) {
                    // Indices left of the row clamp to column 0 and those right of it to maxX, so
                    // edge pixels repeat.
                    int pixel = pixels[Math.min(maxX, Math.max(i, 0)) + yi];
                    int[] entry = stack[i + radius];
                    entry[0] = (16711680 & pixel) >> 16;
                    entry[1] = (65280 & pixel) >> 8;
                    entry[2] = pixel & 255;
                    // The weight is 26 at the centre and falls by one per step to 1 at the window
                    // ends; outSum collects the centre and left half, inSum the right half.
                    int weight = r1 - Math.abs(i);
                    int red = entry[0];
                    rSum = (red * weight) + rSum;
                    int green = entry[1];
                    gSum = (green * weight) + gSum;
                    int blue = entry[2];
                    bSum = (weight * blue) + bSum;
                    if (i > 0) {
                        rInSum += red;
                        gInSum += green;
                        bInSum += blue;
                    } else {
                        rOutSum += red;
                        gOutSum += green;
                        bOutSum += blue;
                    }
                    i++;
                }
                int stackPointer = radius;
                for (int x = 0; x < w; x++) {
                    reds[yi] = dv[rSum];
                    greens[yi] = dv[gSum];
                    blues[yi] = dv[bSum];
                    // Sliding one pixel right lowers the weight of every centre and left-side
                    // entry by one, which is exactly subtracting outSum.
                    rSum -= rOutSum;
                    gSum -= gOutSum;
                    bSum -= bOutSum;
                    // (stackPointer - radius + div) % div is the oldest slot, the window's left
                    // end; stackPointer 25 with radius 25 gives slot 0, which the incoming pixel
                    // then overwrites.
                    int[] entry = stack[((stackPointer - radius) + div) % div];
                    rOutSum -= entry[0];
                    gOutSum -= entry[1];
                    bOutSum -= entry[2];
                    if (y == 0) {
                        // Filled only on the first row and reused for every later row: the column
                        // entering the window, x + radius + 1 clamped to maxX.
                        vmin[x] = Math.min(x + r1, maxX);
                    }
                    int pixel = pixels[yw + vmin[x]];
                    entry[0] = (16711680 & pixel) >> 16;
                    entry[1] = (65280 & pixel) >> 8;
                    entry[2] = pixel & 255;
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                    rSum += rInSum;
                    gSum += gInSum;
                    bSum += bInSum;
                    // The new centre moves from the right half to the left half, so its channels
                    // pass from inSum to outSum.
                    stackPointer = (stackPointer + 1) % div;
                    int[] next = stack[stackPointer % div];
                    rOutSum += next[0];
                    gOutSum += next[1];
                    bOutSum += next[2];
                    rInSum -= next[0];
                    gInSum -= next[1];
                    bInSum -= next[2];
                    yi++;
                }
                yw += w;
            }
            // Vertical pass: blurs each column of the horizontal results and writes the RGB back
            // into pixels.
            for (int x = 0; x < w; x++) {
                int i = -radius;
                int rSum = 0;
                int gSum = 0;
                int bSum = 0;
                int rOutSum = 0;
                int gOutSum = 0;
                int bOutSum = 0;
                int rInSum = 0;
                int gInSum = 0;
                int bInSum = 0;
                // yp starts radius rows above the top, and Math.max(0, yp) clamps those rows to
                // row 0.
                int yp = i * w;
                for (; i <= radius; i++) {
                    int offset = Math.max(0, yp) + x;
                    int[] entry = stack[i + radius];
                    entry[0] = reds[offset];
                    entry[1] = greens[offset];
                    entry[2] = blues[offset];
                    int weight = r1 - Math.abs(i);
                    rSum += reds[offset] * weight;
                    gSum += greens[offset] * weight;
                    bSum += blues[offset] * weight;
                    if (i > 0) {
                        rInSum += entry[0];
                        gInSum += entry[1];
                        bInSum += entry[2];
                    } else {
                        rOutSum += entry[0];
                        gOutSum += entry[1];
                        bOutSum += entry[2];
                    }
                    // yp stops advancing once i reaches maxY, so rows below the bottom repeat the
                    // last row.
                    if (i < maxY) {
                        yp += w;
                    }
                }
                int position = x;
                int stackPointer = radius;
                for (int y = 0; y < h; y++) {
                    // The mask -16777216 keeps each source pixel's alpha byte; only red, green and
                    // blue are replaced.
                    pixels[position] = (pixels[position] & (-16777216)) | (dv[rSum] << 16) | (dv[gSum] << 8) | dv[bSum];
                    rSum -= rOutSum;
                    gSum -= gOutSum;
                    bSum -= bOutSum;
                    int[] entry = stack[((stackPointer - radius) + div) % div];
                    rOutSum -= entry[0];
                    gOutSum -= entry[1];
                    bOutSum -= entry[2];
                    if (x == 0) {
                        // vmin is reused here for row start offsets (row index times w), again
                        // filled only during the first column; its length max(w, h) covers both
                        // passes.
                        vmin[y] = Math.min(y + r1, maxY) * w;
                    }
                    int source = vmin[y] + x;
                    entry[0] = reds[source];
                    entry[1] = greens[source];
                    entry[2] = blues[source];
                    rInSum += entry[0];
                    gInSum += entry[1];
                    bInSum += entry[2];
                    rSum += rInSum;
                    gSum += gInSum;
                    bSum += bInSum;
                    stackPointer = (stackPointer + 1) % div;
                    int[] next = stack[stackPointer];
                    rOutSum += next[0];
                    gOutSum += next[1];
                    bOutSum += next[2];
                    rInSum -= next[0];
                    gInSum -= next[1];
                    bInSum -= next[2];
                    position += w;
                }
            }
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BlurTransformation) {
            BlurTransformation blurTransformation = (BlurTransformation) obj;
            // Equality uses the same two fields as hashCode and the cache key, so equal objects
            // hash alike.
            if (blurTransformation.radius == radius && blurTransformation.sampling == sampling) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For radius 25 and sampling 1: 25000 + 737513610 + 10 = 737538620.
        return (this.radius * 1000) + 737513610 + (this.sampling * 10);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BlurTransformation(radius=");
        sb.append(this.radius);
        sb.append(", sampling=");
        sb.append(this.sampling);
        sb.append(")");
        return sb.toString();
    }
}
