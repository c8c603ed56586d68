// Stand-in for the AppIntro library: one slide, its title, image and description on its background
// colour, in the given colours and fonts.
package com.github.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

/**
 * Builds the title, image and description views in code on the slide's background colour. Each
 * colour and font id given to createInstance is looked up as is, so a zero id fails in this stub,
 * whereas AppIntro treats zero as keeping its default.
 */
public class AppIntroFragment extends Fragment {
    public static AppIntroFragment createInstance(CharSequence title, CharSequence description, int imageDrawable,
            int backgroundColorRes, int titleColorRes, int descriptionColorRes, int titleTypefaceFontRes,
            int descriptionTypefaceFontRes) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putCharSequence("description", description);
        args.putIntArray("res", new int[] {imageDrawable, backgroundColorRes, titleColorRes, descriptionColorRes,
            titleTypefaceFontRes, descriptionTypefaceFontRes});
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int[] res = args.getIntArray("res");
        int padding = Math.round(32 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, 0, padding, padding);
        layout.setBackgroundColor(ContextCompat.getColor(getContext(), res[1]));
        layout.addView(text(args.getCharSequence("title"), res[2], res[4], 26));
        ImageView image = new ImageView(getContext());
        image.setImageResource(res[0]);
        image.setPadding(0, padding, 0, padding);
        layout.addView(image);
        layout.addView(text(args.getCharSequence("description"), res[3], res[5], 16));
        return layout;
    }

    private TextView text(CharSequence text, int colorRes, int fontRes, float size) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        view.setTypeface(ResourcesCompat.getFont(getContext(), fontRes));
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
