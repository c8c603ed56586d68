// Stand-in for the SpinKit library: five upright bars.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.GridSprite;

public class Wave extends GridSprite {
    public Wave() {
        super(5, 1, false);
    }
}
