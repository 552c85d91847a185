/*
 * Connects an AdapterEPG row holder to its layout views: the constructor looks up four views by id
 * in the inflated row and stores them in the holder's fields, and unbind clears those fields.
 * ButterKnife.bind in the holder's constructor creates this binding.
 */
package app.belmeVo.com.ui.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdapterEPG$EpgListingViewHolder_ViewBinding implements Unbinder {
  private AdapterEPG.EpgListingViewHolder target;

  @UiThread
  public AdapterEPG$EpgListingViewHolder_ViewBinding(AdapterEPG.EpgListingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks that id or the
    // view has a different type, so both phone and TV layouts must provide all four ids.
    target.linear_epg_item = Utils.findRequiredViewAsType(source, R.id.linear_epg_item, "field 'linear_epg_item'", ConstraintLayout.class);
    target.epg_name = Utils.findRequiredViewAsType(source, R.id.epg_name, "field 'epg_name'", TextView.class);
    target.epg_time = Utils.findRequiredViewAsType(source, R.id.epg_time, "field 'epg_time'", TextView.class);
    target.timeShift = Utils.findRequiredViewAsType(source, R.id.timeShift, "field 'timeShift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterEPG.EpgListingViewHolder target = this.target;
    // Unbinding a second time throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.linear_epg_item = null;
    target.epg_name = null;
    target.epg_time = null;
    target.timeShift = null;
  }
}
