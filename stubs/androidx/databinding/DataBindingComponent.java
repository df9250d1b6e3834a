// Stand-in for androidx.databinding.DataBindingComponent: the data-binding runtime is not served
// here. The app's bindings take one and need none of its members.
package androidx.databinding;

public interface DataBindingComponent {
}
