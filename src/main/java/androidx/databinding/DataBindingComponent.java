package androidx.databinding;

/**
 * Holds no getters: every binding adapter of the app (BindingAdapters) is static, so no instance
 * has to be supplied.
 */
public interface DataBindingComponent {
}
