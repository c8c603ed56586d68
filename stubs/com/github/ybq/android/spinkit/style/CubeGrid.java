// Stand-in for the SpinKit library: three by three cubes.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.GridSprite;

public class CubeGrid extends GridSprite {
    public CubeGrid() {
        super(3, 3, false);
    }
}
