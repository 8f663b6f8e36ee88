/*
 * Binds a row by casting the holder to ScratchAdapter.MainAwardHolder, passing the model to b_2.a,
 * then calling bind with a null item and the adapter position.
 */
package app.scratch3;

import androidx.recyclerview.widget.RecyclerView;

import com.inverce.mod.integrations.support.annotations.IBind;

public final class ActionBinder implements IBind {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object model, int adapterPosition) {
        ScratchAdapter.MainAwardHolder awardHolder = (ScratchAdapter.MainAwardHolder) holder;
        android.support.v4.media.session.b_2.a(model);
        awardHolder.bind(null, adapterPosition);
    }
}
