/*
 * Zero-argument Kotlin function returning the list of service slot groups given at construction;
 * each call returns that same reference, so changes made to the list afterwards show through.
 */
package app.carwash.listeners;

import app.carwash.model.ServiceSlotGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListProvider extends Lambda<List<? extends ServiceSlotGroup>> implements Function0<List<? extends ServiceSlotGroup>> {

    public final List<ServiceSlotGroup> items;

    public ListProvider(List<ServiceSlotGroup> items) {
        super(0);
        this.items = items;
    }

    @Override
    public final List<ServiceSlotGroup> invoke() {
        return items;
    }
}
