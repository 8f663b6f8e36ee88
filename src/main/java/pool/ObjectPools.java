package pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory methods for creating resource pools with different policies.
 */
public abstract class ObjectPools {
  /**
   * Shared by every pool type. It ignores its argument, so using the raw type is harmless.
   */
  private static final Resetter noOpResetter = new Resetter() {
    @Override
    public void reset(Object object) {
      // Do nothing.
    }
  };

  private static Pool wrapWithDefaultResetter(Pool pool, Factory factory) {
    return wrapPool(pool, factory, getNoOpResetter());
  }

  private static Pool wrapPool(Pool pool, Factory factory, Resetter resetter) {
    return new ManagedPool(pool, factory, resetter);
  }

  private static Resetter getNoOpResetter() {
    return noOpResetter;
  }

  /**
   * Returns a non-thread safe pool of objects using the given factory to produce objects and
   * having at most a size of maxPoolSize.
   *
   * @param maxPoolSize The maximum size of the pool
   * @param factory The factory to use to produce objects for the pool
   * @param <T> the type of objects in the pool
   */
  public static <T> Pool<T> sizedPool(int maxPoolSize, Factory<T> factory) {
    // SimplePool rejects a maxPoolSize of zero or less with an IllegalArgumentException. The no-op
    // resetter leaves released objects as they are.
    return wrapWithDefaultResetter(new SimplePool<>(maxPoolSize), factory);
  }

  /**
   * Returns a pool that can hold up to 20 {@link List Lists} of objects, clearing the lists when
   * they are released.
   *
   * @param <T> The type of objects in the pooled {@link List Lists}.
   */
  public static <T> Pool<List<T>> listPool() {
    return listPool(20);
  }

  /**
   * Returns a pool that can hold {@link List Lists} of objects, clearing the lists when they are
   * released.
   *
   * @param maxPoolSize The maximum number of lists the pool can hold.
   * @param <T> The type of objects in the pooled {@link List Lists}.
   */
  public static <T> Pool<List<T>> listPool(int maxPoolSize) {
    // Lists are cleared on release and new ones are empty, so an acquired list starts empty.
    return wrapPool(
        new SimplePool<List<T>>(maxPoolSize),
        new Factory<List<T>>() {
          @Override
          public List<T> create() {
            return new ArrayList<>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(List<T> object) {
            object.clear();
          }
        });
  }

  /** Interface for allowing automatic resetting of objects returned to a pool.  */
  public interface Resetter<T> {
    void reset(T object);
  }

  /** Factory interface for creating pooled objects. */
  public interface Factory<T> {
    /** Creates a new object when the pool has none to give out. */
    T create();
  }

  /** Wraps a pool, creating objects on demand and resetting them when they are released. */
  private static final class ManagedPool<T> implements Pool<T> {
    private final Pool<T> pool;
    private final Resetter<T> resetter;
    private final Factory<T> factory;

    ManagedPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public boolean release(T object) {
      // The object is flagged as recycled before the reset, so the flag is set even if the pool is
      // full and drops it.
      if (object instanceof Poolable) {
        ((Poolable) object).getPoolState().setRecycled(true);
      }

      // The reset runs even when the pool is full. In that case release returns false and the
      // object is dropped. SimplePool throws IllegalStateException if this same object is already
      // pooled.
      resetter.reset(object);
      return pool.release(object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
      // Null means the pool is empty, so the factory makes a new object instead.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }

      // The flag is cleared for both reused and freshly created objects, so an acquired object
      // never reads as recycled.
      if (result instanceof Poolable) {
        ((Poolable) result).getPoolState().setRecycled(false);
      }

      return result;
    }
  }

  /**
   * Implemented by pooled objects whose state is marked as recycled while they sit in the pool.
   */
  public interface Poolable {
    /** Returns the {@link StateVerifier} that tracks this object's pool state. */
    StateVerifier getPoolState();
  }

}
