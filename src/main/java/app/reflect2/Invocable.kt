/*
 * Describes a callable target: call runs it with a vararg array, while the other methods report
 * its return type, parameter types and an optional reflective member. checkArgumentCount is the
 * only default method.
 */
package app.reflect2

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

interface Invocable {
    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    fun call(vararg arguments: Any?): Any?
    fun getReturnType(): Type
    fun getMember(): Member?
    fun getParameters(): List<Type>

    /**
     * Throws IllegalArgumentException when the count of getParameters() differs from args.size.
     */
    fun checkArgumentCount(args: Array<*>) {
        // The check relies only on getParameters(). For example, a target with no parameters that
        // is given two arguments fails with "expects 0 arguments, but 2 were provided".
        getParameters().size.let {
            require(it == args.size) {
                "Callable expects $it arguments, but ${args.size} were provided."
            }
        }
    }
}
