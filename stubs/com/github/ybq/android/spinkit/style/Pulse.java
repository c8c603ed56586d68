// Stand-in for the SpinKit library: one dot.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.GridSprite;

public class Pulse extends GridSprite {
    public Pulse() {
        super(1, 1, true);
    }
}
