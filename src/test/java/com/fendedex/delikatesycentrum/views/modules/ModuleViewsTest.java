/*
 * Checks, under Robolectric and the app theme, that GradientTextView and SyncProgressView turn
 * attribute sets built in code into their first drawing and visibility. Each test builds its views
 * straight from the themed context, with one attribute set filled and one left empty, so the two
 * can be compared. The gradient test lays its views out before it reads their paint's shader. The
 * sync tests read the visibility of the view and of its children, found by id, after construction
 * or after a series of setSyncState calls.
 */
package com.fendedex.delikatesycentrum.views.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.LinearGradient;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.GradientTextView;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressView;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The module views read their declare-styleable attributes by index, as their layouts set them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModuleViewsTest {
    /**
     * Every view here is built from this context, so any theme attribute its layout or style
     * resolves comes from AppTheme.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void gradientTextViewPaintsItsGradientOnlyWhenEnabled() {
        // Attribute 0 is set to "true" and attributes 3 and 4 to two ARGB colours; the plain view
        // below gets none of them.
        GradientTextView gradient = new GradientTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gradientTextViewAttr0, "true")
                .addAttribute(R.attr.gradientTextViewAttr3, "#ffff0000")
                .addAttribute(R.attr.gradientTextViewAttr4, "#ff0000ff")
                .build());
        GradientTextView plain = new GradientTextView(context, Robolectric.buildAttributeSet().build());
        // Both views get the same text and the same exact 200 by 40 measure and layout, so the
        // attribute set is the only difference between them.
        for (GradientTextView view : new GradientTextView[] {gradient, plain}) {
            view.setText("Deli");
            view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 200, 40);
        }
        // A LinearGradient must be on the paint once the view is laid out; the plain view's paint
        // must have no shader at all.
        assertTrue(gradient.getPaint().getShader() instanceof LinearGradient);
        assertNull(plain.getPaint().getShader());
    }

    @Test
    public void syncProgressViewStartsInTheStateItsLayoutGives() {
        // The value goes in as the string "3", as a layout file would give it, and the view must
        // then start hidden as a whole.
        SyncProgressView finished = new SyncProgressView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.syncProgressViewAttr0, "3").build());
        // With no attribute the view starts visible, showing its progress bar and hiding its
        // refresh group.
        SyncProgressView loading = new SyncProgressView(context, Robolectric.buildAttributeSet().build());
        assertEquals(View.GONE, finished.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.VISIBLE, loading.findViewById(R.id.view_sync_progress_progress_bar).getVisibility());
        assertEquals(View.GONE, loading.findViewById(R.id.view_sync_progress_refresh_group).getVisibility());
    }

    @Test
    public void syncProgressViewOffersTheRefreshWhenALoadFails() {
        // The order matters: ERROR comes after LOADING, as when a started load fails.
        SyncProgressView view = new SyncProgressView(context, Robolectric.buildAttributeSet().build());
        view.setSyncState(SyncState.LOADING);
        view.setSyncState(SyncState.ERROR);
        // The view is only measured, not laid out, before the children's visibility is read.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(View.VISIBLE, view.findViewById(R.id.view_sync_progress_info_text).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.view_sync_progress_refresh_button).getVisibility());
    }
}
