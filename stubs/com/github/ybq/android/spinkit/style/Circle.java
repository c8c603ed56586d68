// Stand-in for the SpinKit library: twelve dots around a ring.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.RingSprite;

public class Circle extends RingSprite {
    public Circle() {
        super(12);
    }
}
