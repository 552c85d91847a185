/*
 * Binds the four views of one EPG row to the fields of an AdapterEPG.EpgListingViewHolder, then
 * clears them later. The constructor looks up each view by id under the given root and fails if a
 * view is absent or of another type. unbind nulls those fields and may run only once per binding.
 */
package app.belmeVo.com.ui.newGuide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdapterEPG$EpgListingViewHolder_ViewBinding implements Unbinder {
  private AdapterEPG.EpgListingViewHolder target;

  @UiThread
  public AdapterEPG$EpgListingViewHolder_ViewBinding(AdapterEPG.EpgListingViewHolder target,
      View source) {
    this.target = target;

    target.linear_epg_item = Utils.findRequiredViewAsType(source, R.id.linear_epg_item, "field 'linear_epg_item'", LinearLayout.class);
    target.epg_name = Utils.findRequiredViewAsType(source, R.id.epg_name, "field 'epg_name'", TextView.class);
    target.epg_time_s = Utils.findRequiredViewAsType(source, R.id.epg_time_s, "field 'epg_time_s'", TextView.class);
    target.epg_time_e = Utils.findRequiredViewAsType(source, R.id.epg_time_e, "field 'epg_time_e'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterEPG.EpgListingViewHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_epg_item = null;
    target.epg_name = null;
    target.epg_time_s = null;
    target.epg_time_e = null;
  }
}
