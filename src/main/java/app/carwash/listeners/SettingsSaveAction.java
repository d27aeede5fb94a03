/*
 * Singleton callback for a settings response. On success it loads the stored UserProfile, calls
 * resetSeenMessage on it and saves it back through PrefManager. On any other response it does
 * nothing.
 */
package app.carwash.listeners;

import com.sysabex.citizen.data.PrefManager;

import app.carwash.model.ApiResponse;
import app.carwash.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsSaveAction extends Lambda<Unit> implements Function1<ApiResponse, Unit> {
    public static final SettingsSaveAction INSTANCE = new SettingsSaveAction();

    public SettingsSaveAction() {
        super(1);
    }

    @Override
    public final Unit invoke(ApiResponse apiResponse) {
        if (apiResponse.isSuccess()) {
            UserProfile userInfo = PrefManager.getUserInfo();
            if (userInfo != null) {
                userInfo.resetSeenMessage();
            }
            // If no profile is stored, the reset above is skipped and this check throws
            // NullPointerException, so saveUserInfo is never called with null.
            Intrinsics.checkNotNull(userInfo);
            PrefManager.saveUserInfo(userInfo);
        }
        return Unit.INSTANCE;
    }
}
