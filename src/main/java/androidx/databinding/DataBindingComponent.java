package androidx.databinding;

/**
 * Every binding adapter of the app is static, so the component holds none.
 */
public interface DataBindingComponent {
}
