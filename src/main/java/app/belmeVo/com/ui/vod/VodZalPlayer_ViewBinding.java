/*
 * Binds twenty-one views of the VodZalPlayer screen to that activity's fields by resource id, and
 * clears them again. The constructor looks up each id under a root view, casts the view to the
 * field's type and assigns it. unbind nulls the same fields so the views can be released once the
 * screen is gone. The instance holds the target between those two calls and can be unbound only
 * once.
 */
package app.belmeVo.com.ui.vod;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class VodZalPlayer_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value marks the bindings as cleared.
   */
  private VodZalPlayer target;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * current content. Call this only after the content view has been set.
   */
  public VodZalPlayer_ViewBinding(VodZalPlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  public VodZalPlayer_ViewBinding(VodZalPlayer target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing under source or the view is
    // not of the requested class. The quoted field name appears in that message.
    target.tv_VideoSize = Utils.findRequiredViewAsType(source, R.id.tv_VideoSize, "field 'tv_VideoSize'", TextView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
    target.tv_channel_name = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tv_channel_name'", TextView.class);
    target.rv_Episodes = Utils.findRequiredViewAsType(source, R.id.rv_Episodes, "field 'rv_Episodes'", RecyclerView.class);
    target.rv_Seasons = Utils.findRequiredViewAsType(source, R.id.rv_Seasons, "field 'rv_Seasons'", RecyclerView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'layoutInfo'", ScrollView.class);
    target.movieLinearInfo = Utils.findRequiredViewAsType(source, R.id.movieLinearInfo, "field 'movieLinearInfo'", LinearLayout.class);
    target.progressInfo = Utils.findRequiredViewAsType(source, R.id.progressInfo, "field 'progressInfo'", ProgressBar.class);
    target.releasedateLayout = Utils.findRequiredViewAsType(source, R.id.releasedateLayout, "field 'releasedateLayout'", LinearLayout.class);
    target.releasedate = Utils.findRequiredViewAsType(source, R.id.releasedate, "field 'releasedate'", TextView.class);
    target.genreLayout = Utils.findRequiredViewAsType(source, R.id.genreLayout, "field 'genreLayout'", LinearLayout.class);
    target.genre = Utils.findRequiredViewAsType(source, R.id.genre, "field 'genre'", TextView.class);
    target.plotLayout = Utils.findRequiredViewAsType(source, R.id.plotLayout, "field 'plotLayout'", LinearLayout.class);
    target.plot = Utils.findRequiredViewAsType(source, R.id.plot, "field 'plot'", TextView.class);
    target.castLayout = Utils.findRequiredViewAsType(source, R.id.castLayout, "field 'castLayout'", LinearLayout.class);
    target.cast = Utils.findRequiredViewAsType(source, R.id.cast, "field 'cast'", TextView.class);
    target.directorLayout = Utils.findRequiredViewAsType(source, R.id.directorLayout, "field 'directorLayout'", LinearLayout.class);
    target.director = Utils.findRequiredViewAsType(source, R.id.director, "field 'director'", TextView.class);
    // The field name differs from its id here: movieVodImage is filled from R.id.movieImage.
    target.movieVodImage = Utils.findRequiredViewAsType(source, R.id.movieImage, "field 'movieVodImage'", ImageView.class);
    target.rv_recorded = Utils.findRequiredViewAsType(source, R.id.rv_recorded, "field 'rv_recorded'", RecyclerView.class);
    target.contentOfSeries = Utils.findRequiredViewAsType(source, R.id.contentOfSeries, "field 'contentOfSeries'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    VodZalPlayer target = this.target;
    // Because target is nulled on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the activity even if a later
    // step throws.
    this.target = null;

    // Nulling each field drops the activity's references to its views; any access after unbind
    // sees null.
    target.tv_VideoSize = null;
    target.playerView = null;
    target.tv_channel_name = null;
    target.rv_Episodes = null;
    target.rv_Seasons = null;
    target.layoutInfo = null;
    target.movieLinearInfo = null;
    target.progressInfo = null;
    target.releasedateLayout = null;
    target.releasedate = null;
    target.genreLayout = null;
    target.genre = null;
    target.plotLayout = null;
    target.plot = null;
    target.castLayout = null;
    target.cast = null;
    target.directorLayout = null;
    target.director = null;
    target.movieVodImage = null;
    target.rv_recorded = null;
    target.contentOfSeries = null;
  }
}
