/*
 * Robolectric tests that launch the app through its manifest launcher intent before each test,
 * then drive WebviewApp and its screens. They cover the first-start intro, the intro's slide
 * buttons, tracking of the current activity, preferences, starting activities, colour lookup by
 * name, the loading indicator, and toasts and snackbars. Tests that post work to the main thread
 * idle the main looper before they check anything. The static chosen colour is put back after each
 * test, because a test may change it and static fields are not restored between tests.
 */
package com.belvabex.ucdemirwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.android.gms.ads.AdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WebviewAppTest {
    private WebviewApp app;
    /**
     * The activity built in launchTheApp. Its shadow records every intent started from it.
     */
    private WebviewActivity main;

    /** Starts the manifest's launcher activity as a device would. */
    private static WebviewActivity launch() throws Exception {
        WebviewApp app = (WebviewApp) RuntimeEnvironment.getApplication();
        // Resolves the launcher through the manifest rather than naming WebviewActivity. If the
        // manifest points at another class, the cast below fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, post-create and resume, so onCreate's intro start has
        // already happened when this returns.
        return (WebviewActivity) Robolectric.buildActivity(launcher.asSubclass(WebviewActivity.class), intent).setup().get();
    }

    /** A shown view under the activity's window whose text contains this one, or null. */
    private static View find(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches contained text regardless of case and walks only VISIBLE
        // children. A GONE button, or a slide's text after its fragment was replaced, therefore
        // gives null.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Before
    public void launchTheApp() throws Exception {
        main = launch();
        app = WebviewApp.getInstance();
    }

    @After
    public void resetChosenColor() {
        // resolvesThemeColorsByName switches to gradient_6. Without this reset, later tests would
        // resolve gradient colours.
        WebviewActivity.enumChosenColor = WebviewActivity.EnumChosenColor.green;
    }

    @Test
    public void firstStartOpensTheIntroOnceAndShowsTheIndicatorInTheChosenColor() throws Exception {
        // This is the launcher's first start, with no stored flag, so the intro was started from
        // the activity.
        assertEquals(WebviewIntroActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ProgressBar bar = main.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The bar's progress drawable is a ClipDrawable that wraps a ColorDrawable. Its colour
        // must equal the green theme's main colour.
        assertEquals(app.getSelectedColor(), ((ColorDrawable) ((ClipDrawable) bar.getProgressDrawable()).getDrawable()).getColor());
        // A second launch in the same test finds IS_FRESH_START already false, so it starts
        // nothing.
        assertNull(shadowOf(launch()).getNextStartedActivity());
    }

    @Test
    public void introWalksItsThreeSlidesWithNextAndSkipOrDoneEndIt() {
        WebviewIntroActivity intro = Robolectric.buildActivity(WebviewIntroActivity.class).setup().get();
        // Done is GONE until the last slide, so find returns null for it here.
        assertNotNull(find(intro, "Aramıza hoşgeldin!"));
        assertNull(find(intro, "Done"));
        find(intro, "Next →").performClick();
        assertNull(find(intro, "Aramıza hoşgeldin!"));
        assertNotNull(find(intro, "Sipariş süreci"));
        find(intro, "Next →").performClick();
        assertNotNull(find(intro, "Sevkiyat"));
        // On the third and last slide, Next is hidden and Done is shown.
        assertNull(find(intro, "Next →"));
        find(intro, "Done").performClick();
        assertTrue(intro.isFinishing());

        // A fresh intro shows that Skip ends it even from the first slide.
        WebviewIntroActivity skipped = Robolectric.buildActivity(WebviewIntroActivity.class).setup().get();
        find(skipped, "Skip").performClick();
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void tracksTheForegroundActivityButNotAds() {
        // 17 matches the number of gradient_n values in EnumChosenColor.
        assertEquals(17, app.gradientStartColor.size());
        assertSame(main, app.getCurrentActivity());
        assertSame(main, app.getMainActivity());
        // An AdActivity going through its whole setup must not become the current activity.
        Robolectric.buildActivity(AdActivity.class).setup();
        assertSame(main, app.getCurrentActivity());
        Robolectric.buildActivity(WebviewIntroActivity.class).setup().pause();
        // The intro was resumed and paused, and this activity is only created. It still becomes
        // current, so creation alone is enough to switch tracking.
        WebviewActivity second = Robolectric.buildActivity(WebviewActivity.class).create().get();
        assertSame(second, app.getCurrentActivity());
    }

    @Test
    public void storesAndReadsPreferences() {
        app.makeStringOnSP("name", "value");
        assertEquals("value", app.getStringFromSP("name", "none"));
        assertEquals("none", app.getStringFromSP("missing", "none"));
        app.makeBoolOnSP("flag", true);
        assertTrue(app.getBoolOnSp("flag", false));
        assertFalse(app.getBoolOnSp("missing", false));
        // The int is written straight to the default shared preferences, so getIntOnSp must read
        // that same store. A missing key gives back the default.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("count", 7).commit();
        assertEquals(7, app.getIntOnSp("count", -1));
        assertEquals(-1, app.getIntOnSp("missing", -1));
    }

    @Test
    public void startsActivitiesFromTheCurrentOne() {
        app.startActivity(WebviewIntroActivity.class);
        // Both overloads start the activity through the current activity, main here.
        app.startActivity(new Intent(main, AdActivity.class));
        // getNextStartedActivity hands back the most recent intent first, so this order is the
        // reverse of the starts.
        for (Class<?> started : new Class<?>[] {AdActivity.class, WebviewIntroActivity.class}) {
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(started.getName(), intent.getComponent().getClassName());
            // Both starts go through an activity, so neither intent needs FLAG_ACTIVITY_NEW_TASK.
            assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    @Test
    public void resolvesThemeColorsByName() {
        // With no name argument the getters follow enumChosenColor, which is green after the
        // reset. A name argument overrides it.
        assertEquals(Color.parseColor("#54d57f"), app.getSelectedColor());
        assertEquals(Color.parseColor("#1e8e45"), app.getSelectedBoldColor());
        assertEquals(Color.parseColor("#1992f6"), app.getSelectedColor("blue"));
        // An unknown name resolves to 0.
        assertEquals(0, app.getColorByName("unknown"));
        // green is a plain colour without black text. yellowBlackText is a name for which
        // isColorBlackText is true.
        assertTrue(app.isColor() && !app.isColorBlackText() && app.isColorBlackText("yellowBlackText"));

        WebviewActivity.enumChosenColor = WebviewActivity.EnumChosenColor.gradient_6;
        // Gradient names are not plain colours, whether they come from the static choice or are
        // passed by name.
        assertFalse(app.isColor() || app.isColor("gradient_8"));
        assertEquals(Color.parseColor("#1fb7c1"), ((GradientDrawable) app.getSelectedGradientFromDrawable()).getColors()[0]);
        assertEquals(app.getSelectedGradientStartColor(), app.getSelectedGradientStartColor("gradient_6"));
        // For any gradient name, the start colour equals the first colour of its drawable.
        assertEquals(app.getSelectedGradientStartColor("gradient_8"), ((GradientDrawable) app.getSelectedGradientFromDrawable("gradient_8")).getColors()[0]);
    }

    @Test
    public void setSpinKitShowsTheProgressBarOrGivesTheSpinnerItsSprite() {
        SpinKitView spinKit = main.findViewById(R.id.spin_kit);
        ProgressBar bar = main.findViewById(R.id.progress_bar);
        // ProggresBar shows the plain bar, hides the SpinKitView and tints the bar's ColorDrawable
        // with the given colour.
        app.setSpinKit(WebviewActivity.EnumSpinKit.ProggresBar, Color.RED, spinKit, bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, spinKit.getVisibility());
        assertEquals(Color.RED, ((ColorDrawable) ((ClipDrawable) bar.getProgressDrawable()).getDrawable()).getColor());

        // Any other style hides the bar. The spinner stays GONE as well, so here it only gets its
        // sprite and colour.
        app.setSpinKit(WebviewActivity.EnumSpinKit.ThreeBounce, Color.BLUE, spinKit, bar);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, spinKit.getVisibility());
        // ThreeBounce draws filled circles, so a Canvas that records the Paint colour of each
        // circle shows the colour the sprite was given.
        int[] drawn = new int[1];
        ((ThreeBounce) spinKit.getIndeterminateDrawable()).draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn[0] = paint.getColor();
            }
        });
        assertEquals(Color.BLUE, drawn[0]);
    }

    @Test
    public void showsAToastFromABackgroundThread() throws Exception {
        // The toast is requested off the main thread. Joining the thread and then idling the main
        // looper lets any post to the main thread run before the check.
        Thread worker = new Thread(() -> app.showToastMsg("hello"));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsASnackBarAtTheTopInTheGivenColor() {
        // The colour is passed as a hex string, and the progress bar serves as the anchor view.
        app.showSnackBar("saved", "#ff0000", main.findViewById(R.id.progress_bar));
        shadowOf(Looper.getMainLooper()).idle();
        // The text view sits in the snackbar's content layout, which sits in the snackbar view,
        // hence the two getParent calls.
        View snackbar = (View) find(main, "saved").getParent().getParent();
        // TOP gravity shows the bar was moved to the top, not left at the bottom where Snackbar
        // places it by default.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) snackbar.getLayoutParams()).gravity);
        // "#ff0000" parses to Color.RED.
        assertEquals(Color.RED, ((ColorDrawable) snackbar.getBackground()).getColor());
    }
}
