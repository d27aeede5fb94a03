package app.carwash.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Kept registered once by HomeClickListener however often the map opens; none of its callbacks change any state.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public static final BackStackListener INSTANCE = new BackStackListener();

    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
    }

    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
    }

    @Override
    public void onBackStackChanged() {
    }
}
