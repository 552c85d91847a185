package app.belmeVo.com.ui.live;

import android.content.Context;

/**
 * The grid of the movies / series screens: a RecyclerView GridLayoutManager with a span count.
 */
public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
