package androidx.databinding;

/**
 * Stand-in for the interface that the data-binding compiler generates for an app (it would hold getters of the
 * binding adapters' instances; the app's layouts bind no adapters, so it is empty). The data-binding runtime and
 * the mappers name it.
 */
public interface DataBindingComponent {
}
