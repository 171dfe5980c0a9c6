package androidx.databinding;

/**
 * Normally generated into the app by the data-binding compiler (one getter per binding-adapter
 * holder class). The runtime references it but does not ship it.
 */
public interface DataBindingComponent {
}
