/*
 * Abstract pager adapter base: subclasses supply the count, item teardown, update bracketing, view
 * matching, state restore and primary item, while item position and page width have fixed
 * defaults.
 */
package app.ui.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void startUpdate(ViewGroup container);
    public abstract void destroyItem(ViewGroup container, int position, Object object);
    public abstract void finishUpdate(ViewGroup container);
    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);
    public abstract void restoreState(Parcelable state, ClassLoader loader);

    /**
     * Reports -1 for every item, with no argument to tell items apart.
     */
    public int getItemPosition() {
        return -1;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        // The observer is not retained.
        synchronized (this) {
        }
    }

    public abstract void setPrimaryItem(ViewGroup container, int position, Object object);

    /**
     * Every page gets width factor 1.0 unless a subclass overrides this.
     */
    public float getPageWidth() {
        return 1.f;
    }
}
