/*
 * Reads the app's name through the generated R class, which shows that the app's resources loaded.
 * It then binds a hand-built layout with ImageContainerBinding and checks that the binding holds
 * that very image view and root.
 */
package com.fendedex.delikatesycentrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;
import app.binding2.ImageContainerBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's chain: aapt's R classes, the resources apk that Robolectric loads, and a view binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildChainTest {
    @Test
    public void bindingFindsItsViewByLibraryIdAndAppResourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Deli Loyalty", context.getString(R.string.app_name));

        ConstraintLayout root = new ConstraintLayout(context);
        ImageView image = new ImageView(context);
        // The view gets its id from a library's R class, and the binding finds the view by that
        // id.
        image.setId(com.appsflyer.R.id.image);
        root.addView(image);

        ImageContainerBinding binding = ImageContainerBinding.bind(root);
        assertSame(image, binding.image);
        assertSame(root, binding.getRoot());
    }
}
