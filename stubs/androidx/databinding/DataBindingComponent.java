// Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central).
package androidx.databinding;

public interface DataBindingComponent {
}
