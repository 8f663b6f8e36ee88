/*
 * Checks each R-like holder class against the generated R class it mirrors. Every static int field
 * of a holder must equal R's field of the same name, and the resources must resolve that value
 * back to the same type and entry name. A final count pins the total number of fields checked
 * across all holders.
 */
package com.fendedex.delikatesycentrum.resources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import com.fendedex.delikatesycentrum.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The R-like holder classes keep their literal ids: each field equals R's and names that resource. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceHoldersTest {
    /**
     * Each pair is holder class, R inner class; one R class can back several holders, as
     * R.drawable does for three.
     */
    private static final Object[][] HOLDERS = {
        {app.ids.DrawableIds.class, R.drawable.class}, {app.ids.FontIds.class, R.font.class},
        {app.ids.ResourceIds.class, R.id.class}, {app.ids.StringResources.class, R.string.class},
        {app.ids.TimeIds.class, R.plurals.class}, {app.resources.AnimatorResourceIds.class, R.animator.class},
        {app.resources.DrawableResourceIds.class, R.drawable.class}, {resources.DrawableResources.class, R.drawable.class},
        {resources.IdResources.class, R.id.class},
    };

    @Test
    public void holderIdsAgreeWithR() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Object[] pair : HOLDERS) {
            Class<?> rType = (Class<?>) pair[1];
            String type = rType.getSimpleName();
            for (Field f : ((Class<?>) pair[0]).getDeclaredFields()) {
                // Fields that are not static ints are skipped and not counted.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int value = f.getInt(null);
                // getField throws NoSuchFieldException when a holder has a name that R lacks.
                assertEquals(f.toString(), rType.getField(f.getName()).getInt(null), value);
                // For example, a TimeIds field x must resolve to "plurals/x", since the type comes
                // from the R class's simple name.
                assertEquals(f.toString(), type + "/" + f.getName(), res.getResourceTypeName(value) + "/" + res.getResourceEntryName(value));
                checked++;
            }
        }
        // Adding or removing any holder field changes this count, so the number must be updated
        // along with the holders.
        assertEquals(1743, checked);
    }
}
