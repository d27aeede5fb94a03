/*
 * Builds the home screen and keeps it current. onCreateView inflates the layout, checks that each
 * required child view exists, wires the click handlers, starts the view model's background
 * settings job, and observes its setting LiveData through HomeLiveDataForwarder so
 * HomeViewPagerSetup can rebuild the slider. HomeViewPagerSetup writes viewPagerAdapter and timer
 * back onto this fragment. The stored "userInfo" JSON is parsed in onCreateView and again in each
 * onStart to drive the message-count badge. onDestroyView cancels whatever timer is current.
 */
package com.sysabex.citizen.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import app.ui.ImageSliderAdapter;

import java.util.Timer;

import com.sysabex.citizen.R;
import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.data.UserInfoReadToken;

import app.databinding.FragmentHomeBinding;

import com.google.gson.Gson;

import app.carwash.listeners.ClickDispatcher;
import app.carwash.listeners.HomeClickListener;

import me.relex.circleindicator.CircleIndicator;

import app.carwash.model.UserProfile;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.GetSettingJob;
import app.viewmodel.HomeViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HomeFragment extends Fragment {
	/**
	 * Assigned only in onCreateView, after every lookup succeeds; HomeViewPagerSetup reads
	 * viewPager and indicator from it.
	 */
	public FragmentHomeBinding binding;
	public HomeViewModel viewModel;
	/**
	 * Replaced by HomeViewPagerSetup each time a setting value is delivered.
	 */
	public ImageSliderAdapter viewPagerAdapter;
	public int currentPage;
	/**
	 * Milliseconds before the first slider tick; passed to Timer.schedule.
	 */
	public final long scrollDelay;
	/**
	 * Milliseconds between later slider ticks, so the slider advances about every three seconds.
	 */
	public final long scrollPeriod;
	/**
	 * Tag for the lifecycle log lines.
	 */
	public String logTag;
	/** The slider's auto-scroll timer, stopped with the view. */
	public Timer timer;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		// Every required child view is looked up; the id of the first missing one is reported below
		int missingId = R.id.btn_help;
		LinearLayoutCompat btnHelp = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.btn_help);
		if (btnHelp != null) {
			missingId = R.id.btn_Requst;
			LinearLayoutCompat btnRequest = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.btn_Requst);
			if (btnRequest != null) {
				missingId = R.id.btn_Shop5;
				if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.btn_Shop5) != null) {
					missingId = R.id.btn_Shop7;
					if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.btn_Shop7) != null) {
						missingId = R.id.countMessageReply;
						TextView countMessageReply = (TextView) ViewBindings.findChildViewById(view, R.id.countMessageReply);
						if (countMessageReply != null) {
							missingId = R.id.indicator;
							CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
							if (indicator != null) {
								missingId = R.id.tableLayout1;
								if ((TableLayout) ViewBindings.findChildViewById(view, R.id.tableLayout1) != null) {
									missingId = R.id.tableRow1;
									if ((TableRow) ViewBindings.findChildViewById(view, R.id.tableRow1) != null) {
										missingId = R.id.tableRow2;
										if ((TableRow) ViewBindings.findChildViewById(view, R.id.tableRow2) != null) {
											missingId = R.id.vMap;
											LinearLayoutCompat vMap = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.vMap);
											if (vMap != null) {
												missingId = R.id.viewpager;
												ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewpager);
												if (viewPager != null) {
													// The binding is built only after all ten lookups
													// succeed. The shop and table views are only checked
													// for presence and are not kept in it.
													binding = new FragmentHomeBinding((FrameLayout) view, btnHelp, btnRequest,
															countMessageReply, indicator, vMap, viewPager);
													this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
													// A null container throws here, so this fragment's
													// view must be created inside a parent.
													Intrinsics.checkNotNull(container);
													Intrinsics.checkNotNullExpressionValue(container.getContext(), "container!!.context");
													FrameLayout root = binding.rootView;
													Intrinsics.checkNotNullExpressionValue(root, "binding.root");
													// The same HomeClickListener class is reused with
													// different integer arguments for three views.
													// btn_Shop7 is found through findViewById because
													// the binding does not hold it.
													binding.vMap.setOnClickListener(new HomeClickListener(this, 0));
													binding.btnHelp.setOnClickListener(new ClickDispatcher(0, this));
													binding.btnRequst.setOnClickListener(new HomeClickListener(this, 1));
													view.findViewById(R.id.btn_Shop7).setOnClickListener(new HomeClickListener(this, 2));
													HomeViewModel model = this.viewModel;
													UserProfile user = null;
													if (model == null) {
														Intrinsics.throwUninitializedPropertyAccessException("viewModel");
														throw null;
													}
													// Loads the slider data in the background
													model.loading.setValue(Boolean.TRUE);
													// loading is raised before the job is launched, so
													// observers see the loading state before any result
													// arrives; the job handle is kept on the model.
													model.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(model.exceptionHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
															new GetSettingJob(model, null));
													HomeViewModel observedModel = this.viewModel;
													if (observedModel == null) {
														Intrinsics.throwUninitializedPropertyAccessException("viewModel");
														throw null;
													}
													LiveData setting = observedModel.setting;
													HomeViewPagerSetup setup = new HomeViewPagerSetup(this);
													// Observed with the fragment's view as lifecycle owner;
													// every result delivered rebuilds the slider through
													// HomeViewPagerSetup.
													setting.observe(getViewLifecycleOwner(), new HomeLiveDataForwarder(setup));
													// PrefManager.prefs must be set before this view is
													// created, or this throws.
													SharedPreferences prefs = PrefManager.prefs;
													if (prefs == null) {
														Intrinsics.throwUninitializedPropertyAccessException("prefs");
														throw null;
													}
													// A missing key gives null, so user stays null and
													// the badge is left as the layout defines it.
													String json = prefs.getString("userInfo", null);
													if (json != null) {
														user = (UserProfile) new Gson()
																.fromJson(json, new UserInfoReadToken().getType());
													}
													// A count of zero or less leaves the badge untouched
													// here; onStart is what hides it.
													if (user != null && user.getSeenMessage() > 0) {
														binding.countMessageReply.setText(String.valueOf(user.getSeenMessage()));
														binding.countMessageReply.setVisibility(View.VISIBLE);
													}
													return root;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// missingId names the first lookup that failed. For example, if only the indicator is
		// absent, the earlier checks pass, missingId ends as R.id.indicator, and the message names
		// that resource.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onStart() {
		// Runs after onCreateView on every start, so the badge follows the stored user whenever
		// the fragment returns to the screen.
		Log.d(logTag, "LifecycleFragment: onStart() called");
		SharedPreferences prefs = PrefManager.prefs;
		UserProfile user = null;
		if (prefs == null) {
			Intrinsics.throwUninitializedPropertyAccessException("prefs");
			throw null;
		}
		String json = prefs.getString("userInfo", null);
		if (json != null) {
			user = (UserProfile) new Gson().fromJson(json, new UserInfoReadToken().getType());
		}
		if (user != null) {
			View countView;
			int visibility;
			if (user.getSeenMessage() > 0) {
				binding.countMessageReply.setText(String.valueOf(user.getSeenMessage()));
				countView = binding.countMessageReply;
				visibility = View.VISIBLE;
			} else {
				// With no count, the text is reset to "0" and the badge is set to GONE, so it
				// takes no layout space.
				binding.countMessageReply.setText("0");
				countView = binding.countMessageReply;
				visibility = View.GONE;
			}
			countView.setVisibility(visibility);
		}
		super.onStart();
	}

	public HomeFragment() {
		scrollDelay = 500L;
		scrollPeriod = 3000L;
		logTag = "Androidville";
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		Log.d(logTag, "LifecycleFragment: onDestroy() called");
		super.onDestroy();
	}

	@Override
	public final void onDestroyView() {
		Log.d(logTag, "LifecycleFragment: onDestroyView() called");
		// The timer is null until the first setting value reaches HomeViewPagerSetup. Cancelling
		// it stops ticks that would otherwise touch a destroyed view.
		if (timer != null)
			timer.cancel();
		super.onDestroyView();
	}

	@Override
	public final void onPause() {
		Log.d(logTag, "LifecycleFragment: onPause() called");
		super.onPause();
	}

	@Override
	public final void onResume() {
		Log.d(logTag, "LifecycleFragment: onResume() called");
		super.onResume();
	}

	@Override
	public final void onStop() {
		Log.d(logTag, "LifecycleFragment: onStop() called");
		super.onStop();
	}
}
