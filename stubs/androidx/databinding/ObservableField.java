/*
 * Stand-in for androidx.databinding.ObservableField (data-binding runtime, not served): a value
 * holder that notifies its callbacks when a different value is set, or when one of the
 * Observables it was built on changes.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public ObservableField(Observable... dependencies) {
        if (dependencies == null || dependencies.length == 0) {
            return;
        }
        OnPropertyChangedCallback relay = new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
        for (Observable dependency : dependencies) {
            if (dependency != null) {
                dependency.addOnPropertyChangedCallback(relay);
            }
        }
    }

    public T get() {
        return value;
    }

    /** Notifies only when the new value is not the very object already held. */
    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
