/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler
 * generates per app. No binding adapter here needs an instance, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
