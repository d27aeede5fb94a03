/*
 * Function object that takes a message string and shows it as a toast over the MapFragment it was
 * built with, through Utils.showToast.
 */
package app.carwash.listeners;

import app.carwash.util.Utils;

import com.sysabex.citizen.ui.MapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapToastHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final MapFragment mapFragment;

    public MapToastHandler(MapFragment mapFragment) {
        super(1);
        this.mapFragment = mapFragment;
    }

    @Override
    public final Unit invoke(String message) {
        // A null message throws NullPointerException here, so no toast is attempted.
        Intrinsics.checkNotNull(message);
        Utils.showToast(mapFragment, message);
        return Unit.INSTANCE;
    }
}
