package util;

import android.content.Context;

import app.util.Preconditions;

/** The toast helper under the name the login and update screens use. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String message, boolean isLong) {
        Preconditions.showToast(context, message, isLong);
    }
}
