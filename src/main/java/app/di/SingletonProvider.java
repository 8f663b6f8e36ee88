/*
 * Wraps a Factory so that its delegate runs once and the first result is returned by every later
 * get call. Instances come only from wrap, which hands back providers that are already wrapped
 * unchanged, so caching never stacks.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonProvider implements Factory {
  /**
   * This sentinel differs from any delegate result, so a null result is cached as well: once null
   * is stored, value no longer equals NO_VALUE.
   */
  private static final Object NO_VALUE = new Object();

  private volatile Factory delegate;

  private volatile Object value = NO_VALUE;

  private SingletonProvider(Factory delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  public static Factory wrap(
      Factory delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof SingletonProvider) {
      return delegate;
    }
    return new SingletonProvider(delegate);
  }

  /**
   * Throws an exception if a value was already stored and differs from the new instance.
   */
  public static Object checkSameInstance(
      Object value, Object newInstance) {
    if (value != NO_VALUE && value != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + value
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    // Double-checked locking: the delegate is invoked at most once.
    Object local = value;
    if (local == NO_VALUE) {
      synchronized (this) {
        local = value;
        if (local == NO_VALUE) {
          Object result = delegate.get();
          value = local = checkSameInstance(value, result);
          // Drops the delegate once its result is stored, so later get calls never reach it and it
          // can be collected.
          delegate = null;
        }
      }
    }
    return local;
  }
}
