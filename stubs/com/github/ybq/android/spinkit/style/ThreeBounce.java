// Stand-in for the SpinKit library: three dots in a row.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.GridSprite;

public class ThreeBounce extends GridSprite {
    public ThreeBounce() {
        super(3, 1, true);
    }
}
