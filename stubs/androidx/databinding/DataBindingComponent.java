// Stand-in for the data binding runtime's component interface (androidx.databinding).
package androidx.databinding;

public interface DataBindingComponent {
}
