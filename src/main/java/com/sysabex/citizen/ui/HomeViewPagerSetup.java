/*
 * Turns each setting response into the home slider. It collects three image strings, puts a new
 * ImageSliderAdapter on the fragment's ViewPager, links the CircleIndicator, and schedules a Timer
 * whose task posts a PostedTask through a Handler. Each call cancels the fragment's previous timer
 * and stores the new one, so at most one timer is tied to the fragment at a time.
 */
package com.sysabex.citizen.ui;

import android.content.Context;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import app.carwash.listeners.PostedTask;
import app.ui.ImageSliderAdapter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator;

import app.carwash.model.ApiResponse;
import app.carwash.model.AppSetting;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes one argument, as shown by super(1); HomeLiveDataForwarder calls it with each ApiResponse
 * from the setting LiveData.
 */
public final class HomeViewPagerSetup extends Lambda implements Function1 {

	public final HomeFragment fragment;

	// Fills the slider with the three banner images and starts scrolling it on a timer
	@Override
	public final Object invoke(Object o) {
		ApiResponse response = (ApiResponse) o;
		ArrayList<String> images = new ArrayList<>();
		// A null data object makes all three entries "", so the adapter always gets exactly three
		// strings.
		AppSetting setting = (AppSetting) response.getData();
		String image = setting != null ? setting.getFirstImage() : null;
		if (image == null)
			image = "";
		images.add(image);

		image = setting != null ? setting.getSecondImage() : null;
		if (image == null)
			image = "";
		images.add(image);

		image = setting != null ? setting.getThirdImage() : null;
		if (image == null)
			image = "";
		images.add(image);
		// requireContext throws if the fragment is no longer attached when a value arrives.
		final Context context = fragment.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		fragment.viewPagerAdapter = new ImageSliderAdapter(context, images);
		ViewPager viewPager = this.fragment.binding.viewPager;
		ImageSliderAdapter viewPagerAdapter = this.fragment.viewPagerAdapter;
		// The adapter was assigned just above, so this branch is always taken.
		if (viewPagerAdapter != null) {
			viewPager.setAdapter(viewPagerAdapter);
			CircleIndicator indicator = this.fragment.binding.indicator;
			indicator.setViewPager(this.fragment.binding.viewPager);
			// The no-argument Handler binds to the calling thread's looper. LiveData delivers on
			// the main thread, so posted work runs there rather than on the Timer's thread.
			final Handler handler = new Handler();
			final PostedTask runnable = new PostedTask(4, this.fragment, images);
			final Timer timer = new Timer();
			final HandlerPostTask timerTask = new HandlerPostTask(handler, runnable);
			// Each call schedules a new Timer in place of the last one, which stops: the first tick
			// comes after scrollDelay, then one every scrollPeriod.
			if (this.fragment.timer != null)
				this.fragment.timer.cancel();
			this.fragment.timer = timer;
			timer.schedule(timerTask, this.fragment.scrollDelay, this.fragment.scrollPeriod);
			return Unit.INSTANCE;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
		throw null;
	}

	public HomeViewPagerSetup(final HomeFragment fragment) {

		super(1);
		this.fragment = fragment;

	}
}
