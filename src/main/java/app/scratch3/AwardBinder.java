/*
 * Binds a row by casting the holder to ScratchAdapter.GreenButtonHolder, a cast that throws for
 * other holders, passes the model to b_2.a, then binds null at the position.
 */
package app.scratch3;

import androidx.recyclerview.widget.RecyclerView;

import com.inverce.mod.integrations.support.annotations.IBind;

public final class AwardBinder implements IBind {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object model, int adapterPosition) {
        ScratchAdapter.GreenButtonHolder buttonHolder = (ScratchAdapter.GreenButtonHolder) holder;
        android.support.v4.media.session.b_2.a(model);
        buttonHolder.bind(null, adapterPosition);
    }
}
