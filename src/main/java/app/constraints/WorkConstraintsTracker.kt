/*
 * Combines several constraint controllers over one set of work specs and tells an optional
 * listener which specs may run. replace hands the new specs to every controller, and each
 * controller calls back here when its own state changes. A met report is filtered so that a spec
 * passes only when no controller still constrains it. Unmet reports pass straight through. One
 * lock guards every entry point, including the controller callbacks.
 */
package app.constraints

import androidx.work.Logger
import controllers.BatteryChargingController
import controllers.BatteryNotLowController
import controllers.ConstraintController
import controllers.NetworkConnectedController
import controllers.NetworkMeteredController
import controllers.NetworkNotRoamingController
import controllers.NetworkUnmeteredController
import controllers.StorageNotLowController
import trackers.Trackers
import workspec.WorkSpec

/**
 * Tracks changes to a set of [ConstraintController]s and forwards the latest state
 * to a [ConstraintsListener].
 */
class WorkConstraintsTracker(
    private val listener: ConstraintsListener?,
    private val constraintControllers: Array<ConstraintController<*>>
) : ConstraintsTracker,
    ConstraintController.Listener {

    /**
     * Serializes replace, reset, isUnconstrained and controller callbacks against each other.
     */
    private val lock = Any()

    /**
     * Default constructor
     * @param trackers for different type of constraints.
     * @param listener to notify of changes
     */
    constructor(trackers: Trackers, listener: ConstraintsListener?) : this(
        listener,
        arrayOf<ConstraintController<*>>(
            BatteryChargingController(trackers.batteryChargingTracker),
            BatteryNotLowController(trackers.batteryNotLowTracker),
            StorageNotLowController(trackers.storageNotLowTracker),
            NetworkConnectedController(trackers.networkStateTracker),
            NetworkNotRoamingController(trackers.networkStateTracker),
            NetworkUnmeteredController(trackers.networkStateTracker),
            NetworkMeteredController(trackers.networkStateTracker)
        )
    )

    override fun replace(workSpecs: Iterable<WorkSpec?>) {
        synchronized(lock) {
            // Callbacks are detached first so no controller reports while the specs are half
            // replaced, then reattached once all hold the new set.
            for (controller in constraintControllers) {
                controller.setCallback(null)
            }
            for (controller in constraintControllers) {
                controller.replace(workSpecs)
            }
            for (controller in constraintControllers) {
                controller.setCallback(this)
            }
        }
    }


    override fun onConstraintsMet(workSpecs: List<WorkSpec>) {
        synchronized(lock) {
            val constrainedWorkSpecs = ArrayList<WorkSpec>()
            for (workSpec in workSpecs) {
                // A controller reporting met speaks only for itself, so each spec is rechecked
                // against all controllers. For example, met charging with network still
                // unconnected drops the spec.
                if (isUnconstrained(workSpec.id)) {
                    constrainedWorkSpecs.add(workSpec)
                }
            }
            for (workSpec in constrainedWorkSpecs) {
                Logger.get().debug(
                    WorkConstraintsTag.tag,
                    "Constraints met for $workSpec"
                )
            }
            // The listener may receive an empty list when every reported spec is still constrained
            // elsewhere.
            listener?.onConstraintsMet(constrainedWorkSpecs)
        }
    }

    override fun onConstraintsUnmet(workSpecs: List<WorkSpec>) {
        synchronized(lock) {
            // Not filtered: one controller reporting unmet is enough to stop the work.
            listener?.onConstraintsUnmet(workSpecs)
        }
    }

    /**
     * Checks whether any of the controllers constrains the given work.
     * @param workSpecId the specified work identifier.
     * @return `true` if no controller constrains the work, otherwise `false`.
     */
    fun isUnconstrained(workSpecId: String): Boolean {
        synchronized(lock) {
            var constraintController: ConstraintController<*>? = null
            // Stops at the first constraining controller, so only that one is named in the log.
            for (controller in constraintControllers) {
                if (controller.isConstrained(workSpecId)) {
                    constraintController = controller
                    break
                }
            }
            if (constraintController != null) {
                Logger.get().debug(
                    WorkConstraintsTag.tag,
                    "Work " + workSpecId + " constrained by " +
                            constraintController.javaClass.simpleName
                )
            }
            return constraintController == null
        }
    }

    override fun reset() {
        synchronized(lock) {
            // Delegates to each controller in turn; callbacks are not detached here.
            for (controller in constraintControllers) {
                controller.reset()
            }
        }
    }


}
