/*
 * Binds a layout with a top bar, a list, a progress bar, a sync progress view and a no-data text,
 * all under a ConstraintLayout root. bind looks up the five children by their
 * fragment_point_campaign_transaction_history ids and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it passes them to the private constructor, which keeps
 * them in public final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.modules.custom_views.sync_progress_bar.SyncProgressView;
import com.fendedex.delikatesycentrum.views.modules.navigation.TopNavBarTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadaToHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView noDataInfo;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recycler;

    /**
     * SyncProgressView and TopNavBarTextView are custom view classes, and the result of
     * findChildViewById is cast to the declared type on assignment, so a layout using another
     * class for these ids fails with a ClassCastException.
     */
    @NonNull
    public final SyncProgressView syncProgressView;

    @NonNull
    public final TopNavBarTextView topBar;

    private QuadaToHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView noDataInfo, @NonNull ProgressBar progress,
            @NonNull RecyclerView recycler, @NonNull SyncProgressView syncProgressView,
            @NonNull TopNavBarTextView topBar) {
        this.rootView = rootView;
        this.noDataInfo = noDataInfo;
        this.progress = progress;
        this.recycler = recycler;
        this.syncProgressView = syncProgressView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuadaToHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The lookup order matches the field order, so when several views are absent the earliest
        // field's id is reported; for example, with recycler and topBar both missing, recycler's
        // id is reported.
        missingId: {
            id = R.id.fragment_point_campaign_transaction_history_no_data_info;
            TextView noDataInfo = ViewBindings.findChildViewById(rootView, id);
            if (noDataInfo == null) {
                break missingId;
            }

            id = R.id.fragment_point_campaign_transaction_history_progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.fragment_point_campaign_transaction_history_recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.fragment_point_campaign_transaction_history_sync_progress_view;
            SyncProgressView syncProgressView = ViewBindings.findChildViewById(rootView, id);
            if (syncProgressView == null) {
                break missingId;
            }

            id = R.id.fragment_point_campaign_transaction_history_top_bar;
            TopNavBarTextView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            return new QuadaToHistoryBinding((ConstraintLayout) rootView, noDataInfo,
                    progress, recycler, syncProgressView, topBar);
        }
        // id still holds the failing lookup's value here; getResourceName expands it to the full
        // resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
