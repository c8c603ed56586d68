// Stand-in for the SpinKit library: the styles made of cells in a grid (a plane, bars, cubes, dots).
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Splits the bounds into columns by rows cells, shrinks each by a tenth per side, and draws a
 * circle or square in it, all still, where SpinKit's styles animate.
 */
public class GridSprite extends Sprite {
    private final int columns;
    private final int rows;
    private final boolean round;

    protected GridSprite(int columns, int rows, boolean round) {
        this.columns = columns;
        this.rows = rows;
        this.round = round;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float w = bounds.width() / (float) columns, h = bounds.height() / (float) rows;
        for (int c = 0; c < columns; c++) {
            for (int r = 0; r < rows; r++) {
                RectF cell = new RectF(bounds.left + c * w, bounds.top + r * h, bounds.left + (c + 1) * w, bounds.top + (r + 1) * h);
                cell.inset(w / 10, h / 10);
                if (round) {
                    canvas.drawCircle(cell.centerX(), cell.centerY(), Math.min(cell.width(), cell.height()) / 2, paint);
                } else {
                    canvas.drawRect(cell, paint);
                }
            }
        }
    }
}
