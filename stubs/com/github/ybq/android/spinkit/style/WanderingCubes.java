// Stand-in for the SpinKit library: two cubes side by side.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.GridSprite;

public class WanderingCubes extends GridSprite {
    public WanderingCubes() {
        super(2, 1, false);
    }
}
