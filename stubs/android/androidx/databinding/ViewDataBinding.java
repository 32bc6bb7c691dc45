/*
 * STAND-IN for androidx.databinding:databinding-runtime, which no registry here serves: only what the
 * app's binding classes and their callers use.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated binding classes: finds a layout's views and runs the binding pass.
 */
public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Runs the binding pass now; a real build waits for the next frame.
     */
    protected void requestRebind() {
        executeBindings();
    }

    /**
     * Tells the observers of a variable that it changed; none are registered in this app.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View view) {
        // Stores the binding as the view's plain tag and replaces any tag it had; the library on
        // current Android stores it under its own tag id and leaves the plain tag alone.
        view.setTag(this);
    }

    /**
     * Collects the layout's views by slot: the root by its tag "layout/name_0", other views by their
     * tag "binding_N" or, untagged, by their id in viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored, so views of included layouts get no binding; the
        // library binds each include into its own slot.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int tagged = -1;
        if (isRoot && text != null && text.startsWith("layout")) {
            tagged = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text != null && text.startsWith(BINDING_TAG_PREFIX)) {
            tagged = Integer.parseInt(text.substring(BINDING_TAG_PREFIX.length()));
        }
        if (tagged >= 0) {
            put(bindings, tagged, view);
        } else if (viewsWithIds != null && view.getId() > 0) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0) {
                put(bindings, index, view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static void put(Object[] bindings, int index, View view) {
        if (bindings[index] == null) {
            bindings[index] = view;
        }
    }

    public static class IncludedLayouts {
    }
}
