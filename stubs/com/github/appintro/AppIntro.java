// Stand-in for the AppIntro library: shows its slides one at a time under a bar with Skip, one dot
// a slide, Next and, on the last slide, Done. No swiping and no animation.
package com.github.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    // A fixed id, so that slides restored after a restart find their container again.
    private static final int SLIDES = android.R.id.tabcontent;
    private final List<Fragment> slides = new ArrayList<>();
    private LinearLayout indicator;
    private Button skip, next, done;
    private int current, selectedColor = Color.WHITE, unselectedColor = Color.GRAY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout slideArea = new FrameLayout(this);
        slideArea.setId(SLIDES);
        root.addView(slideArea);
        indicator = new LinearLayout(this);
        indicator.setGravity(Gravity.CENTER);
        skip = button("Skip", v -> onSkipPressed(slides.get(current)));
        next = button("Next →", v -> show(current + 1));
        done = button("Done", v -> onDonePressed(slides.get(current)));
        LinearLayout bar = new LinearLayout(this);
        bar.addView(skip);
        bar.addView(indicator, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        bar.addView(next);
        bar.addView(done);
        root.addView(bar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        show(current);
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void show(int position) {
        current = position;
        getSupportFragmentManager().beginTransaction().replace(SLIDES, slides.get(position)).commitNow();
        boolean last = position == slides.size() - 1;
        next.setVisibility(last ? View.GONE : View.VISIBLE);
        done.setVisibility(last ? View.VISIBLE : View.GONE);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundColor(i == position ? selectedColor : unselectedColor);
        }
    }

    protected void addSlide(Fragment fragment) {
        slides.add(fragment);
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        indicator.addView(new View(this), params);
    }

    protected void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        selectedColor = selectedIndicatorColor;
        unselectedColor = unselectedIndicatorColor;
    }

    protected void setImmersiveMode() {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    protected void setNextArrowColor(int color) {
        next.setTextColor(color);
    }

    protected void setColorSkipButton(int color) {
        skip.setTextColor(color);
    }

    protected void setColorDoneText(int color) {
        done.setTextColor(color);
    }

    /**
     * Here Skip and Done call finish(). In the AppIntro library the default onSkipPressed and
     * onDonePressed do nothing, so a subclass must finish the activity itself.
     */
    protected void onSkipPressed(Fragment currentFragment) {
        finish();
    }

    protected void onDonePressed(Fragment currentFragment) {
        finish();
    }
}
