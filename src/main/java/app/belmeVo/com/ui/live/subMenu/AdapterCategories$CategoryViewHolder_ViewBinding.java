/*
 * Connects a CategoryViewHolder to its row views. The constructor finds the container, the name
 * text and the lock checkbox in the source view and stores them on the holder. It also routes
 * debounced clicks on the container to the holder's clicked method. unbind clears those fields and
 * the click listener, and throws if it is called a second time.
 */
package app.belmeVo.com.ui.live.subMenu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdapterCategories$CategoryViewHolder_ViewBinding implements Unbinder {
  private AdapterCategories.CategoryViewHolder target;

  /**
   * Kept so that unbind can detach the click listener after the holder's field has been nulled.
   */
  private View linearCategoryItemView;

  @UiThread
  public AdapterCategories$CategoryViewHolder_ViewBinding(
      final AdapterCategories.CategoryViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.linear_category_item, "field 'linear_category_item' and method 'clicked'");
    target.linear_category_item = Utils.castView(view, R.id.linear_category_item, "field 'linear_category_item'", LinearLayout.class);
    linearCategoryItemView = view;
    // Repeated rapid clicks are filtered out before they reach clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked();
      }
    });
    target.tv_category_name_item = Utils.findRequiredViewAsType(source, R.id.tv_category_name_item, "field 'tv_category_name_item'", TextView.class);
    // Finds and casts in one step, so a missing view or a view of another type fails here.
    target.chk_category_lock_item = Utils.findRequiredViewAsType(source, R.id.chk_category_lock_item, "field 'chk_category_lock_item'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCategories.CategoryViewHolder target = this.target;
    // A second unbind throws instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_category_item = null;
    target.tv_category_name_item = null;
    target.chk_category_lock_item = null;

    // Removing the listener releases the anonymous class's reference to the holder.
    linearCategoryItemView.setOnClickListener(null);
    linearCategoryItemView = null;
  }
}
