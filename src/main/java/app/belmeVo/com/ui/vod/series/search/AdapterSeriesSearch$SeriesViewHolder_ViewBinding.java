/*
 * Binds one search-result card's views into a SeriesViewHolder and routes a tap on the card to
 * openPlayerActivity and a long press to SetFavorites. The source passed in is the holder's item
 * view, and every lookup throws if the item layout lacks its id. unbind nulls the five fields,
 * removes both listeners from the saved card view and marks the binding cleared, so it may run
 * only once.
 */
package app.belmeVo.com.ui.vod.series.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdapterSeriesSearch$SeriesViewHolder_ViewBinding implements Unbinder {
  private AdapterSeriesSearch.SeriesViewHolder target;

  private View itemSeriesCardView;

  @UiThread
  public AdapterSeriesSearch$SeriesViewHolder_ViewBinding(
      final AdapterSeriesSearch.SeriesViewHolder target, View source) {
    this.target = target;

    View view;
    // The card view is looked up once and used for the field, the click and the long click.
    view = Utils.findRequiredView(source, R.id.itemSeriesCard, "field 'itemSeriesCard', method 'openPlayerActivity', and method 'SetFavorites'");
    target.itemSeriesCard = Utils.castView(view, R.id.itemSeriesCard, "field 'itemSeriesCard'", CardView.class);
    itemSeriesCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPlayerActivity();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The return value tells Android whether the long press was consumed; SetFavorites returns
        // true on every path, so no ordinary click follows.
        return target.SetFavorites();
      }
    });
    target.seriesImage = Utils.findRequiredViewAsType(source, R.id.seriesImage, "field 'seriesImage'", ImageView.class);
    target.seriesName = Utils.findRequiredViewAsType(source, R.id.seriesName, "field 'seriesName'", TextView.class);
    target.imgSeriesFav = Utils.findRequiredViewAsType(source, R.id.imgseriesFav, "field 'imgSeriesFav'", ImageView.class);
    target.seriesLinear = Utils.findRequiredViewAsType(source, R.id.seriesLinear, "field 'seriesLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSeriesSearch.SeriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSeriesCard = null;
    target.seriesImage = null;
    target.seriesName = null;
    target.imgSeriesFav = null;
    target.seriesLinear = null;

    itemSeriesCardView.setOnClickListener(null);
    itemSeriesCardView.setOnLongClickListener(null);
    itemSeriesCardView = null;
  }
}
