package app.worker.constraints

import androidx.work.impl.utils.futures.c_2
import androidx.work.l_2
import androidx.work.m_2

/**
 * Prefixed log tag of the constraint tracking worker.
 */
val TAG: String = m_2.i("ConstraintTrkngWrkr")

/**
 * Hands the first result of [l_2.a_2] to this future.
 */
fun c_2<l_2.a_2>.hasFirstState(): Boolean = checkFirstState()

/**
 * Hands the second result of [l_2.a_2] to this future.
 */
fun c_2<l_2.a_2>.hasSecondState(): Boolean = checkSecondState()

/**
 * Both helpers return p's Boolean unchanged; they differ only in passing a() versus b().
 */
private fun c_2<l_2.a_2>.checkFirstState(): Boolean = this.p(l_2.a_2.a())

private fun c_2<l_2.a_2>.checkSecondState(): Boolean = this.p(l_2.a_2.b())
