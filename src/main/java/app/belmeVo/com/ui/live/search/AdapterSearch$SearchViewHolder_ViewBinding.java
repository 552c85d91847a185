/*
 * Wires a SearchViewHolder to its row views. The constructor looks up each required view in the
 * source view, stores it on the holder, and attaches a debouncing click listener to the row
 * container that calls the holder's clicked method. unbind reverses this by clearing the holder's
 * fields and the listener. It may run only once, because a second call finds target already null
 * and throws.
 */
package app.belmeVo.com.ui.live.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdapterSearch$SearchViewHolder_ViewBinding implements Unbinder {
  private AdapterSearch.SearchViewHolder target;

  /**
   * Kept so that unbind can still detach the click listener after the holder's own field has been
   * nulled.
   */
  private View linearChannelItemView;

  @UiThread
  public AdapterSearch$SearchViewHolder_ViewBinding(
      final AdapterSearch.SearchViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item' and method 'clicked'");
    target.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
    linearChannelItemView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked();
      }
    });
    // Each remaining view is found and cast to its declared type in one step, so a missing id or a
    // wrong view type fails here.
    target.tv_channel_num_item = Utils.findRequiredViewAsType(source, R.id.tv_channel_num_item, "field 'tv_channel_num_item'", TextView.class);
    target.img_channel_image_item = Utils.findRequiredViewAsType(source, R.id.img_channel_image_item, "field 'img_channel_image_item'", ImageView.class);
    target.img_channel_star_item = Utils.findRequiredViewAsType(source, R.id.img_channel_star_item, "field 'img_channel_star_item'", ImageView.class);
    target.tv_channel_name_item = Utils.findRequiredViewAsType(source, R.id.tv_channel_name_item, "field 'tv_channel_name_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSearch.SearchViewHolder target = this.target;
    // A second unbind fails loudly instead of writing to a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_channel_item = null;
    target.tv_channel_num_item = null;
    target.img_channel_image_item = null;
    target.img_channel_star_item = null;
    target.tv_channel_name_item = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    linearChannelItemView.setOnClickListener(null);
    linearChannelItemView = null;
  }
}
