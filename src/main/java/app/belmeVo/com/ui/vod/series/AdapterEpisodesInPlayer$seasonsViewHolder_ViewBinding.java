/*
 * Wires an episode row holder to its layout: the card and the name text are found by id and stored
 * in the holder, and card taps go to the holder's click method; unbind undoes all of this exactly
 * once.
 */
package app.belmeVo.com.ui.vod.series;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdapterEpisodesInPlayer$seasonsViewHolder_ViewBinding implements Unbinder {
  private AdapterEpisodesInPlayer.seasonsViewHolder target;

  private View itemSeasonClickView;

  public AdapterEpisodesInPlayer$seasonsViewHolder_ViewBinding(
      final AdapterEpisodesInPlayer.seasonsViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.itemSeason, "field 'itemSeason' and method 'click'");
    target.itemSeason = Utils.castView(view, R.id.itemSeason, "field 'itemSeason'", CardView.class);
    itemSeasonClickView = view;
    // Taps go through a debouncing listener, so several quick taps on the card call click once
    // rather than repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterEpisodesInPlayer.seasonsViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSeason = null;
    target.name = null;

    itemSeasonClickView.setOnClickListener(null);
    itemSeasonClickView = null;
  }
}
