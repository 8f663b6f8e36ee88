/*
 * Registers a proxy NavigationListener on the event bus that records each NavDirections passed to
 * addPage. It then binds and taps two covers, a magazine and another leaflet. The recorded actions
 * show which pager each cover opens, and their arguments show how the id travels: the magazine's
 * id as bulletinId and the other's as newspaperId.
 */
package bulletins

import android.widget.FrameLayout
import androidx.navigation.NavDirections
import app.image3.ImageLoader
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.inverce.mod.events.Event
import deeplink.NavigationListener
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Tapping a cover opens a magazine in the magazine pager and any other leaflet in the leaflet pager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BulletinCoverAdapterTest {
    @Test
    fun magazineCoverOpensMagazinePagesAndOtherLeafletOpensBulletins() {
        val opened = mutableListOf<NavDirections>()
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavigationListener::class.java)) { _, method, args ->
            if (method.name == "addPage") opened += args[0] as NavDirections
            // A method with a primitive boolean return must get a value, because a null there
            // throws when it is unboxed. Every other method gets null.
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as NavigationListener
        Event.Bus.register(NavigationListener::class.java, navigator)

        val adapter = BulletinCoverAdapter().apply {
            imageLoader = ImageLoader { _, _, _ -> }
            // Per the assertions below, type magazyn routes to the magazine pager and gazetka to
            // the leaflet pager.
            setData(listOf(Bulletin().setId(3).apply { bulletinType = "magazyn" }, Bulletin().setId(9).apply { bulletinType = "gazetka" }))
        }
        for (position in 0..1) {
            val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
            adapter.onBindViewHolder(holder, position)
            holder.binding.coverImage.performClick()
        }

        assertEquals(listOf(R.id.action_toMagazinePagesFragment, R.id.action_toBulletinsFragment), opened.map { it.actionId })
        assertEquals(3, opened[0].arguments.getInt("bulletinId"))
        assertEquals(9, opened[1].arguments.getInt("newspaperId"))
        // Unregistering at the end keeps the recorder from receiving events after this test.
        Event.Bus.unregister(NavigationListener::class.java, navigator)
    }
}
