// Stand-in for the SpinKit library: one dot at the top of a ring.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.RingSprite;

public class RotatingCircle extends RingSprite {
    public RotatingCircle() {
        super(1);
    }
}
