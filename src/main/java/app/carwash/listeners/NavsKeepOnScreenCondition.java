/*
 * Each time the splash screen asks whether to stay, the stored Kotlin function is invoked and its
 * Boolean result returned, so the splash remains until that function yields false. FunctionAdapter
 * exposes the function so equality and hash can both rest on it.
 */
package app.carwash.listeners;

import com.sysabex.citizen.ui.NavsActivity;

import androidx.core.splashscreen.SplashScreen;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts NavsActivity.Condition.INSTANCE to SplashScreen.KeepOnScreenCondition. shouldKeepOnScreen() returns whatever the wrapped function
 * yields.
 */
public final class NavsKeepOnScreenCondition implements SplashScreen.KeepOnScreenCondition, FunctionAdapter {
    /**
     * Always the shared NavsActivity.Condition.INSTANCE, so every instance wraps the same function
     * and they all compare equal.
     */
    public final Function0 function;

    public NavsKeepOnScreenCondition() {
        this.function = NavsActivity.Condition.INSTANCE;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // Unboxing throws NullPointerException if the function returns null.
        return (Boolean) this.function.invoke();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // Returned so that equals in another adapter can compare against it.
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any KeepOnScreenCondition FunctionAdapter that wraps the same function, consistent with
        // hashCode.
        if ((obj instanceof SplashScreen.KeepOnScreenCondition) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
