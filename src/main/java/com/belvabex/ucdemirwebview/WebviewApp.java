/*
 * Keeps a static handle to the running Application and records the activity that last came to the
 * foreground through lifecycle callbacks. That recorded activity then serves as the context for
 * preference reads and writes, for launching activities and for the casts in getCurrentActivity
 * and getMainActivity. Theme helpers take the name held in WebviewActivity.enumChosenColor and
 * turn it into color and drawable resource ids by reflection on R, plus a start-color table for
 * gradients. onCreate must set the instance before filling that table, and the preference helpers
 * only work once an activity has been recorded.
 */
package com.belvabex.ucdemirwebview;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.ChasingDots;
import com.github.ybq.android.spinkit.style.Circle;
import com.github.ybq.android.spinkit.style.CubeGrid;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.github.ybq.android.spinkit.style.FoldingCube;
import com.github.ybq.android.spinkit.style.Pulse;
import com.github.ybq.android.spinkit.style.RotatingCircle;
import com.github.ybq.android.spinkit.style.RotatingPlane;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.github.ybq.android.spinkit.style.WanderingCubes;
import com.github.ybq.android.spinkit.style.Wave;
import com.google.android.gms.ads.AdActivity;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Field;
import java.util.HashMap;

public class WebviewApp extends Application {
    /**
     * Editor on the default preferences, rebuilt each time an activity is recorded; it stays null
     * until the first activity is recorded.
     */
    private SharedPreferences.Editor sp;
    /**
     * Set in onCreate and static, so any code can reach the app without holding a Context.
     */
    private static WebviewApp instance;
    /**
     * Latest activity reported by the callbacks, skipping AdActivity; it is not cleared on pause,
     * stop or destroy, so it keeps the last one recorded.
     */
    private Activity currentActivity;
    public static final String IS_FRESH_START = "IS_FRESH_START";
    public static final String AUTO_REVIEW_DATE_CHECK = "AUTO_REVIEW_DATE_CHECK";
    /**
     * Maps gradient names to the hex start color of each gradient, filled once in onCreate with
     * keys gradient_1 to gradient_17.
     */
    public HashMap<String, String> gradientStartColor = new HashMap<>();

