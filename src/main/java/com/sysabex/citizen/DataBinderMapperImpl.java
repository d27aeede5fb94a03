/*
 * Turns a layout resource id and its inflated root view into the generated binding object for that
 * layout. A static SparseIntArray translates each resource id into a small local constant.
 * getDataBinder looks that constant up, requires a root tag, and switches on the constant,
 * checking that the tag equals the "layout/<name>_0" string before building the matching binding.
 * An unknown layout yields null, a wrong tag throws IllegalArgumentException, and a missing tag
 * throws RuntimeException. The multi-view overload only checks the first view's tag before
 * returning null, and collectDependencies hands back the library's base-adapters mapper.
 */
package com.sysabex.citizen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.CarWashReserveBinding;
import app.databinding.DayOfWeekItemBinding;
import app.databinding.DetailBinding;
import app.databinding.LoginBinding;
import app.databinding.MinusRequestBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.PackageItemBinding;
import app.databinding.PeriodItemBinding;
import app.databinding.ReserveBinding;
import app.databinding.ReserveListBinding;
import app.databinding.ServiceItemBinding;
import app.databinding.SignUpBinding;
import app.databinding.SlotTimeItemBinding;
import app.databinding.SupportTicketBinding;
import app.databinding.UserReserveBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to generated binding classes. Not every binding class name follows its
 * layout name, so check this table when renaming either.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 15 with no gaps, and none may be 0, because SparseIntArray.get
     * returns 0 for an absent key and getDataBinder treats 0 as an unknown layout. A new layout
     * needs a fresh constant, a layoutIds entry and a switch case.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 1;
    private static final int LAYOUT_ACTIVITYRESERVE = 2;
    private static final int LAYOUT_ACTIVITYRESERVE1 = 3;
    private static final int LAYOUT_ACTIVITYSIGNUP = 4;
    private static final int LAYOUT_ACTIVITYSUPPORT = 5;
    private static final int LAYOUT_ACTIVITYUSERRESERVE = 6;
    private static final int LAYOUT_ACTIVITYVERIFYOTPACTIVITY = 7;
    private static final int LAYOUT_DAYOFWEEKITEM = 8;
    private static final int LAYOUT_PAKAGEITEM = 9;
    private static final int LAYOUT_PERIODITEM = 10;
    private static final int LAYOUT_REQUSETRESERVEITEM = 11;
    private static final int LAYOUT_RESERVEITEM = 12;
    private static final int LAYOUT_SERVICEITEM = 13;
    private static final int LAYOUT_SLOTTIMEITEM = 14;
    private static final int LAYOUT_SUPPORTMESSAGEITEM = 15;

    /**
     * Table from resource id to local id, sized for its 15 entries. The static block fills it
     * once, and afterwards it is only read.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(15);

    static {
        // Every layout that gets a binding needs an entry here, or getDataBinder returns null for it.
        layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(R.layout.activity_reserve, LAYOUT_ACTIVITYRESERVE);
        layoutIds.put(R.layout.activity_reserve1, LAYOUT_ACTIVITYRESERVE1);
        layoutIds.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
        layoutIds.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
        layoutIds.put(R.layout.activity_user_reserve, LAYOUT_ACTIVITYUSERRESERVE);
        layoutIds.put(R.layout.activity_verify_otpactivity, LAYOUT_ACTIVITYVERIFYOTPACTIVITY);
        layoutIds.put(R.layout.dayofweek_item, LAYOUT_DAYOFWEEKITEM);
        // R.layout.pakage_item keeps that spelling, and the switch below maps it to
        // PackageItemBinding.
        layoutIds.put(R.layout.pakage_item, LAYOUT_PAKAGEITEM);
        layoutIds.put(R.layout.period_item, LAYOUT_PERIODITEM);
        layoutIds.put(R.layout.requsetreserve_item, LAYOUT_REQUSETRESERVEITEM);
        layoutIds.put(R.layout.reserve_item, LAYOUT_RESERVEITEM);
        layoutIds.put(R.layout.service_item, LAYOUT_SERVICEITEM);
        layoutIds.put(R.layout.slot_time_item, LAYOUT_SLOTTIMEITEM);
        layoutIds.put(R.layout.supportmessage_item, LAYOUT_SUPPORTMESSAGEITEM);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list holding the data binding library's base-adapters mapper, the
        // only other mapper this one declares.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Unknown ids come back as 0. For example, a layout id missing from layoutIds gives 0,
        // fails the > 0 test and falls through to the null return at the end.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Each case compares this tag to a "layout/<name>_0" string. A null tag is rejected
            // here, before the switch, so the error reports a missing tag rather than an invalid
            // one.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string. For example, a login view tagged
            // "layout/activity_login_0" yields a LoginBinding, while any other tag on it throws
            // IllegalArgumentException showing the received tag.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYRESERVE: {
                    if ("layout/activity_reserve_0".equals(tag)) {
                        // activity_reserve maps to ReserveListBinding, while activity_user_reserve
                        // maps to UserReserveBinding.
                        return new ReserveListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reserve is invalid. Received: " + tag);
                }
                // activity_reserve1 is a separate layout from activity_reserve, and its binding is
                // ReserveBinding, not ReserveListBinding.
                case LAYOUT_ACTIVITYRESERVE1: {
                    if ("layout/activity_reserve1_0".equals(tag)) {
                        return new ReserveBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reserve1 is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSIGNUP: {
                    if ("layout/activity_sign_up_0".equals(tag)) {
                        return new SignUpBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
                }
                // activity_support pairs with SupportTicketBinding, while supportmessage_item
                // further down pairs with DetailBinding.
                case LAYOUT_ACTIVITYSUPPORT: {
                    if ("layout/activity_support_0".equals(tag)) {
                        return new SupportTicketBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYUSERRESERVE: {
                    if ("layout/activity_user_reserve_0".equals(tag)) {
                        return new UserReserveBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_reserve is invalid. Received: " + tag);
                }
                // The verify-OTP layout builds OtpVerifyBinding.
                case LAYOUT_ACTIVITYVERIFYOTPACTIVITY: {
                    if ("layout/activity_verify_otpactivity_0".equals(tag)) {
                        return new OtpVerifyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verify_otpactivity is invalid. Received: " + tag);
                }
                case LAYOUT_DAYOFWEEKITEM: {
                    if ("layout/dayofweek_item_0".equals(tag)) {
                        return new DayOfWeekItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dayofweek_item is invalid. Received: " + tag);
                }
                case LAYOUT_PAKAGEITEM: {
                    if ("layout/pakage_item_0".equals(tag)) {
                        return new PackageItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for pakage_item is invalid. Received: " + tag);
                }
                case LAYOUT_PERIODITEM: {
                    if ("layout/period_item_0".equals(tag)) {
                        return new PeriodItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for period_item is invalid. Received: " + tag);
                }
                // requsetreserve_item builds MinusRequestBinding, whose name shares nothing with
                // the layout.
                case LAYOUT_REQUSETRESERVEITEM: {
                    if ("layout/requsetreserve_item_0".equals(tag)) {
                        return new MinusRequestBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for requsetreserve_item is invalid. Received: " + tag);
                }
                // reserve_item builds CarWashReserveBinding, which is distinct from the
                // ReserveBinding of activity_reserve1.
                case LAYOUT_RESERVEITEM: {
                    if ("layout/reserve_item_0".equals(tag)) {
                        return new CarWashReserveBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for reserve_item is invalid. Received: " + tag);
                }
                case LAYOUT_SERVICEITEM: {
                    if ("layout/service_item_0".equals(tag)) {
                        return new ServiceItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for service_item is invalid. Received: " + tag);
                }
                case LAYOUT_SLOTTIMEITEM: {
                    if ("layout/slot_time_item_0".equals(tag)) {
                        return new SlotTimeItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for slot_time_item is invalid. Received: " + tag);
                }
                case LAYOUT_SUPPORTMESSAGEITEM: {
                    if ("layout/supportmessage_item_0".equals(tag)) {
                        return new DetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for supportmessage_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in layoutIds, because every known case either returns
        // or throws.
        return null;
    }

    /**
     * Multi-root overload. No case here builds a binding from several views, so for a known layout
     * it only insists that the first view has a tag, then returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // An empty array skips the tag check and yields null, and so does an id missing from
        // layoutIds.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
