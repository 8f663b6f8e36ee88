@file:JvmName("h_2")

package androidx.lifecycle

// Empty handlers; each takes an i_2 instance and its owner.
fun a(instance: i_2, owner: y_2) {}

/**
 * Each of these is a no-op, so calling one has no effect.
 */
fun b(instance: i_2, owner: y_2) {}

fun c(instance: i_2, owner: y_2) {}

fun d(instance: i_2, owner: y_2) {}

fun e(instance: i_2, owner: y_2) {}

fun f(instance: i_2, owner: y_2) {}
