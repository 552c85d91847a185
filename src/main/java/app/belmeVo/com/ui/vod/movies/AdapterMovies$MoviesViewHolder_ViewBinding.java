/*
 * Connects a movie row holder to its card, image, title, favorite icon and linear container, and
 * attaches the card's click and long-click handlers. The constructor wires the card first and
 * keeps its view. unbind clears the holder fields and then detaches both listeners from that kept
 * view.
 */
package app.belmeVo.com.ui.vod.movies;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdapterMovies$MoviesViewHolder_ViewBinding implements Unbinder {
  private AdapterMovies.MoviesViewHolder target;

  /**
   * Kept apart from target.itemMovieCard so unbind can still remove the listeners after the holder
   * fields are nulled.
   */
  private View itemMovieCardView;

  public AdapterMovies$MoviesViewHolder_ViewBinding(AdapterMovies.MoviesViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.itemMovieCard, "field 'itemMovieCard', method 'openPlayerActivity', and method 'SetFavorites'");
    target.itemMovieCard = Utils.castView(view, R.id.itemMovieCard, "field 'itemMovieCard'", CardView.class);
    itemMovieCardView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run again
    // after the first one, so a fast double tap calls openPlayerActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openPlayerActivity();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        // SetFavorites returns true on every path, so the long press is consumed and no ordinary
        // click follows it.
        return target.SetFavorites();
      }
    });
    target.movieVodImage = Utils.findRequiredViewAsType(source, R.id.movieImage, "field 'movieVodImage'", ImageView.class);
    target.movieVodName = Utils.findRequiredViewAsType(source, R.id.movieName, "field 'movieVodName'", TextView.class);
    target.imgVodMovieFav = Utils.findRequiredViewAsType(source, R.id.imgMovieFav, "field 'imgVodMovieFav'", ImageView.class);
    target.movieLinear = Utils.findRequiredViewAsType(source, R.id.movieLinear, "field 'movieLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterMovies.MoviesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMovieCard = null;
    target.movieVodImage = null;
    target.movieVodName = null;
    target.imgVodMovieFav = null;
    target.movieLinear = null;

    itemMovieCardView.setOnClickListener(null);
    itemMovieCardView.setOnLongClickListener(null);
    itemMovieCardView = null;
  }
}
