package androidx.databinding;

/**
 * The binding component type the runtime refers to. All binding adapters of this app are static
 * (SwipeRefreshBindings), so it declares no getters.
 */
public interface DataBindingComponent {
}
