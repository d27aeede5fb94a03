/*
 * Resolves a support screen's views into a 17-slot array and passes twelve of them to the base
 * binding: a call area, radio-style buttons, a send button, subject and description inputs, a back
 * image, a list, a phone label and an add panel. The app bar, toolbar, toolbar button frame and
 * image at slots 1, 2, 3 and 7 get no field and are only cast to check their types. Construction
 * tags the root with this binding, flags a pending pass and requests a rebind. executeBindings
 * completes that pass by clearing the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sysabex.citizen.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SupportTicketBinding extends SupportTicketBaseBinding {

    /**
     * Slots 1 to 16 map view ids; slot 0 is kept for the root RelativeLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.frame_toolbar_buttons, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ar_call, 5);
        sViewsWithIds.put(R.id.tv_SupportPhone, 6);
        sViewsWithIds.put(R.id.supportImge, 7);
        sViewsWithIds.put(R.id.btn_add_Tiket, 8);
        sViewsWithIds.put(R.id.btn_WaitRespone, 9);
        sViewsWithIds.put(R.id.btn_ResponeTiket, 10);
        sViewsWithIds.put(R.id.btn_AllSupportMessage, 11);
        sViewsWithIds.put(R.id.v_addTiket, 12);
        sViewsWithIds.put(R.id.et_subject, 13);
        sViewsWithIds.put(R.id.et_description, 14);
        sViewsWithIds.put(R.id.rv, 15);
        sViewsWithIds.put(R.id.btn_sendsupportmessage, 16);
    }
    public long mDirtyFlags = -1L;

    public SupportTicketBinding(View root) {
        // A size of 17 covers slots 0 through 16.
        this(root, ViewDataBinding.mapBindings(root, 17, sViewsWithIds));
    }
    private SupportTicketBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers jump
        // around: the four radio buttons come from slots 8, 11, 10 and 9, in that order.
        super(root
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (com.sysabex.citizen.ui.customs.MyRaisedButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            );
        // type checks for views that get no field
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        RelativeLayout frameToolbarButtons = (RelativeLayout) bindings[3];
        ImageView supportImage = (ImageView) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[2];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
        // Nothing is bound to the views; only the pending state is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
