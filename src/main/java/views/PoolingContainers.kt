/*
 * Keeps a per-view holder object in a view tag, created the first time it is needed. The
 * extensions call the holder's a() on a view's descendants or on its direct children, and a
 * separate tag marks a view as a pooling container.
 */
package views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children
import views.b_2
import views.c_2

private val poolingListenerHolderTag = c_2.pooling_container_listener_holder_tag
private val isPoolingContainerTag = c_2.is_pooling_container_tag

fun View.releaseDescendants() {
    // allViews includes the view itself as well as every nested descendant, while releaseChildren
    // covers only direct children.
    allViews.forEach {
        getPoolingContainerListenerHolder(it).a()
    }
}

fun ViewGroup.releaseChildren() {
    children.forEach {
        getPoolingContainerListenerHolder(it).a()
    }
}

private fun getPoolingContainerListenerHolder(view: View): b_2 {
    // The first access creates and stores a holder, so later calls on the same view reuse that
    // same object.
    val existingListener = view.getTag(poolingListenerHolderTag) as b_2?
    if (existingListener != null) {
        return existingListener
    }
    val result = b_2()
    view.setTag(poolingListenerHolderTag, result)
    return result
}

fun View.setPoolingContainer(isPoolingContainer: Boolean) {
    setTag(isPoolingContainerTag, isPoolingContainer)
}
