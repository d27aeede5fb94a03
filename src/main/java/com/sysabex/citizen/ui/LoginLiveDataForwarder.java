package com.sysabex.citizen.ui;

import androidx.lifecycle.Observer;

import n6.l_2;

import o6.e;
import o6.g_2;

/**
 * Adapts a one-argument function to a LiveData Observer. Equality and hash follow the wrapped
 * function, so two forwarders around it count as one observer.
 */
public final class LoginLiveDataForwarder implements Observer, e {
    public final l_2 function;

    @Override
    public final void onChanged(final Object p0) {
        function.j(p0);
    }

    @Override
    public final boolean equals(final Object other) {
        return ((other instanceof Observer) && (other instanceof e)) ? g_2.a(function, ((e) other).a()) : false;
    }

    @Override // o6.e
    public final d6.a_2<?> a() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public LoginLiveDataForwarder(final l_2 function) {

        this.function = function;
    }
}
