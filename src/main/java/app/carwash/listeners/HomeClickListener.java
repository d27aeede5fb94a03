/*
 * Click handler for the home screen's entries, with the mode fixed at construction and checked on
 * each click. The map is shown inside the hosting activity's container through a back-stack
 * transaction, while offers and reservations open as separate activities started from the fragment
 * or its activity.
 */
package app.carwash.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.HomeFragment;
import com.sysabex.citizen.ui.MapFragment;
import com.sysabex.citizen.ui.OfferActivity;
import com.sysabex.citizen.ui.UserReserveActivity;

/**
 * Mode 0 opens the map screen inside the home container, mode 2 the offers; any other mode opens
 * the user's reservations.
 */
public final class HomeClickListener implements View.OnClickListener {

    /**
     * Home fragment supplying the activity, the context and the fragment manager used for
     * navigation.
     */
    public final HomeFragment fragment;
    public final int mode;

    public HomeClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                MapFragment nextFragment = new MapFragment();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replacing, not adding, removes the home fragment from the container; the tag
                // lets the map fragment be found later through findFragmentByTag.
                transaction.replace(R.id.nav_host_fragment_content_navs, nextFragment, "findThisFragment");
                // Recording the transaction lets Back pop the map and put the replaced fragment
                // back.
                transaction.addToBackStack(null);
                transaction.commit();
                // One shared listener, removed before it is added, so repeated visits leave it on
                // the manager once.
                FragmentManager.OnBackStackChangedListener listener = BackStackListener.INSTANCE;
                fragmentManager.removeOnBackStackChangedListener(listener);
                fragmentManager.addOnBackStackChangedListener(listener);
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.getContext(), OfferActivity.class));
                break;
            default:
                Context activity = fragment.getActivity();
                // getActivity is null once the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.startActivity(new Intent(fragment.getContext(), UserReserveActivity.class));
                }
                break;
        }
    }
}
