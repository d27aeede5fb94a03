/*
 * Sets up the login screen. It binds the layout, gets the LoginViewModel, wires the login button,
 * and builds a terms sentence with two tappable phrases. It then observes the view model's result,
 * error and loading LiveData for as long as the activity lives. getViewModel and getBinding throw
 * if they are read before onCreate assigns the fields.
 */
package com.sysabex.citizen.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sysabex.citizen.R;

import app.databinding.LoginLayoutBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.carwash.listeners.ClickableLinkSpan;
import app.carwash.listeners.LoginSubmitHandler;
import app.carwash.listeners.MultiClickListener;
import app.carwash.listeners.OpenLinkSpan;
import app.carwash.listeners.ShowMessageHandler;
import app.carwash.listeners.ViewModelObserver;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.LoginViewModel;

public final class LoginActivity extends AppCompatActivity {

    public LoginViewModel viewModel;
    public LoginLayoutBinding mBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // This second call replaces the content view set above, and the binding it returns is the
        // one used from here on.
        final ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_login)");
        mBinding = (LoginLayoutBinding) contentView;
        final LoginViewModel viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        this.viewModel = viewModel;
        getBinding().loginButton.setOnClickListener(new MultiClickListener(0, this));
        final TextView termsView = getBinding().titleView;
        Intrinsics.checkNotNullExpressionValue(termsView, "mBinding.kkk");
        final SpannableStringBuilder terms = new SpannableStringBuilder("قوانین استفاده از کارواش");
        // terms.length() - 24 is 0 here, because the first phrase is 24 characters long, so the link
        // span covers all of it.
        terms.setSpan(new ClickableLinkSpan(this), terms.length() - 24, terms.length(), 0);
        // Blue covers the first phrase, characters 0 to 24.
        terms.setSpan(new ForegroundColorSpan(Color.BLUE), 0, terms.length(), 0);
        terms.append(" و ");
        // After appending " و " the length is 27, so black covers only the 24 to 27 connector.
        terms.setSpan(new ForegroundColorSpan(Color.BLACK), 24, terms.length(), 0);
        terms.append(" حریم خصوصی");
        // After appending the 11-character " حریم خصوصی" the length is 38, so 38 - 11 = 27 and
        // this link spans 27 to 38.
        terms.setSpan(new OpenLinkSpan(this), terms.length() - 11, terms.length(), 0);
        // Blue covers the second link, 27 to 38. The closing text appended next has no span.
        terms.setSpan(new ForegroundColorSpan(Color.BLUE), 27, terms.length(), 0);
        terms.append(" را میپذیرم. ");
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        termsView.setMovementMethod(LinkMovementMethod.getInstance());
        termsView.setText(terms, TextView.BufferType.SPANNABLE);
        // Each observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        getViewModel().resultLiveData.observe(this, new LoginLiveDataForwarder(new LoginSubmitHandler(this)));
        getViewModel().errorMessage.observe(this, new LoginLiveDataForwarder(new ShowMessageHandler(this)));
        getViewModel().isLoading.observe(this, new ViewModelObserver(0, this));
    }

    /**
     * Throws instead of returning null if viewModel is not yet set.
     */
    public final LoginViewModel getViewModel() {
        final LoginViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final LoginLayoutBinding getBinding() {
        final LoginLayoutBinding mBinding = this.mBinding;
        if (mBinding != null) {
            return mBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
