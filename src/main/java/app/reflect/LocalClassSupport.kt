/*
 * Serves as the DeclarationContainer for local declarations. Every introspection member fails with
 * ReflectionError, except getLocalProperty, which returns null for any index.
 */
package app.reflect

import at.e_2
import bs.o0_2

// Container used for local declarations, which cannot be introspected
internal object LocalClassSupport : DeclarationContainer() {
    override val jClass: Class<*> get() = throwUnsupported()

    override fun getMembers(name: e_2): Collection<*> = throwUnsupported()

    override fun getProperties(name: e_2): Collection<*> = throwUnsupported()

    override val members: Collection<*> get() = throwUnsupported()

    override fun getLocalProperty(index: Int): o0_2? = null

    /**
     * Its return type is Nothing, so each override can use it as a value of any declared type.
     */
    private fun throwUnsupported(): Nothing {
        throw ReflectionError("Introspecting local functions, lambdas, anonymous functions, local " +
            "variables and typealiases is not yet fully supported in Kotlin reflection")
    }
}
