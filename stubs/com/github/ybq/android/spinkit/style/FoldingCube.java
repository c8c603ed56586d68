// Stand-in for the SpinKit library: two by two cubes.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.GridSprite;

public class FoldingCube extends GridSprite {
    public FoldingCube() {
        super(2, 2, false);
    }
}
