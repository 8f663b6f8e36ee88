/*
 * Builds the response saver and the sync manager. The manager needs a planner that refers back to
 * it, so the two are wired together in a set order.
 */
package app.torneria

import android.content.Context
import app.model.DateHelper
import app.sync.SyncPlanner
import app.sync2.ResponseSaver
import app.sync2.SyncManager
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager
import java.lang.ref.WeakReference

class ParserModule {


    /**
     * The resources are held only through a WeakReference, so the saver does not keep them alive.
     */
    fun createResourceParser(applicationContext: Context): ResponseSaver = ResponseSaver(WeakReference(applicationContext.resources))

        fun createDataService(dataParser: ResponseSaver, timeEngine: DateHelper, meatEncyclopediaManager: IPrisaLioManager): SyncManager {

        val dataBridgeInterface = SyncPlanner(dataParser, meatEncyclopediaManager)
        val dataService = SyncManager(dataBridgeInterface, timeEngine)
        // The planner has to exist before the manager can be built around it, so its link back to
        // the manager can only be set afterwards.
        dataBridgeInterface.syncManager = dataService

        return dataService
    }





}
