package com.sysabex.citizen.ui;

import androidx.lifecycle.Observer;

import n6.l_2;

import o6.e;
import o6.g_2;

/**
 * Adapts a HomeViewPagerSetup to a LiveData Observer; every value goes straight to its j method.
 */
public final class HomeLiveDataForwarder implements Observer, e {
	public final l_2 function;

	@Override
	public final boolean equals(final Object other) {
		// Equal when the other observer wraps the same function.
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

	@Override // androidx.lifecycle.Observer
	public final void onChanged(final Object p0) {
		function.j(p0);
	}

	public HomeLiveDataForwarder(final HomeViewPagerSetup homeViewPagerSetup) {

		function = homeViewPagerSetup;
	}
}
