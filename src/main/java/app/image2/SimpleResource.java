/*
 * Glide Resource that wraps one non-null value, reports a fixed size of 1 and takes its class from
 * the value's runtime class. Recycling it does nothing.
 */
package app.image2;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public abstract class SimpleResource<T> implements Resource<T>
{
    protected final T value;

    public SimpleResource(T value) {
        // checkNotNull throws on null, so get and getResourceClass can rely on a value being
        // present.
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) value.getClass();
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public void recycle() {
        //leave empty
    }
}
