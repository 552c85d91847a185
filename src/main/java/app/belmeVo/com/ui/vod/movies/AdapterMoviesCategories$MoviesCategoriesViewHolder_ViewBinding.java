/*
 * Connects a movie category row holder to its name text and its clickable container. Debounced
 * clicks on the container go to the holder's clicked method. unbind clears both fields and
 * detaches the listener.
 */
package app.belmeVo.com.ui.vod.movies;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdapterMoviesCategories$MoviesCategoriesViewHolder_ViewBinding implements Unbinder {
  private AdapterMoviesCategories.MoviesCategoriesViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder field has been nulled.
   */
  private View linearCategoryItemView;

  public AdapterMoviesCategories$MoviesCategoriesViewHolder_ViewBinding(
      AdapterMoviesCategories.MoviesCategoriesViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_movie_category_name_item = Utils.findRequiredViewAsType(source, R.id.tv_movie_category_name_item, "field 'tv_movie_category_name_item'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_movie_category_item, "field 'linear_movie_category_item' and method 'clicked'");
    target.linear_movie_category_item = Utils.castView(view, R.id.linear_movie_category_item, "field 'linear_movie_category_item'", LinearLayout.class);
    linearCategoryItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdapterMoviesCategories.MoviesCategoriesViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_movie_category_name_item = null;
    target.linear_movie_category_item = null;

    linearCategoryItemView.setOnClickListener(null);
    linearCategoryItemView = null;
  }
}
