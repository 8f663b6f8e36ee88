@file:JvmName("h_2")

package androidx.lifecycle

// Empty handlers; each takes an i_2 instance and its owner.
fun a(instance: DefaultLifecycleObserver, owner: LifecycleOwner) {}

/**
 * Each of these is a no-op, so calling one has no effect.
 */
fun b(instance: DefaultLifecycleObserver, owner: LifecycleOwner) {}

fun c(instance: DefaultLifecycleObserver, owner: LifecycleOwner) {}

fun d(instance: DefaultLifecycleObserver, owner: LifecycleOwner) {}

fun e(instance: DefaultLifecycleObserver, owner: LifecycleOwner) {}

fun f(instance: DefaultLifecycleObserver, owner: LifecycleOwner) {}
