/*
 * Resolves the code screen's views into a six-slot array and hands four of them to the base
 * binding. Slot 1, a text view, gets no field and is only cast. Construction tags the root with
 * this binding, sets a pending flag and requests a rebind. executeBindings merely clears that
 * flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;

public final class OtpVerifyBinding extends OtpBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.et_otp, 2);
        sViewsWithIds.put(R.id.btn_VrifyOTP, 3);
        sViewsWithIds.put(R.id.btn_ChangePhoneNumber, 4);
        sViewsWithIds.put(R.id.btn_TrySendAgian, 5);
    }
    public long mDirtyFlags = -1L;

    public OtpVerifyBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }
    private OtpVerifyBinding(View root, Object[] bindings) {
        // The order follows the base parameters: change-phone from slot 4, try-again from slot 5,
        // verify from slot 3 and the input from slot 2.
        super(root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.sysabex.citizen.ui.customs.MyRaisedButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // type check for a view that gets no field
        TextView textView = (TextView) bindings[1];
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial flag here is 0x1; any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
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
}
