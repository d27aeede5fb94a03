/*
 * Runs the sign-up form. onCreate binds the layout, creates the ProfileViewModel and sends
 * update-profile clicks to a ClickDispatcher. It then subscribes to three view model streams: the
 * submit result, error messages and the loading flag, each handled by an object given this
 * activity. The observers follow this activity's lifecycle.
 */
package com.sysabex.citizen.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.sysabex.citizen.R;

import app.databinding.ProfileFieldsBinding;
import app.carwash.listeners.ClickDispatcher;
import app.carwash.listeners.ResultObserver;
import app.carwash.listeners.SignUpSubmitHandler;
import app.carwash.listeners.ViewModelObserver;
import app.viewmodel.ProfileViewModel;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpActivity extends AppCompatActivity {
    public ProfileFieldsBinding binding;
    public ProfileViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_up);
        // The returned binding is cast to ProfileFieldsBinding. getBinding throws until this
        // assignment has run.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_sign_up)");
        this.binding = (ProfileFieldsBinding) contentBinding;
        this.viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // The listener is attached before the view model is created, but a click can only arrive
        // after onCreate returns.
        this.getBinding().btnUpdateProfile.setOnClickListener(new ClickDispatcher(5, this));
        ProfileViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData results = model.resultLiveData;
        // SignUpSubmitHandler is a function, so SignUpActivityObserver adapts it. The other two
        // handlers are passed in directly.
        results.observe(this, new SignUpActivityObserver(new SignUpSubmitHandler(this)));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.errorMessage.observe(this, new ResultObserver(1, this));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.isLoading.observe(this, new ViewModelObserver(3, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checked accessor: throws the uninitialized-property exception, naming mBinding, while
     * binding is unset.
     */
    public final ProfileFieldsBinding getBinding() {
        ProfileFieldsBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
