/*
 * Runs one of two map actions chosen by kind, casting the untyped first and second fields to the
 * types that kind expects, so a mismatched pair fails with ClassCastException when run. The detail
 * path fills a dialog from the marker's title, description and string metadata and wires its
 * reserve button to an ActionClickListener; the drawing path places a marker at the car wash's own
 * coordinates.
 */
package app.carwash.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.MapFragment;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

import app.carwash.model.CarWashDetail;
import kotlin.jvm.internal.Ref;

/**
 * The map screen's posted actions. kind 5: show the tapped car wash's detail (first a MapFragment,
 * second the Marker); kind 6: draw one car wash (first a MapFragment, second a CarWashDetail).
 */
public final class MarkerTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MarkerTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Kinds other than 5 and 6 match no case, and run then does nothing.
        switch (kind) {
            case 5:
                showDetail((MapFragment) first, (Marker) second);
                break;
            case 6:
                MapFragment mapFragment = (MapFragment) first;
                CarWashDetail carWash = (CarWashDetail) second;
                mapFragment.showCarWashMarker(new LatLng(carWash.getLat(), carWash.getLon()), carWash);
                break;
        }
    }

    /** The detail dialog from the marker's data; its button opens the booking screen for this car wash. */
    private static void showDetail(MapFragment mapFragment, Marker marker) {
        Context context = mapFragment.requireHostContext();
        // Inflated without a parent because the dialog hosts the view, so any layout params on its
        // root are dropped.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_carwash_detail, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(marker.getTitle());
        ((TextView) view.findViewById(R.id.tv_manager)).setText("مدیر: " + marker.getDescription());
        ((TextView) view.findViewById(R.id.tv_services)).setText("خدمات: " + unbracket(marker.getMetadata("service")));
        ((TextView) view.findViewById(R.id.tv_rate)).setText("امتیاز: " + marker.getMetadata("rate"));
        // One line a day, in the order the marker keeps them.
        ((TextView) view.findViewById(R.id.tv_times)).setText(unbracket(marker.getMetadata("times")).replace(", ", "\n"));
        // Glide.with(context) ties the logo load to that context's lifecycle and fills the image
        // view when the image arrives.
        Glide.with(context).load(marker.getMetadata("logo")).into((ImageView) view.findViewById(R.id.iv_logo));
        // ActionClickListener takes the marker inside a Kotlin ObjectRef, so it is wrapped and its
        // element set before the listener is built.
        Ref.ObjectRef<Marker> markerRef = new Ref.ObjectRef<>();
        markerRef.element = marker;
        view.findViewById(R.id.btn_reserve).setOnClickListener(new ActionClickListener(0, mapFragment, markerRef));
        new AlertDialog.Builder(context).setView(view).create().show();
    }

    /** A list's toString without its brackets: "[a, b]" gives "a, b". */
    private static String unbracket(String list) {
        // Absent metadata yields empty text rather than the word null.
        if (list == null) {
            return "";
        }
        // Strips only when both ends are brackets: "a, b]" is returned unchanged.
        return list.startsWith("[") && list.endsWith("]") ? list.substring(1, list.length() - 1) : list;
    }
}
