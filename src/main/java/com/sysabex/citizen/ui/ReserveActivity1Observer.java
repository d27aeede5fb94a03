/*
 * Wraps any Kotlin Function1 as a LiveData Observer, and onChanged hands each value to the
 * function unchanged. Equality and hash code follow the wrapped function, so adapters around equal
 * functions compare equal.
 */
package com.sysabex.citizen.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public class ReserveActivity1Observer implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * The function is stored without a check, so a null one fails at the first onChanged or
     * hashCode call.
     */
    public ReserveActivity1Observer(Function1 function) {
        this.function = function;
    }
}
