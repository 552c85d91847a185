/*
 * Subclasses RecyclerView's GridLayoutManager, adding only a context-and-span-count constructor
 * and no behaviour.
 */
package app.belmeVo.com.ui.live;

import android.content.Context;

public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
