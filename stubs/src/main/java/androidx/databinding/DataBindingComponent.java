// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served by any
// registry). The app has no instance binding adapters, so it is only a type passed through.
package androidx.databinding;

public interface DataBindingComponent {
}
