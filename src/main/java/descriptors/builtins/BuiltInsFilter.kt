/*
 * Returns false if the first check fails; otherwise the class id found, if any, must be in
 * safeClasses.
 */
package descriptors.builtins

import bs.e_2

fun BuiltInClassSets.isSafeClassDescriptor(classDescriptor: e_2): Boolean {
    if (!dt.d_2.x(classDescriptor)) return false

    return ht.a_2.h(classDescriptor)?.g() in safeClasses
}
