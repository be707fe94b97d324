// Stand-in for AndroidX data binding's mapper: maps a layout id and its inflated root view to the
// app's binding class. The app supplies <package>.DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /**
     * The component is a plain Object here, where AndroidX declares it as a DataBindingComponent.
     */
    public abstract ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId);
}
