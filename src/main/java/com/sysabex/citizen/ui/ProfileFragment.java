/*
 * Fills the form from the stored user info when the view is created, then hands clicks and the
 * view model's results to shared listener classes keyed by number. The binding exists only between
 * onCreateView and onDestroyView. The observers are tied to the view's lifecycle, so they stop
 * together with it.
 */
package com.sysabex.citizen.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysabex.citizen.data.PrefManager;

import app.carwash.listeners.ClickDispatcher;
import app.carwash.listeners.MultiClickListener;
import app.carwash.listeners.ProfileSaveAction;
import app.carwash.listeners.ResultObserver;
import app.carwash.listeners.ViewModelObserver;
import app.carwash.model.UserProfile;
import app.databinding.FragmentProfileBinding;
import app.viewmodel.ProfileViewModel;

/** The signed-in user's profile form (from the stored user info), saved with PUT User; the referral code copies on a tap. */
public final class ProfileFragment extends Fragment {
    /** Null while the fragment has no view. */
    public FragmentProfileBinding binding;
    public ProfileViewModel viewModel;

    /**
     * Returns null outside the view's lifetime, so callers must not use it after onDestroyView.
     */
    public FragmentProfileBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        // The fragment is the scope, so the view model outlives a view recreated from the back
        // stack or on rotation.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // With no stored info, the fields keep the layout's defaults.
        UserProfile user = PrefManager.getUserInfo();
        if (user != null) {
            binding.etName.setText(user.getName());
            binding.etLastName.setText(user.getLastName());
            binding.etCarName.setText(user.getCarName());
            binding.etCarColor.setText(user.getCarColor());
            binding.referralCode.setText(user.getIdentifierCode());
        }
        binding.btnSave.setOnClickListener(new MultiClickListener(1, this));
        binding.referralCode.setOnClickListener(new ClickDispatcher(3, this));
        ProfileSaveAction saveAction = new ProfileSaveAction(this);
        // The view lifecycle owner removes these observers in onDestroyView, before binding is
        // cleared, so no result reaches a null binding.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), saveAction::invoke);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), new ResultObserver(0, this));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new ViewModelObserver(2, this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fragment on the back stack outlives its view; dropping the binding lets those views be
        // collected.
        binding = null;
    }
}
