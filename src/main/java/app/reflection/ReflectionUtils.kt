package app.reflection

import bs.l_2
import sr.d_2
import sr.g_2
import sr.m_2
import app.reflect.f_2
import app.reflect.h_2
import app.reflect.k_2

/** The constructor whose descriptor is marked as primary, or null if there is none. */
val <T : Any> d_2<T>.primaryConstructor: g_2<T>?
	get() = (this as h_2<Any>).W().asSequence().map { it as k_2<T> }.firstOrNull { (it.J() as l_2).G() }

/** Member properties of this class that are not extension properties. */
val <T : Any> d_2<T>.memberProperties: Collection<m_2<T, Any?>>
	get() = (this as h_2<Any>).X().invoke().g().filter(::hasNoExtensionReceiver).filterIsInstance<m_2<T, Any?>>()

/**
 * memberProperties keeps a property only when this returns true.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> hasNoExtensionReceiver(p: f_2<T, Any?>) = !p.hasExtensionReceiver()

/**
 * A property counts as an extension property only when J().t0() returns non-null.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> f_2<T, Any?>.hasExtensionReceiver() = J().t0() != null
