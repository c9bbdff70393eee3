/* Stand-in for the Android data binding runtime: an observable boolean holder. */
package android.databinding;

import java.io.Serializable;

/**
 * Unlike the library's class, this stub is not Parcelable.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
