/*
 * Stores the single TextView given to the constructor in a final field; this base holds no flags
 * or other views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the service text view. Subclasses must also supply updateViews.
 */
public abstract class ServiceItemBaseBinding extends ViewDataBinding {

    public ServiceItemBaseBinding(View root
        , android.widget.TextView tvPeriod
        ) {
        super(0, root, null);
        this.tvPeriod = tvPeriod;
    }
    public final android.widget.TextView tvPeriod;
    
    public abstract void updateViews();
}
