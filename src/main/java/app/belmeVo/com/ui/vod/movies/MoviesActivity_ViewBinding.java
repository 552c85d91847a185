/*
 * Binds the movies screen's views to MoviesActivity's fields and wires the search icon's click to
 * showSearch; unbind later clears the same fields and the listener. The one-argument constructor
 * looks up every id in the activity's window decor view. Each lookup throws if the layout lacks
 * that id, so the layout must hold all six views.
 */
package app.belmeVo.com.ui.vod.movies;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoviesActivity_ViewBinding implements Unbinder {
  private MoviesActivity target;

  /**
   * Kept apart from the target's field so that unbind can still remove the click listener after it
   * has nulled that field.
   */
  private View imgSearchMoviesView;

  public MoviesActivity_ViewBinding(MoviesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoviesActivity_ViewBinding(final MoviesActivity target, View source) {
    this.target = target;

    View view;
    target.rv_Movies = Utils.findRequiredViewAsType(source, R.id.rv_Movies, "field 'rv_Movies'", RecyclerView.class);
    target.rv_MoviesCategories = Utils.findRequiredViewAsType(source, R.id.rv_MoviesCategories, "field 'rv_MoviesCategories'", RecyclerView.class);
    // One lookup serves both the image field and the click handler.
    view = Utils.findRequiredView(source, R.id.img_search_movies, "field 'img_search_movies' and method 'showSearch'");
    target.img_search_movies = Utils.castView(view, R.id.img_search_movies, "field 'img_search_movies'", ImageView.class);
    imgSearchMoviesView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so one burst of
    // clicks calls showSearch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearch();
      }
    });
    target.ed_search_movies = Utils.findRequiredViewAsType(source, R.id.ed_search_movies, "field 'ed_search_movies'", EditText.class);
    target.rv_search_movies = Utils.findRequiredViewAsType(source, R.id.rv_search_movies, "field 'rv_search_movies'", RecyclerView.class);
    target.linearMoviesSearch = Utils.findRequiredViewAsType(source, R.id.linearMoviesSearch, "field 'linearMoviesSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoviesActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_Movies = null;
    target.rv_MoviesCategories = null;
    target.img_search_movies = null;
    target.ed_search_movies = null;
    target.rv_search_movies = null;
    target.linearMoviesSearch = null;

    imgSearchMoviesView.setOnClickListener(null);
    imgSearchMoviesView = null;
  }
}
