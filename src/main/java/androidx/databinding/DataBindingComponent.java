package androidx.databinding;

/**
 * Stands in for the interface that the data binding compiler generates into an app, with one
 * getter per class holding instance binding adapters. The app's adapters (BindingUtilsKt) are all
 * static, so it has none.
 */
public interface DataBindingComponent {
}
