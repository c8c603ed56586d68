// Stand-in for the SpinKit library: a ProgressBar that shows the Sprite given to it as its
// indeterminate drawable.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        // Unlike the library's view, which reads SpinKit_Style and SpinKit_Color to build and
        // colour its sprite, this stub ignores those attributes.
        super(context, attrs);
        setIndeterminate(true);
    }
}
