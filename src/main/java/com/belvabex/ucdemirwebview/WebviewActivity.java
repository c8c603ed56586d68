/*
 * On create, lays out the loader screen, has WebviewApp show the plain progress bar tinted with
 * the theme's main colour, and opens the intro only while the stored fresh-start flag is still
 * true.
 */
package com.belvabex.ucdemirwebview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: shows the loading indicator in the chosen colour and opens the intro on the
 * first start.
 */
public class WebviewActivity extends AppCompatActivity {
    // Names must match R.color (a plain name and its "Bold" twin) or R.drawable (gradient_n).
    public enum EnumChosenColor {
        green, blue, yellowBlackText,
        gradient_1, gradient_2, gradient_3, gradient_4, gradient_5, gradient_6, gradient_7, gradient_8, gradient_9,
        gradient_10, gradient_11, gradient_12, gradient_13, gradient_14, gradient_15, gradient_16, gradient_17
    }

    public enum EnumSpinKit {
        RotatingPlane, DoubleBounce, ProggresBar, Wave, WanderingCubes, Pulse, ChasingDots, ThreeBounce, Circle,
        CubeGrid, FadingCircle, FoldingCube, RotatingCircle
    }

    /**
     * Static and shared. WebviewApp's no-argument colour getters follow it, and tests switch it
     * and then reset it to green.
     */
    public static EnumChosenColor enumChosenColor = EnumChosenColor.green;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebviewApp app = WebviewApp.getInstance();
        // isColor is false for the gradient_n values, so a gradient theme tints the bar with its
        // drawable's first colour.
        int main = app.isColor() ? app.getSelectedColor() : app.getSelectedGradientStartColor();
        app.setSpinKit(EnumSpinKit.ProggresBar, main, findViewById(R.id.spin_kit), findViewById(R.id.progress_bar));
        if (app.getBoolOnSp(WebviewApp.IS_FRESH_START, true)) {
            // The flag is cleared before the intro starts, so any later launch skips the intro.
            app.makeBoolOnSP(WebviewApp.IS_FRESH_START, false);
            app.startActivity(WebviewIntroActivity.class);
        }
    }
}
