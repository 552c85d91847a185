/*
 * Connects GuideActivity's nine view fields to views found by id, searching either the window's
 * decor view or a given root, and clears them on unbind. Every lookup is required, so a layout
 * that lacks an id or holds the wrong view type fails at bind time.
 */
package app.belmeVo.com.ui.guide;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searching the decor view covers the content view, so this must run after setContentView;
    // GuideActivity.onCreate binds after choosing its layout.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", ProgressBar.class);
    target.guide_rv = Utils.findRequiredViewAsType(source, R.id.guide_rv, "field 'guide_rv'", RecyclerView.class);
    target.epgTitleLayout = Utils.findRequiredViewAsType(source, R.id.epgTitleLayout, "field 'epgTitleLayout'", ConstraintLayout.class);
    target.epg_title = Utils.findRequiredViewAsType(source, R.id.epg_title, "field 'epg_title'", TextView.class);
    target.epg_disc = Utils.findRequiredViewAsType(source, R.id.epg_disc, "field 'epg_disc'", TextView.class);
    target.epg_date = Utils.findRequiredViewAsType(source, R.id.epg_date, "field 'epg_date'", TextView.class);
    target.epg_time = Utils.findRequiredViewAsType(source, R.id.epg_time, "field 'epg_time'", TextView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channelName, "field 'channelName'", TextView.class);
    target.epgLoading = Utils.findRequiredViewAsType(source, R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // The target is cleared first, so a second unbind call throws here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLoading = null;
    target.guide_rv = null;
    target.epgTitleLayout = null;
    target.epg_title = null;
    target.epg_disc = null;
    target.epg_date = null;
    target.epg_time = null;
    target.channelName = null;
    target.epgLoading = null;
  }
}
