package androidx.databinding;

/**
 * The app's binding component: it declares no binding adapters, so the interface has no members.
 */
public interface DataBindingComponent {
}
