// Stand-in for the SpinKit library: a plane, one square.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.GridSprite;

public class RotatingPlane extends GridSprite {
    public RotatingPlane() {
        super(1, 1, false);
    }
}
