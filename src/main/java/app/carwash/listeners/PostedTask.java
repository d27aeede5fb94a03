/*
 * Runs one of two posted actions picked by kind, casting the untyped first and second payloads for
 * it. Every kind other than 4 is handed to MarkerTask as its kind 6, so it must carry a
 * MapFragment and a CarWashDetail.
 */
package app.carwash.listeners;

import com.sysabex.citizen.ui.HomeFragment;

import java.util.List;

/**
 * Runnables grouped under one class: kind 4 is one step of the home slider, kind 5 draws one car
 * wash on the map.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PostedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                // Shows the next banner, starting again from the first after the last.
                HomeFragment fragment = (HomeFragment) first;
                List<?> images = (List<?>) second;
                if (fragment.currentPage == images.size()) {
                    fragment.currentPage = 0;
                }
                // Shows currentPage, then advances it: with three images and currentPage 3, it
                // wraps to 0, item 0 slides in, and currentPage becomes 1.
                fragment.binding.viewPager.setCurrentItem(fragment.currentPage++, true);
                return;
            }
            default:
                // the same drawing as the map's other group, kind 6
                new MarkerTask(6, first, second).run();
        }
    }
}
