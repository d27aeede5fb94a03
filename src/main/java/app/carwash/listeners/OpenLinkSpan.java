/*
 * Makes a span of text clickable. A click starts an ACTION_VIEW intent from the login activity,
 * with its data set to the URI parsed in onClick.
 */
package app.carwash.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sysabex.citizen.ui.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkSpan extends ClickableSpan {
    public final LoginActivity activity;

    public OpenLinkSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "p0");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("");
        intent.setData(uri);
        this.activity.startActivity(intent);
    }
}
