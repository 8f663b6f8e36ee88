/*
 * Binds a row by casting the holder to ScratchAdapter.ImageBannerHolder, a cast that throws for
 * other holders, passes the model to b_2.a, then binds null at the position.
 */
package app.scratch3;

import androidx.recyclerview.widget.RecyclerView;

import com.inverce.mod.integrations.support.annotations.IBind;

public final class PennyBinder implements IBind {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object model, int adapterPosition) {
        ScratchAdapter.ImageBannerHolder bannerHolder = (ScratchAdapter.ImageBannerHolder) holder;
        android.support.v4.media.session.b_2.a(model);
        bannerHolder.bind(null, adapterPosition);
    }
}
