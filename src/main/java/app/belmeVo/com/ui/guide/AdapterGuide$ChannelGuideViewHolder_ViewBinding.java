/*
 * Connects one guide row's views to the view holder's fields by resource id, and sends clicks on
 * the row container to the holder's play method. The constructor looks up each required view in
 * the inflated row and stores it on the target. unbind clears those fields and the click listener,
 * and it may run only once per binding.
 */
package app.belmeVo.com.ui.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdapterGuide$ChannelGuideViewHolder_ViewBinding implements Unbinder {
  private AdapterGuide.ChannelGuideViewHolder target;

  private View linearChannelItemView;

  /**
   * Each lookup is required, so construction throws if an id is missing from source or has the
   * wrong view type; the quoted field name appears in the message.
   */
  public AdapterGuide$ChannelGuideViewHolder_ViewBinding(final AdapterGuide.ChannelGuideViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item' and method 'play'");
    target.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", ConstraintLayout.class);
    // Kept separately because unbind clears the target's field before it detaches the click
    // listener from this view.
    linearChannelItemView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still
    // pending, so play runs once per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.img_channel = Utils.findRequiredViewAsType(source, R.id.img_channel_image_item, "field 'img_channel'", ImageView.class);
    target.tv_channel_name = Utils.findRequiredViewAsType(source, R.id.tv_channel_name_item, "field 'tv_channel_name'", TextView.class);
    target.epg_rv = Utils.findRequiredViewAsType(source, R.id.epg_rv, "field 'epg_rv'", RecyclerView.class);
    target.no_information_tv = Utils.findRequiredViewAsType(source, R.id.no_information_tv, "field 'no_information_tv'", TextView.class);
    target.timeShift = Utils.findRequiredViewAsType(source, R.id.timeShift, "field 'timeShift'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterGuide.ChannelGuideViewHolder target = this.target;
    // The target is cleared first, so a second unbind call fails at this check instead of acting
    // on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_channel_item = null;
    target.img_channel = null;
    target.tv_channel_name = null;
    target.epg_rv = null;
    target.no_information_tv = null;
    target.timeShift = null;

    linearChannelItemView.setOnClickListener(null);
    linearChannelItemView = null;
  }
}
