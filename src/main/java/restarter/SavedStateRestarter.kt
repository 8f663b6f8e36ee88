/*
 * Ties an owner's lifecycle to a saved-state registry object. performAttach adds a Recreator
 * observer and passes the lifecycle to the registry. performRestore hands the registry a saved
 * Bundle, and performSave passes it an outgoing Bundle. The restored flag lets performRestore
 * attach first when attaching has not yet happened.
 */
package restarter

import android.os.Bundle
import androidx.lifecycle.q_2
import androidx.savedstate.Recreator
import androidx.savedstate.a_2
import restarter.d_2

/**
 * Controller for component that handles saving and restoring the state in its registry.
 *
 * This class should always be instantiated via a [SavedStateRestarter.create] factory method.
 */
class SavedStateRestarter private constructor(private val owner: d_2) {

    private val savedStateRegistryController = a_2()
    /**
     * Set to true once performAttach finishes, so performRestore calls performAttach only if it
     * has not already run.
     */
    private var restored = false

    fun getSavedStateRegistry(): a_2 {
        return savedStateRegistryController
    }

    fun performAttach() {
        val lifecycle = owner.getLifecycle()
        // Attaching is allowed only while b() reports INITIALIZED; any other value throws.
        if (lifecycle.b() != q_2.b_2.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage".toString())
        }
        lifecycle.a(Recreator(owner))
        savedStateRegistryController.e(lifecycle)
        restored = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!restored) {
            performAttach()
        }
        val lifecycle = owner.getLifecycle()
        // Throws when c(STARTED) is true for the lifecycle's current value, so restoring must
        // happen before that point.
        if (lifecycle.b().c(q_2.b_2.STARTED)) {
            throw IllegalStateException(
                    "performRestore cannot be called when owner is ${lifecycle.b()}"
            )

        }
        savedStateRegistryController.f(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateRegistryController.g(outBundle)
    }

    companion object {

        @JvmStatic
        fun create(owner: d_2): SavedStateRestarter {
            return SavedStateRestarter(owner)
        }
    }
}
