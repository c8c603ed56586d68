// Stand-in for the SpinKit library: the styles made of dots around a ring.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Spaces the dots evenly round the ring, clockwise from the top, and draws them still, where
 * SpinKit's ring styles animate.
 */
public class RingSprite extends Sprite {
    private final int dots;

    protected RingSprite(int dots) {
        this.dots = dots;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f, dot = radius / 6;
        for (int i = 0; i < dots; i++) {
            double angle = 2 * Math.PI * i / dots;
            canvas.drawCircle(bounds.exactCenterX() + (float) Math.sin(angle) * (radius - dot),
                bounds.exactCenterY() - (float) Math.cos(angle) * (radius - dot), dot, paint);
        }
    }
}
