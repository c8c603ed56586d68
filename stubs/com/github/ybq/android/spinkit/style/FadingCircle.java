// Stand-in for the SpinKit library: eight dots around a ring.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.RingSprite;

public class FadingCircle extends RingSprite {
    public FadingCircle() {
        super(8);
    }
}
