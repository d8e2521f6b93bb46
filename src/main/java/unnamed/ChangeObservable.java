/*
 * Notifies each registered observer of a whole-data change or of a change at one position. It
 * walks the list from last to first while holding the observer list's lock.
 */
package unnamed;

import android.database.Observable;

public class ChangeObservable extends Observable<DataObserver> {

    public void dispatchChanged() {
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }

    public void dispatchItemChanged(int position) {
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemChanged(position);
            }
        }
    }
}
