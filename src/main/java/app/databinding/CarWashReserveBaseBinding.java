/*
 * Holds final references to four buttons and five text views of one reservation card, so callers
 * reach them as fields instead of looking them up by id. A subclass resolves the views from the
 * inflated layout and hands them up through the constructor in a fixed parameter order. The
 * subclass also defines updateViews.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarWashReserveBaseBinding extends ViewDataBinding {

    public CarWashReserveBaseBinding(View root
        , androidx.appcompat.widget.AppCompatButton btnCall
        , androidx.appcompat.widget.AppCompatButton btnDirection
        , androidx.appcompat.widget.AppCompatButton btnRate
        , androidx.appcompat.widget.AppCompatButton btnRequestCancel
        , android.widget.TextView tvCarInfo
        , android.widget.TextView tvCarWashName
        , android.widget.TextView tvReserveDateTime
        , android.widget.TextView tvServices
        , android.widget.TextView tvStatus
        ) {
        super(0, root, null);
        this.btnCall = btnCall;
        this.btnDirection = btnDirection;
        this.btnRate = btnRate;
        this.btnRequestCancel = btnRequestCancel;
        this.tvCarInfo = tvCarInfo;
        this.tvCarWashName = tvCarWashName;
        this.tvReserveDateTime = tvReserveDateTime;
        this.tvServices = tvServices;
        this.tvStatus = tvStatus;
    }
    public final androidx.appcompat.widget.AppCompatButton btnCall;
    public final androidx.appcompat.widget.AppCompatButton btnDirection;
    public final androidx.appcompat.widget.AppCompatButton btnRate;
    public final androidx.appcompat.widget.AppCompatButton btnRequestCancel;
    public final android.widget.TextView tvCarInfo;
    public final android.widget.TextView tvCarWashName;
    public final android.widget.TextView tvReserveDateTime;
    public final android.widget.TextView tvServices;
    public final android.widget.TextView tvStatus;
    
    /**
     * Each concrete subclass must implement this; the one in this document leaves it empty.
     */
    public abstract void updateViews();
}
