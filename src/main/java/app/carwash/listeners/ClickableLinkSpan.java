/*
 * Clickable text span for the login screen: a tap builds an ACTION_VIEW intent carrying a parsed
 * URI and starts it through the login activity held since construction.
 */
package app.carwash.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sysabex.citizen.ui.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {

    public final LoginActivity activity;

    public ClickableLinkSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Kotlin's null check throws at once if the span is ever clicked with a null widget.
        Intrinsics.checkNotNullParameter(widget, "p0");
        Intent policyIntent = new Intent(Intent.ACTION_VIEW);
        policyIntent.setData(Uri.parse(""));
        activity.startActivity(policyIntent);
    }
}
