/*
 * Inflates or wraps the profile layout and looks up its fields by id. inflate passes its arguments
 * straight to LayoutInflater and binds what it returns; bind casts the root to LinearLayout, so a
 * root of another type throws ClassCastException, and a missing id leaves that field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.sysabex.citizen.R;
import com.sysabex.citizen.ui.customs.MyRaisedButton;

/** View binding of fragment_profile. */
public final class FragmentProfileBinding {
    public final LinearLayout rootView;
    public final AppCompatEditText etName;
    public final AppCompatEditText etLastName;
    public final AppCompatEditText etCarName;
    public final AppCompatEditText etCarColor;
    public final TextView referralCode;
    public final MyRaisedButton btnSave;

    public FragmentProfileBinding(LinearLayout rootView, AppCompatEditText etName, AppCompatEditText etLastName,
            AppCompatEditText etCarName, AppCompatEditText etCarColor, TextView referralCode, MyRaisedButton btnSave) {
        this.rootView = rootView;
        this.etName = etName;
        this.etLastName = etLastName;
        this.etCarName = etCarName;
        this.etCarColor = etCarColor;
        this.referralCode = referralCode;
        this.btnSave = btnSave;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent rather than the new layout, so
        // bind then casts parent.
        return bind(inflater.inflate(R.layout.fragment_profile, parent, attachToParent));
    }

    public static FragmentProfileBinding bind(View root) {
        // The ids follow the constructor's parameter order, so reordering one side means
        // reordering the other.
        return new FragmentProfileBinding((LinearLayout) root, root.findViewById(R.id.et_name),
                root.findViewById(R.id.et_lastName), root.findViewById(R.id.et_carName),
                root.findViewById(R.id.et_carColor), root.findViewById(R.id.tv_referralCode),
                root.findViewById(R.id.btn_save));
    }
}
