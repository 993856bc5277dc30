package androidx.databinding;

/**
 * The component type the bindings and mappers take; this app declares no binding adapters that
 * need one, so it has no methods.
 */
public interface DataBindingComponent {
}
