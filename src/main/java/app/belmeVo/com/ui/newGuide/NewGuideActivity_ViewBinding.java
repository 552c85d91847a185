/*
 * Fills and clears the five view fields of NewGuideActivity that carry @BindView. The one-argument
 * constructor searches the window's decor view, so it must run after setContentView. Each lookup
 * fails if the id is missing or the view has another type. unbind nulls every field and throws if
 * it is called a second time.
 */
package app.belmeVo.com.ui.newGuide;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewGuideActivity_ViewBinding implements Unbinder {
  private NewGuideActivity target;

  @UiThread
  public NewGuideActivity_ViewBinding(NewGuideActivity target) {
    // The decor view is the root of the whole window, so ids from the content layout are found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGuideActivity_ViewBinding(NewGuideActivity target, View source) {
    this.target = target;

    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date, "field 'date_tv'", TextView.class);
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.channelLogo, "field 'channelLogo'", ImageView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channelName, "field 'channelName'", TextView.class);
    target.epg_rv = Utils.findRequiredViewAsType(source, R.id.epg_rv, "field 'epg_rv'", RecyclerView.class);
    target.epgLoading = Utils.findRequiredViewAsType(source, R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_tv = null;
    target.channelLogo = null;
    target.channelName = null;
    target.epg_rv = null;
    target.epgLoading = null;
  }
}
