/* Stand-in for the Android data binding runtime: the component handed to bindings (no instance adapters here). */
package android.databinding;

public interface DataBindingComponent {
}
