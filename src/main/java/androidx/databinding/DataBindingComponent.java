package androidx.databinding;

/**
 * The data-binding compiler generates this interface in the app. The app declares no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
