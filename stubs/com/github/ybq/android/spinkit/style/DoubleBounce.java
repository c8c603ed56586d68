// Stand-in for the SpinKit library: two dots side by side.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.GridSprite;

public class DoubleBounce extends GridSprite {
    public DoubleBounce() {
        // The library's DoubleBounce draws its two circles over the same centre. This stub sets
        // them side by side.
        super(2, 1, true);
    }
}
