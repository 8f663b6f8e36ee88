package com.fendedex.delikatesycentrum.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.util.AttributeSet;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentContainerView;
import com.fendedex.delikatesycentrum.R;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each layout that a view-binding class binds (binding_layouts.txt: layout, binding class) inflates
 * with the app theme, and the binding's bind() finds every view it needs there (for each binding
 * class that the build compiles).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {
    /** Layouts whose views take their dependencies from the running app's graph (Hilt views, the coupon module). */
    private static final java.util.Set<String> NEED_APP_GRAPH = new java.util.HashSet<>(java.util.Arrays.asList(
            "fragment_desktop", "fragment_meat_encyclopedia_module", "fragment_quiz_module", "item_catcher_offer", "item_locked",
            "binding_point_brand_slides_item"));

    @Test
    public void everyBindingBindsItsInflatedLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new HostlessFragmentContainers());
        List<String> failures = new ArrayList<>();
        int bound = 0;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/binding_layouts.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] pair = line.split(" ");
                if (NEED_APP_GRAPH.contains(pair[0])) {
                    continue;
                }
                int layout = R.layout.class.getField(pair[0]).getInt(null);
                Class<?> binding;
                try {
                    binding = Class.forName(pair[1]);
                } catch (ClassNotFoundException notInBuild) {
                    continue; // still in build-excludes.txt
                }
                try {
                    View root = inflater.inflate(layout, new FrameLayout(context), false);
                    assertNotNull(binding.getMethod("bind", View.class).invoke(null, root));
                    bound++;
                } catch (InvocationTargetException | RuntimeException | Error e) {
                    Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                    failures.add(line + ": " + cause);
                }
            }
        }
        assertEquals(bound + " bound; failures:\n" + String.join("\n", failures), 0, failures.size());
    }

    /**
     * Without a host activity, a FragmentContainerView that names its fragment can't be inflated;
     * the container itself (type and id) is what a binding looks up.
     */
    private static final class HostlessFragmentContainers implements LayoutInflater.Factory2 {
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            if (!FragmentContainerView.class.getName().equals(name)) {
                return null;
            }
            FragmentContainerView container = new FragmentContainerView(context);
            container.setId(attrs.getIdAttributeResourceValue(View.NO_ID));
            return container;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
