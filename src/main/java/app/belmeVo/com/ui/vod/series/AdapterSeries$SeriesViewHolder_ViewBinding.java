/*
 * Binds a series card holder to its layout: the card, cover image, name, favourite icon and a
 * linear layout are looked up by id and stored in the holder. The card gets two listeners, a tap
 * that calls openPlayerActivity and a long press that calls SetFavorites. unbind clears the fields
 * and both listeners and may run only once.
 */
package app.belmeVo.com.ui.vod.series;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdapterSeries$SeriesViewHolder_ViewBinding implements Unbinder {
  private AdapterSeries.SeriesViewHolder target;

  private View itemSeriesClickView;

  public AdapterSeries$SeriesViewHolder_ViewBinding(final AdapterSeries.SeriesViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.itemSeriesCard, "field 'itemSeriesCard', method 'openPlayerActivity', and method 'SetFavorites'");
    target.itemSeriesCard = Utils.castView(view, R.id.itemSeriesCard, "field 'itemSeriesCard'", CardView.class);
    itemSeriesClickView = view;
    // Debounced: several quick taps lead to a single openPlayerActivity call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlayerActivity();
      }
    });
    // The long-press result comes from SetFavorites; returning true consumes the press so the
    // ordinary click is not also performed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.SetFavorites();
      }
    });
    target.seriesImage = Utils.findRequiredViewAsType(source, R.id.seriesImage, "field 'seriesImage'", ImageView.class);
    target.seriesName = Utils.findRequiredViewAsType(source, R.id.seriesName, "field 'seriesName'", TextView.class);
    target.imgSeriesFav = Utils.findRequiredViewAsType(source, R.id.imgseriesFav, "field 'imgSeriesFav'", ImageView.class);
    target.seriesLinear = Utils.findRequiredViewAsType(source, R.id.seriesLinear, "field 'seriesLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterSeries.SeriesViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSeriesCard = null;
    target.seriesImage = null;
    target.seriesName = null;
    target.imgSeriesFav = null;
    target.seriesLinear = null;

    itemSeriesClickView.setOnClickListener(null);
    itemSeriesClickView.setOnLongClickListener(null);
    itemSeriesClickView = null;
  }
}
