/*
 * Binds a series category row's views to its holder's two fields and routes taps on the row to the
 * holder's clicked method. The unbind method reverses this by clearing the fields and the
 * listener.
 */
package app.belmeVo.com.ui.vod.series;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdapterSeriesCategories$SeriesCategoriesViewHolder_ViewBinding implements Unbinder {
  private AdapterSeriesCategories.SeriesCategoriesViewHolder target;

  private View linearCategoryItemView;

  public AdapterSeriesCategories$SeriesCategoriesViewHolder_ViewBinding(final AdapterSeriesCategories.SeriesCategoriesViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_series_category_name_item = Utils.findRequiredViewAsType(source, R.id.tv_series_category_name_item, "field 'tv_series_category_name_item'", TextView.class);
    // One lookup serves both the field and the click handler, so the same row view is cast and
    // also stored for later cleanup.
    view = Utils.findRequiredView(source, R.id.linear_series_category_item, "field 'linear_series_category_item' and method 'clicked'");
    target.linear_series_category_item = Utils.castView(view, R.id.linear_series_category_item, "field 'linear_series_category_item'", LinearLayout.class);
    // This reference is kept so that unbind can detach the click listener from the exact view it
    // was set on.
    linearCategoryItemView = view;
    // The debouncing listener stops rapid repeated taps from firing clicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdapterSeriesCategories.SeriesCategoriesViewHolder target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_series_category_name_item = null;
    target.linear_series_category_item = null;

    linearCategoryItemView.setOnClickListener(null);
    linearCategoryItemView = null;
  }
}
