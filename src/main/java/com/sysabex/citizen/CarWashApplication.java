package com.sysabex.citizen;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.sysabex.citizen.data.PrefManager;

import app.network.NetworkKt;
import app.session.UserHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Application class for the Car Wash Citizen app.
 * Loads the light typeface lazily and sets up the shared preferences.
 */
public final class CarWashApplication extends Application {

    /** Light font used in the application. */
    public final Lazy<Typeface> lightTypeface;

    /**
     * The constructor only builds loaders. Each font file is read when its loader's invoke() runs,
     * because the application context is not attached yet during construction.
     */
    public CarWashApplication() {
        /** Loads the regular font. */
        final class RegularTypefaceLoader extends Lambda implements Function0 {
            public RegularTypefaceLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The loader resolves the font through the application instance, so it must not
                // run before attach.
                Typeface typeface = ResourcesCompat.getFont(CarWashApplication.this, R.font.iransans);
                Intrinsics.checkNotNull(typeface);
                return typeface;
            }
        }
        // The lazy holder of the regular font is created but not kept.
        LazyKt.lazy(new RegularTypefaceLoader());

        /** Loads the light font. */
        final class LightTypefaceLoader extends Lambda implements Function0 {
            public LightTypefaceLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Typeface typeface = ResourcesCompat.getFont(CarWashApplication.this, R.font.iransans_light);
                Intrinsics.checkNotNull(typeface);
                return typeface;
            }
        }
        // Only the light font loader is kept in a field.
        lightTypeface = LazyKt.lazy(new LightTypefaceLoader());
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(
                context, "applicationContext"
        );

        // Initialize shared preferences once
        if (PrefManager.prefs == null) {
            // Assigned only while still null, so an earlier value is kept. PrefManager's get and
            // save fail until this has run.
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
            PrefManager.prefs = sharedPreferences;
        }
        NetworkKt.appContext = context;
        UserHolder.load();
    }
}
