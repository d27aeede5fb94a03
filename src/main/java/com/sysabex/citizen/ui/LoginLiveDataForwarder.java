/*
 * Wraps a one-argument Kotlin function as a LiveData Observer so LoginActivity can hand
 * LoginSubmitHandler and ShowMessageHandler to observe. Each value is passed on unchanged.
 */
package com.sysabex.citizen.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LoginLiveDataForwarder implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final void onChanged(final Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(final Object other) {
        // Equality depends only on the wrapped function, matching hashCode, so two forwarders over
        // the same handler compare equal.
        return other instanceof Observer && other instanceof FunctionAdapter && Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public LoginLiveDataForwarder(final Function1 function) {

        this.function = function;
    }
}
