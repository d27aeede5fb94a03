/*
 * Resolves the card's views from its layout into a numbered array and passes the typed ones up to
 * the base binding. Construction tags the root view with this binding, sets a pending flag in
 * mDirtyFlags and asks for a rebind. executeBindings then only clears the flags, since no values
 * are bound to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;

public final class CarWashReserveBinding extends CarWashReserveBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * indices run from 1 to 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ReserveDateTime, 1);
        sViewsWithIds.put(R.id.tv_CarWashName, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.tv_Services, 4);
        sViewsWithIds.put(R.id.tv_carInfo, 5);
        sViewsWithIds.put(R.id.textView46, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.btn_call, 8);
        sViewsWithIds.put(R.id.btn_direction, 9);
        sViewsWithIds.put(R.id.btn_RequstCancel, 10);
        sViewsWithIds.put(R.id.btn_Rate, 11);
    }
    public long mDirtyFlags = -1L;

    public CarWashReserveBinding(View root) {
        // The array size, 12, must exceed the highest slot, 11.
        this(root, ViewDataBinding.mapBindings(root, 12, sViewsWithIds));
    }
    private CarWashReserveBinding(View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: btnRate comes from slot 11
        // and btnRequestCancel from slot 10.
        super(root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // type checks for views that get no field
        TextView textView46 = (TextView) bindings[6];
        TextView textView6 = (TextView) bindings[3];
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void updateViews() {
    }
}
