/*
 * Adapts a plain function into a LiveData Observer and hands each emitted value straight to that
 * function.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to the wrapped function
internal class FunctionObserver<T>(private val action: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = action

    override fun onChanged(o: T) {
        action(o)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
