package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.inverce.mod.core.Screen;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Views at adapter position 0 get no offset; all others get the spacing, given in dp, on
        // the left.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = Screen.dpToPx(spacing);
        }
    }
}
