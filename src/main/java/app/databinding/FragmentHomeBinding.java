/*
 * A plain holder: the constructor stores each view it is given without checks, so a null passed in
 * stays null, and every field is final.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/** View binding of fragment_home: the views HomeFragment keeps after looking them up. */
public final class FragmentHomeBinding {
    public final FrameLayout rootView;
    public final LinearLayoutCompat btnHelp;
    public final LinearLayoutCompat btnRequst;
    public final TextView countMessageReply;
    public final CircleIndicator indicator;
    public final LinearLayoutCompat vMap;
    /**
     * PostedTask kind 4 moves this pager one banner per run, wrapping back to the first.
     */
    public final ViewPager viewPager;

    public FragmentHomeBinding(FrameLayout rootView, LinearLayoutCompat btnHelp, LinearLayoutCompat btnRequst,
            TextView countMessageReply, CircleIndicator indicator, LinearLayoutCompat vMap, ViewPager viewPager) {
        this.rootView = rootView;
        this.btnHelp = btnHelp;
        this.btnRequst = btnRequst;
        this.countMessageReply = countMessageReply;
        this.indicator = indicator;
        this.vMap = vMap;
        this.viewPager = viewPager;
    }
}
