/*
 * Shows a three-page onboarding carousel built with the AppIntro library. Each page shares the
 * same background, title and description colors and fonts, but has its own image and Turkish text.
 * After adding the slides, onCreate sets the indicator, status bar, arrow, skip and done colors
 * and turns on immersive mode. Skip and done only pass through to the library's own handling.
 */
package com.belvabex.ucdemirwebview;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroFragment;

public class WebviewIntroActivity extends AppIntro {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments in order: title, description, image, background color, title color,
        // description color, title font, description font; the three slides differ only in the
        // first three.
        addSlide(AppIntroFragment.createInstance(
            "Aramıza hoşgeldin!",
            "Seni aramızda görmekten çok mutluyuz. Şimdi senin için özenle hazırladığımız, doğal, organik ve lezzetli ürünlerimizi inlemeye başlayabilirsin. Sipariş sonrasında üretim ve sevkiyat sürecine senin için başlayacağız. :)",
            R.drawable.intro_1,
            R.color.intro_background_color_one,
            R.color.intro_title_color,
            R.color.intro_description_color,
            R.font.ariblk,
            R.font.helveticaoblique
        ));
        addSlide(AppIntroFragment.createInstance(
            "Sipariş süreci",
            "Siparişinizin ardından doğal ve taze ürünlerimiz hijyen ve kalite kontrol süreçlerine bağlı kalarak gıda mühendislerimiz, veteriner hekimlerimiz ve usta kasaplarımız tarafından özenle hazırlanmakta, paketlenmekte ve uygun saklama koşullarında muhafaza edilmektedir.",
            R.drawable.intro_2,
            R.color.intro_background_color_one,
            R.color.intro_title_color,
            R.color.intro_description_color,
            R.font.ariblk,
            R.font.helveticaoblique
        ));
        addSlide(AppIntroFragment.createInstance(
            "Sevkiyat",
            "Üretimi tamamlanan paketlerimiz sizlere ulaşmaya hazır!. Belirttiğiniz adrese özel frigolu soğutmalı sevkiyat araçlarımız ile güvenle ve özenle yola çıkmaktadır.",
            R.drawable.intro_3,
            R.color.intro_background_color_one,
            R.color.intro_title_color,
            R.color.intro_description_color,
            R.font.ariblk,
            R.font.helveticaoblique
        ));
        // The selected indicator color comes from a color resource, and the unselected one from a
        // fixed hex color that includes an alpha byte.
        setIndicatorColor(getResources().getColor(R.color.pager_current_indicator_color), Color.parseColor("#59ffffff"));
        setImmersiveMode();
        setStatusBarColor(Color.parseColor("#54d57f"));
        setNextArrowColor(Color.parseColor("#000407"));
        setColorSkipButton(Color.parseColor("#879b9c"));
        setColorDoneText(Color.parseColor("#000407"));
    }

    /**
     * Delegates to AppIntro and adds no behavior of its own, as does onDonePressed below.
     */
    @Override
    protected void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
    }

    @Override
    protected void onDonePressed(@Nullable Fragment currentFragment) {
        super.onDonePressed(currentFragment);
    }

    /**
     * Casts the application to WebviewApp to give access to its preference and theme helpers.
     */
    protected WebviewApp getOurApplication() {
        return (WebviewApp) getApplication();
    }
}
