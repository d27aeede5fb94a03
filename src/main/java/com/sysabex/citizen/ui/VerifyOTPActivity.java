/*
 * Sets up the code screen: three activity-scoped view models, the verify and change-number
 * buttons, and a resend button kept disabled until OtpCountdownTimer ends. A verify sets the code
 * view model's userSession, which UserSaveHandler takes. A profile then reaching UserViewModel
 * goes to OtpVerifiedHandler. LoginViewModel serves the resend, and its result goes to
 * OtpResendStarter. Every stream is observed with the activity as owner.
 */
package com.sysabex.citizen.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sysabex.citizen.R;

import app.carwash.listeners.ClickDispatcher;
import app.carwash.listeners.OtpClickListener;
import app.carwash.listeners.OtpCountdownTimer;
import app.carwash.listeners.OtpErrorHandler;
import app.carwash.listeners.OtpErrorToastHandler;
import app.carwash.listeners.OtpResendStarter;
import app.carwash.listeners.OtpVerifiedHandler;
import app.carwash.listeners.UserSaveHandler;
import app.carwash.listeners.ViewModelObserver;
import app.databinding.OtpBaseBinding;
import app.carwash.util.Utils;
import app.viewmodel.LoginViewModel;
import app.viewmodel.UserViewModel;
import app.viewmodel.VerifyOtpViewModel;

/**
 * The one-time-code screen for the number in the "phoneNumber" extra: verify the code (then sign-up
 * or home), change the number (back to login), or ask for a new code once the two-minute countdown
 * has run out.
 */
public final class VerifyOTPActivity extends AppCompatActivity {
    public VerifyOtpViewModel viewModel;
    public LoginViewModel loginViewModel;
    public UserViewModel userViewModel;
    public String phoneNumber;
    public OtpBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otpactivity);
        // Login passes the number as typed; the server knows it in Latin digits.
        phoneNumber = Utils.toEnglishNumber(getIntent().getStringExtra("phoneNumber"));
        ViewModelProvider provider = new ViewModelProvider(this);
        // All three come from the one provider, so they share the activity's scope and survive
        // rotation.
        viewModel = provider.get(VerifyOtpViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);
        userViewModel = provider.get(UserViewModel.class);

        binding.btnVerifyOtp.setOnClickListener(new OtpClickListener(this, 0));
        binding.btnChangePhone.setOnClickListener(new OtpClickListener(this, 1));
        binding.btnTrySendAgain.setOnClickListener(new ClickDispatcher(6, this));

        // A code has just been sent: resending waits for the countdown, which enables the button.
        binding.btnTrySendAgain.setEnabled(false);
        // Gray marks the disabled state; it changes only when something re-enables the button,
        // such as the countdown's end.
        binding.btnTrySendAgain.setTextColor(getResources().getColor(R.color.gray));
        // The countdown starts on every creation, including after rotation.
        new OtpCountdownTimer(this).start();

        loginViewModel.resultLiveData.observe(this, new LoginLiveDataForwarder(new OtpResendStarter(this)));
        // The resend errors and the profile errors share one toast handler, while the verify
        // errors go to OtpErrorHandler.
        loginViewModel.errorMessage.observe(this, new LoginLiveDataForwarder(new OtpErrorToastHandler(this)));
        viewModel.userSession.observe(this, new LoginLiveDataForwarder(new UserSaveHandler(this)));
        viewModel.errorMessage.observe(this, new LoginLiveDataForwarder(new OtpErrorHandler(this)));
        // loading is a Kotlin property without @JvmField, so Java reaches it through its getter.
        viewModel.getLoading().observe(this, new ViewModelObserver(5, this));
        userViewModel.userProfile.observe(this, new LoginLiveDataForwarder(new OtpVerifiedHandler(this)));
        userViewModel.errorMessage.observe(this, new LoginLiveDataForwarder(new OtpErrorToastHandler(this)));
    }

    public final OtpBaseBinding getBinding() {
        return binding;
    }
}
