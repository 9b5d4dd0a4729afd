/*
 * A final rectangle painter that only passes paint and config to RectBasePainter.
 */
package app.indicator;

import android.graphics.Paint;

import options.AppConfig;

public final class RectPainter extends RectBasePainter {

    public RectPainter(final Paint paint, AppConfig config) {
        super(paint, config);
    }

}
