// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served here), without the DataBindingComponent argument.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library class, this stub declares no getLayoutId or convertBrIdToString, so mappers
 * here resolve bindings by layout id only.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
