/*
 * Adds one RectF, allocated once in the constructor, to the base painter's paint and config.
 */
package app.indicator;

import android.graphics.Paint;
import android.graphics.RectF;

import options.AppConfig;
import painter.ItemPainter;

public class RectBasePainter extends ItemPainter {

    public RectF rect;

    public RectBasePainter(final Paint paint, final AppConfig config) {
        super(paint, config);

        rect = new RectF();
    }

}
