/*
 * Callback contract for bottom bar changes, receiving either the new visibility flag or the
 * selected element.
 */
package events;

import com.fendedex.delikatesycentrum.models.constants.BottomBarElements;
import com.inverce.mod.events.annotation.Listener;

public interface BottomBarListener extends Listener {
    void onBottomBarVisibilityChanged(boolean bottomBarVisibility);
    void onBottomBarElementSelected(BottomBarElements bottomBarElement);
}
