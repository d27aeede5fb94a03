/*
 * Creates two activity-scoped view models, one for the settings and one for the user, and
 * registers every observer before starting the settings call. Each result or error is passed to a
 * handler object, usually through LoginLiveDataForwarder. The user view model's results arrive
 * only after a handler has asked it for the profile.
 */
package com.sysabex.citizen.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sysabex.citizen.R;

import app.carwash.listeners.ResultObserver;
import app.carwash.listeners.SaveUserHandler;
import app.carwash.listeners.ShowErrorHandler;
import app.carwash.listeners.SplashMessageHandler;
import app.viewmodel.SplashViewModel;
import app.viewmodel.UserViewModel;

/**
 * The launcher. Fetches the app settings; ResultObserver saves them and shows the update dialog or
 * goes on to the user's profile (signed in) or to login; SaveUserHandler then routes the user.
 * A failed call shows a retry snackbar that repeats it.
 */
public final class SplashActivity extends AppCompatActivity {
    private SplashViewModel viewModel;
    private UserViewModel userViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The one provider scopes both view models to the activity, so they survive rotation.
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(SplashViewModel.class);
        userViewModel = provider.get(UserViewModel.class);

        // With the activity as owner, a value is delivered only while it is at least started.
        viewModel.setting.observe(this, new ResultObserver(2, this));
        viewModel.errorMessage.observe(this, new LoginLiveDataForwarder(new ShowErrorHandler(this)));
        userViewModel.userProfile.observe(this, new LoginLiveDataForwarder(new SaveUserHandler(this)));
        userViewModel.errorMessage.observe(this, new LoginLiveDataForwarder(new SplashMessageHandler(this)));

        // This runs on every creation, including after rotation, because nothing checks
        // savedInstanceState.
        viewModel.fetchSettings();
    }

    public final SplashViewModel getViewModel() {
        return viewModel;
    }

    public final UserViewModel getUserViewModel() {
        return userViewModel;
    }
}
