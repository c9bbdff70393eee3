/* Stand-in for the Android data binding runtime: inflates/binds layouts, finding each layout's binding class by its name. */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library, which finds bindings through a generated mapper, this stub turns a layout's
 * resource name into a class name, loads that class by reflection from the listed packages and
 * caches its constructor per layout name.
 */
public class DataBindingUtil {
    /** Packages holding the binding classes; layout activity_main maps to ActivityMainBinding. */
    private static final String[] BINDING_PACKAGES = {"com.dalreto.playcar.databinding", "com.dalreto.frame.databinding"};
    private static final Map<String, Constructor<?>> sConstructors = new HashMap<>();
    private static final DataBindingComponent sDefaultComponent = null;

    /**
     * Always null here, with no setter, unlike the library, where setDefaultComponent changes the
     * component used by the overloads without one.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId, DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(bindingComponent, content, 0, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String name = (String) tag;
        name = name.substring("layout/".length(), name.lastIndexOf('_'));
        return (T) create(bindingComponent, root, name);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) create(bindingComponent, root, root.getResources().getResourceEntryName(layoutId));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding of view or of the nearest ancestor that has one. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(View view) {
        while (view != null) {
            ViewDataBinding binding = ViewDataBinding.getBinding(view);
            if (binding != null) {
                return (T) binding;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return null;
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent, int startChildren, int layoutId) {
        // Unlike the library, which binds several added root views together as one binding, this
        // stub throws unless exactly one view was added.
        if (parent.getChildCount() - startChildren != 1) {
            throw new IllegalStateException("layout " + layoutId + " must add exactly one view to bind");
        }
        return bind(component, parent.getChildAt(startChildren), layoutId);
    }

    private static ViewDataBinding create(DataBindingComponent component, View root, String layoutName) {
        try {
            return (ViewDataBinding) constructorFor(layoutName).newInstance(component, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static synchronized Constructor<?> constructorFor(String layoutName) {
        Constructor<?> constructor = sConstructors.get(layoutName);
        if (constructor != null) {
            return constructor;
        }
        StringBuilder className = new StringBuilder();
        // Underscores split the name and each part gets an upper-case first letter, so
        // item_car_row becomes ItemCarRowBinding.
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("Binding");
        for (String pkg : BINDING_PACKAGES) {
            try {
                Class<?> cls = Class.forName(pkg + "." + className, true, DataBindingUtil.class.getClassLoader());
                constructor = cls.getConstructor(DataBindingComponent.class, View.class);
                sConstructors.put(layoutName, constructor);
                return constructor;
            } catch (ClassNotFoundException e) {
                // try the next package
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(className + " has no (DataBindingComponent, View) constructor", e);
            }
        }
        // The library gives null for a layout that has no binding, but this stub throws instead.
        throw new IllegalArgumentException("no binding class for layout " + layoutName);
    }
}
