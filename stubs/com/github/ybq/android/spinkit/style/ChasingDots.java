// Stand-in for the SpinKit library: two dots, one above the other.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.GridSprite;

public class ChasingDots extends GridSprite {
    public ChasingDots() {
        super(1, 2, true);
    }
}
