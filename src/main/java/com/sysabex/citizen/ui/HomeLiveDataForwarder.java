/*
 * Adapts a HomeViewPagerSetup to a LiveData Observer so HomeFragment can pass the setting updates
 * to it.
 */
package com.sysabex.citizen.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a HomeViewPagerSetup to a LiveData Observer; every value goes straight to its invoke method.
 */
public final class HomeLiveDataForwarder implements Observer, FunctionAdapter {
	/**
	 * The wrapped function; equality and hashing both depend on it alone.
	 */
	public final Function1 function;

	@Override
	public final boolean equals(final Object other) {
		// Two forwarders are equal when they wrap equal functions, which keeps equals consistent
		// with hashCode.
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

	@Override // androidx.lifecycle.Observer
	public final void onChanged(final Object value) {
		function.invoke(value);
	}

	public HomeLiveDataForwarder(final HomeViewPagerSetup homeViewPagerSetup) {

		function = homeViewPagerSetup;
	}
}
