/*
 * Keeps an ordered list of mappers and answers a binding request by asking each in turn until one
 * returns a binding, or null if none does. The constructor seeds the list with the app's own
 * mapper and addMapper pulls in its dependencies recursively, so the app's mapper is always asked
 * first.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper that data binding generates in the app: it merges the app's own mapper with the
 * mappers that it depends on, and the first one that knows a layout binds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        addMapper(new com.torrivel.app_live.DataBinderMapperImpl());
    }

    /**
     * Depth-first: a mapper is listed before its dependencies. Nothing checks for repeats, so a
     * dependency reached twice is listed twice and asked twice.
     */
    public void addMapper(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
