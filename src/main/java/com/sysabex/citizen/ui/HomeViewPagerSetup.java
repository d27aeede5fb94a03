package com.sysabex.citizen.ui;

import android.content.Context;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import app.carwash.listeners.PostedTask;
import app.ui.ImageSliderAdapter;

import app.databinding.FragmentHomeBinding;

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
 * Runs for each result from HomeViewModel: it rebuilds the slider adapter and starts its
 * auto-scroll.
 */
public final class HomeViewPagerSetup extends Lambda implements Function1 {

	public final HomeFragment fragment;

	// Fills the slider with the three banner images and starts scrolling it on a timer
	@Override
	public final Object invoke(Object o) {
		ApiResponse response = (ApiResponse) o;
		// There are always three entries, one per banner image. A null data object or null image
		// becomes "", so the adapter always gets three pages.
		ArrayList<String> images = new ArrayList<>();
		AppSetting banner = (AppSetting) response.getData();
		String image = banner != null ? banner.getFirstImage() : null;
		if (image == null)
			image = "";
		images.add(image);

		AppSetting banner2 = (AppSetting) response.getData();
		image = banner2 != null ? banner2.getSecondImage() : null;
		if (image == null)
			image = "";
		images.add(image);

		AppSetting banner3 = (AppSetting) response.getData();
		image = banner3 != null ? banner3.getThirdImage() : null;
		if (image == null)
			image = "";
		images.add(image);
		HomeFragment fragment = this.fragment;
		final Context context = fragment.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		fragment.viewPagerAdapter = new ImageSliderAdapter(context, images);
		FragmentHomeBinding binding1 = this.fragment.binding;
		Intrinsics.checkNotNull(binding1);
		ViewPager viewPager = binding1.viewPager;
		ImageSliderAdapter viewPagerAdapter = this.fragment.viewPagerAdapter;
		if (viewPagerAdapter != null) {
			viewPager.setAdapter(viewPagerAdapter);
			FragmentHomeBinding binding = this.fragment.binding;
			Intrinsics.checkNotNull(binding);
			CircleIndicator indicator = binding.indicator;
			FragmentHomeBinding binding3 = this.fragment.binding;
			Intrinsics.checkNotNull(binding3);
			indicator.setViewPager(binding3.viewPager);
			// This Handler is created on the thread that delivers the LiveData result, the main
			// thread. The runnable posted from the Timer thread therefore runs there.
			final Handler handler = new Handler();
			final HomeFragment homeFragment = this.fragment;
			final PostedTask runnable = new PostedTask(4, homeFragment, images);
			final Timer timer = new Timer();
			final HandlerPostTask timerTask = new HandlerPostTask(handler, runnable);
			final HomeFragment scheduleFragment = this.fragment;
			// Each call schedules a new Timer in place of the last one, which stops: the first tick
			// comes after scrollDelay, then one every scrollPeriod.
			if (scheduleFragment.timer != null)
				scheduleFragment.timer.cancel();
			scheduleFragment.timer = timer;
			timer.schedule(timerTask, scheduleFragment.scrollDelay, scheduleFragment.scrollPeriod);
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
