/*
 * Binds SeriesActivity's six view fields from a root view and makes taps on the search icon call
 * showSearch. The unbind method clears the fields and that listener. Each lookup is a required
 * one, so construction fails when the layout lacks any of these ids.
 */
package app.belmeVo.com.ui.vod.series;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SeriesActivity_ViewBinding implements Unbinder {
  private SeriesActivity target;

  private View imgSearchSeriesView;

  public SeriesActivity_ViewBinding(SeriesActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SeriesActivity_ViewBinding(final SeriesActivity target, View source) {
    this.target = target;

    View view;
    target.rv_Series = Utils.findRequiredViewAsType(source, R.id.rv_Series, "field 'rv_Series'", RecyclerView.class);
    target.rv_SeriesCategories = Utils.findRequiredViewAsType(source, R.id.rv_SeriesCategories, "field 'rv_SeriesCategories'", RecyclerView.class);
    // The search icon is looked up once and used both as a field and as the click source.
    view = Utils.findRequiredView(source, R.id.img_search_series, "field 'img_search_series' and method 'showSearch'");
    target.img_search_series = Utils.castView(view, R.id.img_search_series, "field 'img_search_series'", ImageView.class);
    // This reference is kept so that unbind can remove the listener from the same view.
    imgSearchSeriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearch();
      }
    });
    target.ed_search_series = Utils.findRequiredViewAsType(source, R.id.ed_search_series, "field 'ed_search_series'", EditText.class);
    target.rv_search_series = Utils.findRequiredViewAsType(source, R.id.rv_search_series, "field 'rv_search_series'", RecyclerView.class);
    target.linearSeriesSearch = Utils.findRequiredViewAsType(source, R.id.linearSeriesSearch, "field 'linearSeriesSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeriesActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_Series = null;
    target.rv_SeriesCategories = null;
    target.img_search_series = null;
    target.ed_search_series = null;
    target.rv_search_series = null;
    target.linearSeriesSearch = null;

    // Removing the listener drops its reference to the activity, since the listener captures
    // target.
    imgSearchSeriesView.setOnClickListener(null);
    imgSearchSeriesView = null;
  }
}
