/*
 * Abstract data-binding base that exposes the support screen's views as final fields for the
 * activity to use. The views cover choosing a ticket filter or a new ticket, entering a subject
 * and description, sending, going back, listing tickets and calling support. There are no bound
 * variables, so these fields are the only state. A subclass supplies the views through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysabex.citizen.ui.customs.MyRaisedButton;

/** The views of activity_support, named from their ids. */
public abstract class SupportTicketBaseBinding extends ViewDataBinding {
    public final RelativeLayout arCall;
    public final AppCompatRadioButton btnAddTiket;
    public final AppCompatRadioButton btnAllSupportMessage;
    public final AppCompatRadioButton btnResponeTiket;
    public final MyRaisedButton btnSendsupportmessage;
    public final AppCompatRadioButton btnWaitRespone;
    public final AppCompatEditText etDescription;
    public final AppCompatEditText etSubject;
    public final ImageView ivBack;
    public final RecyclerView rv;
    public final TextView tvSupportPhone;
    public final LinearLayoutCompat vAddTiket;

    /**
     * Arguments follow the field order, and each one is stored as given. A subclass must therefore
     * pass views of exactly these types in exactly this order, or they land in the wrong fields.
     */
    public SupportTicketBaseBinding(View root, RelativeLayout arCall, AppCompatRadioButton btnAddTiket,
            AppCompatRadioButton btnAllSupportMessage, AppCompatRadioButton btnResponeTiket,
            MyRaisedButton btnSendsupportmessage, AppCompatRadioButton btnWaitRespone,
            AppCompatEditText etDescription, AppCompatEditText etSubject, ImageView ivBack, RecyclerView rv,
            TextView tvSupportPhone, LinearLayoutCompat vAddTiket) {
        super(0, root, null);
        this.arCall = arCall;
        this.btnAddTiket = btnAddTiket;
        this.btnAllSupportMessage = btnAllSupportMessage;
        this.btnResponeTiket = btnResponeTiket;
        this.btnSendsupportmessage = btnSendsupportmessage;
        this.btnWaitRespone = btnWaitRespone;
        this.etDescription = etDescription;
        this.etSubject = etSubject;
        this.ivBack = ivBack;
        this.rv = rv;
        this.tvSupportPhone = tvSupportPhone;
        this.vAddTiket = vAddTiket;
    }
}
