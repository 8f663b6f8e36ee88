package descriptors.builtins

import at.a_2
import descriptors.builtins.h_2
import descriptors.builtins.j_2

object BuiltInClassSets {

    private val classIds: Set<a_2>

    // Class ids of the primitive types plus String, Boolean and Enum.
    init {
        val primitive = h_2.f.map { j_2.c(it) }
        val builtInNames = primitive + j_2.a_2.h.l() + j_2.a_2.j.l() + j_2.a_2.s.l()
        classIds = builtInNames.map { a_2.m(it) }.toSet()
    }

    val allClassIds: Set<a_2>
        get() = classIds

    /**
     * Returns the same set as allClassIds, so every built-in id counts as safe.
     */
    val safeClasses: Set<a_2>
        get() = classIds

}