    public static WebviewApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Has to run before setupGradientStartColor, because that method fills the table through
        // getInstance() rather than this.
        instance = this;
        setupGradientStartColor();
        // Created, started and resumed all record the activity, so the field follows whichever
        // activity most recently came forward.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                try {
                    setCurrentActivity(activity);
                } catch (ClassCastException cce) {
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                try {
                    setCurrentActivity(activity);
                } catch (ClassCastException cce) {
                }
            }

            @Override public void onActivityResumed(Activity activity) {
                try {
                    setCurrentActivity(activity);
                } catch (ClassCastException cce) {
                }

            }
            @Override public void onActivityPaused(Activity activity) {

            }
            // not needed
            @Override public void onActivityStopped(Activity activity) {

            }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }
            @Override public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * The cast succeeds only when the recorded activity is an AppCompatActivity.
     */
    public AppCompatActivity getCurrentActivity() {
        return (AppCompatActivity) currentActivity;
    }

    /**
     * Precondition: the recorded activity is a WebviewActivity, otherwise the cast throws
     * ClassCastException.
     */
    public WebviewActivity getMainActivity() {
        return (WebviewActivity) currentActivity;
    }

    @Override
    public void startActivity(Intent intent) {
        getCurrentActivity().startActivity(intent);
    }

    public void startActivity(Class<?> aClass) {
        getCurrentActivity().startActivity(new Intent(getCurrentActivity(), aClass));
    }

    /**
     * Ignores the Google Mobile Ads AdActivity, so an ad screen never replaces the recorded
     * activity. Any other activity becomes current and a fresh editor is taken from it. The
     * default preferences file is the same whichever activity supplies the context.
     */
    public void setCurrentActivity(Activity activity) {
        if (activity instanceof AdActivity) {

        } else {
            currentActivity = activity;
            sp = PreferenceManager.getDefaultSharedPreferences(currentActivity).edit();
        }

    }

    public void makeStringOnSP(String key, String value) {
        // commit writes synchronously on the calling thread; sp only exists after
        // setCurrentActivity has run at least once.
        sp.putString(key, value).commit();
    }

    public String getStringFromSP(String key, String defValue) {
        // Reads go through currentActivity rather than the cached editor, so they also need an
        // activity to be recorded.
        return PreferenceManager.getDefaultSharedPreferences(currentActivity).getString(key, defValue);
    }

    public int getIntOnSp(String key, int def) {
        return PreferenceManager.getDefaultSharedPreferences(currentActivity).getInt(key, def);
    }

    public boolean getBoolOnSp(String key, boolean def) {
        return PreferenceManager.getDefaultSharedPreferences(currentActivity).getBoolean(key, def);
    }

    public void makeBoolOnSP(String key, Boolean value) {
        sp.putBoolean(key, value).commit();
    }


    /**
     * Uses the chosen theme name directly as an R.color field name, so a name N reads R.color.N.
     */
    public int getSelectedColor() {
        return getResources().getColor(getColorByName(WebviewActivity.enumChosenColor.toString()));
    }

    public int getSelectedColor(String color) {
        return getResources().getColor(getColorByName(color));
    }

    /**
     * Appends Bold to the chosen name, so a name N reads R.color.NBold.
     */
    public int getSelectedBoldColor() {
        return getResources().getColor(getColorByName(WebviewActivity.enumChosenColor.toString() + "Bold"));
    }



    /**
     * Here the name refers to a drawable resource rather than a color, as used for gradient
     * backgrounds.
     */
    public Drawable getSelectedGradientFromDrawable(String color) {
        return getResources().getDrawable(getDrawableByName(color));
    }

    public Drawable getSelectedGradientFromDrawable() {
        return getResources().getDrawable(getDrawableByName(WebviewActivity.enumChosenColor.toString()));
    }

    /**
     * Looks up the chosen name in gradientStartColor, which has entries only for gradient_1 to
     * gradient_17.
     */
    public int getSelectedGradientStartColor() {
        return Color.parseColor(gradientStartColor.get(WebviewActivity.enumChosenColor.toString()));
    }

    public int getSelectedGradientStartColor(String color) {
        return Color.parseColor(gradientStartColor.get(color));
    }

    /**
     * Reflects on the generated R.color class: getField finds the public static int with that
     * name, and getInt(null) reads it because the field is static. On a missing name the exception
     * is printed and 0 is returned, which is not a valid resource id.
     */
    public int getColorByName(String colorName) {
        int resId = 0;

        try {
            Class res = R.color.class;
            Field field = res.getField(colorName);
            resId = field.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resId;
    }

    /**
     * Same reflection as getColorByName, but against R.drawable.
     */
    public int getDrawableByName(String colorName) {
        int resId = 0;
        try {
            Class res = R.drawable.class;
            Field field = res.getField(colorName);
            resId = field.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resId;
    }

    /**
     * A plain color unless the chosen name contains gradient anywhere (case-sensitive): gradient_3
     * gives false, and any name without that substring gives true.
     */
    public Boolean isColor() {
        Boolean check = true;

        if (WebviewActivity.enumChosenColor.toString().contains("gradient")) {
            check = false;
        }
        return check;
    }

    public Boolean isColor(String color) {
        Boolean check = true;

        if (color.contains("gradient")) {
            check = false;
        }
        return check;
    }

    /**
     * True when the chosen name contains BlackText, matched case-sensitively.
     */
    public Boolean isColorBlackText() {
        Boolean check = false;

        if (WebviewActivity.enumChosenColor.toString().contains("BlackText")) {
            check = true;
        }
        return check;
    }

    public Boolean isColorBlackText(String color) {
        Boolean check = false;

        if (color.contains("BlackText")) {
            check = true;
        }
        return check;
    }

    /**
     * Seventeen fixed entries; they are looked up with the same chosen name that picks the
     * gradient drawable.
     */
    private void setupGradientStartColor() {
        getInstance().gradientStartColor.put("gradient_1", "#e6796c");
        getInstance().gradientStartColor.put("gradient_2", "#d865a9");
        getInstance().gradientStartColor.put("gradient_3", "#925880");
        getInstance().gradientStartColor.put("gradient_4", "#fd63bb");
        getInstance().gradientStartColor.put("gradient_5", "#f460aa");
        getInstance().gradientStartColor.put("gradient_6", "#1fb7c1");
        getInstance().gradientStartColor.put("gradient_7", "#72366a");
        getInstance().gradientStartColor.put("gradient_8", "#8334c4");
        getInstance().gradientStartColor.put("gradient_9", "#335cc4");
        getInstance().gradientStartColor.put("gradient_10", "#1992f6");
        getInstance().gradientStartColor.put("gradient_11", "#3973f9");
        getInstance().gradientStartColor.put("gradient_12", "#083092");
        getInstance().gradientStartColor.put("gradient_13", "#36b566");
        getInstance().gradientStartColor.put("gradient_14", "#a023bf");
        getInstance().gradientStartColor.put("gradient_15", "#5f5de4");
        getInstance().gradientStartColor.put("gradient_16", "#5453ae");
        getInstance().gradientStartColor.put("gradient_17", "#d05156");
    }


    /**
     * Hides both indicators first so that only the one chosen below can show. ProggresBar makes pb
     * visible with a ClipDrawable in the main color, clipped horizontally from the start edge, so
     * the filled width follows the progress level. Every other case builds the matching SpinKit
     * sprite in the main color and sets it on spinKit, but leaves spinKit GONE.
     */
    public void setSpinKit(WebviewActivity.EnumSpinKit which, int main, SpinKitView spinKit, ProgressBar pb) {
        Sprite spin;
        spinKit.setVisibility(View.GONE);
        pb.setVisibility(View.GONE);
        switch (which) {
            case RotatingPlane:
                spin = new RotatingPlane();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
            case DoubleBounce:
                spin = new DoubleBounce();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
            case ProggresBar:
                pb.setVisibility(View.VISIBLE);
                pb.setProgressDrawable(new ClipDrawable(new ColorDrawable(main), Gravity.START, ClipDrawable.HORIZONTAL));
                break;
            case Wave:
                spin = new Wave();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
            case WanderingCubes:
                spin = new WanderingCubes();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
            case Pulse:
                spin = new Pulse();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
            case ChasingDots:
                spin = new ChasingDots();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
            case ThreeBounce:
                spin = new ThreeBounce();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
            case Circle:
                spin = new Circle();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
            case CubeGrid:
                spin = new CubeGrid();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
            case FadingCircle:
                spin = new FadingCircle();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
            case FoldingCube:
                spin = new FoldingCube();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
            case RotatingCircle:
                spin = new RotatingCircle();
                spin.setColor(main);
                spinKit.setIndeterminateDrawable(spin);
                break;
        }

    }

    /**
     * Posts to the main looper so it can be called from any thread. It uses the application as
     * context, so it does not depend on currentActivity.
     */
    public void showToastMsg(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(WebviewApp.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The color must be a string that Color.parseColor accepts, such as #RRGGBB.
     */
    public void showSnackBar(String message, String color, View view) {
        Snackbar snackbar = Snackbar.make(
            view,
            message,
            Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor(color));

        View snackbarView = snackbar.getView();
        // The params are cast to FrameLayout.LayoutParams so that gravity can be set; TOP places
        // the bar at the top of its parent instead of the default bottom.
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);

        snackbar.show();
    }
}
