package com.sysabex.citizen;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.sysabex.citizen.data.PrefManager;

import d6.h_2;

import e0.f_2;

import n6.a_2;

import o6.g_2;

/**
 * Application class for the Car Wash Citizen app.
 * Loads the light typeface lazily and sets up the shared preferences.
 */
public final class CarWashApplication extends Application {

    /** Light font used in the application. */
    public final h_2 lightTypeface;

    /**
     * The constructor only builds loaders. Each font file is read when its loader's c() runs,
     * because the application context is not attached yet during construction.
     */
    public CarWashApplication() {
        /** Loads the regular font. */
        final class RegularTypefaceLoader extends o6.h_2 implements a_2 {
            public RegularTypefaceLoader() {
                super(0);
            }

            @Override
            public final Object c() {
                // The loader resolves the font through the application instance, so it must not
                // run before attach.
                Typeface typeface = f_2.a(CarWashApplication.this, R.font.iransans);
                g_2.c(typeface);
                return typeface;
            }
        }
        // The lazy holder of the regular font is created but not kept.
        new h_2<>(new RegularTypefaceLoader());

        /** Loads the light font. */
        final class LightTypefaceLoader extends o6.h_2 implements a_2 {
            public LightTypefaceLoader() {
                super(0);
            }

            @Override
            public final Object c() {
                Typeface typeface = f_2.a(CarWashApplication.this, R.font.iransans_light);
                g_2.c(typeface);
                return typeface;
            }
        }
        // Only the light font loader is kept in a field.
        lightTypeface = new h_2<>(new LightTypefaceLoader());
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        Context context = getApplicationContext();
        g_2.e(
                context, "applicationContext"
        );

        // Initialize shared preferences once
        if (PrefManager.prefs == null) {
            // Assigned only while still null, so an earlier value is kept. PrefManager's get and
            // save fail until this has run.
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            g_2.e(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
            PrefManager.prefs = sharedPreferences;
        }
    }
}
