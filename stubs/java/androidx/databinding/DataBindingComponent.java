// Stand-in for the data binding runtime (androidx.databinding), which no registry serves: the members the app calls.
package androidx.databinding;

/** Marker for the component that generated bindings may receive; the app passes none. */
public interface DataBindingComponent {
}
