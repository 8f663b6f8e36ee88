package com.melvarel.sdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Delivers a value only to observers that were registered when it was set, unless they allow stale
 * values.
 */
class LiveEvent<T> extends MutableLiveData<T> {
    CopyOnWriteArraySet<ObserverWrapper<T>> observerWrappers;

    public LiveEvent() {
        observerWrappers = new CopyOnWriteArraySet<ObserverWrapper<T>>();
    }

    class ObserverWrapper<T> implements Observer<T> {
        Observer<T> observer;
        boolean pending = false;
        boolean allowStale;

        ObserverWrapper(Observer<T> observer, boolean allowStale) {
            this.observer = observer;
            this.allowStale = allowStale;
        }

        @Override
        public void onChanged(T t) {
            // pending is cleared on delivery, so the last value LiveData replays when an owner
            // becomes active again is dropped. A new wrapper starts not pending, so it skips
            // values set before it was added.
            if (pending || allowStale) {
                pending = false;
                observer.onChanged(t);
            }
        }

        void markPending() {
            pending = true;
        }
    }

    /**
     * Adds the given observer within the lifespan of the given owner. Unless allowStale is true,
     * the observer only receives values set after it was added.
     *
     * @param owner      The LifecycleOwner which controls the observer
     * @param observer   The observer that will receive the events
     * @param allowStale Whether every value delivered by LiveData is forwarded to the observer
     */
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer, boolean allowStale) {
        ObserverWrapper<T> observerWrapper = new ObserverWrapper<T>(observer, allowStale);
        observerWrappers.add(observerWrapper);
        super.observe(owner, observerWrapper);
    }

    /**
     * Removes the given observer, or the wrappers created around it.
     *
     * @param observer The observer to remove
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void removeObserver(final @NonNull Observer<? super T> observer) {
        // Handles both cases: a wrapper passed directly, or the original observer, whose every
        // wrapper is removed.
        if (observerWrappers.remove(observer)) {
            super.removeObserver(observer);

            return;
        }

        Iterator<ObserverWrapper<T>> iterator = observerWrappers.iterator();
        while (iterator.hasNext()) {
            ObserverWrapper wrapper = iterator.next();
            if (wrapper.observer.equals(observer)) {
                iterator.remove();
                super.removeObserver(wrapper);
            }
        }
    }

    /**
     * Marks every wrapper as pending, then sets the value.
     *
     * @param value The new value
     */
    @Override
    public void setValue(T value) {
        // Marking must happen before super.setValue, which dispatches synchronously to the
        // wrappers.
        for (ObserverWrapper<T> wrapper : observerWrappers) {
            wrapper.markPending();
        }
        if(value != null)
            SMLog.i("SM_SDK", "Sending data to observers for " + value.getClass().toString());
        else
            SMLog.i("SM_SDK", "Triggering Void observers");
        super.setValue(value);
    }
}
