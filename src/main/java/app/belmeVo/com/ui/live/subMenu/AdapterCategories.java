/*
 * Lists live categories in a RecyclerView and tracks which one is current, so it can be
 * highlighted and given focus again. scrollToPosition marks the highlighted row and currentIndex
 * is what callers read; the constructor, setScrollToPosition, focus changes and clicks move both
 * together. Focusing a row reports it through CategoryFocused. Clicking reports it either as a
 * lock toggle or as a request to show its channels, depending on lockMode. currentView lets the
 * current row take focus only while the category list is the active part, and the setters do not
 * notify the adapter.
 */
package app.belmeVo.com.ui.live.subMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.service.Constants;
import app.belmeVo.com.ui.live.LiveZalPlayer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

public class AdapterCategories extends RecyclerView.Adapter<AdapterCategories.CategoryViewHolder> {
    private Context mContext;
    private ArrayList<LiveCategoryModel> categories;
    private ICategoriesCallback iCategoriesCallback;
    /**
     * Stays empty until setCurrentView is called, so no row requests focus before then.
     */
    private String currentView = "";
    /**
     * The row drawn as current, which also takes focus while the category list is active.
     */
    private int scrollToPosition;
    /**
     * The last position that was set, focused or clicked, returned by getCurrentIndex.
     */
    private int currentIndex;
    /**
     * When true, rows show a lock checkbox and clicks lock or unlock instead of opening the
     * category.
     */
    private boolean lockMode = false;

    public AdapterCategories(Context mContext, ArrayList<LiveCategoryModel> categories, int currentIndex, ICategoriesCallback iCategoriesCallback) {
        this.mContext = mContext;
        this.categories = categories;
        this.currentIndex = currentIndex;
        this.scrollToPosition = currentIndex;
        this.iCategoriesCallback = iCategoriesCallback;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Phones get the phone layout, while tablets, TVs and any other type share the TV layout.
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                return new CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category_sub_menu_phone, parent, false));
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
            default:
                return new CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category_sub_menu_tv, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        LiveCategoryModel category = categories.get(position);
        holder.tv_category_name_item.setText(category.getCategoryName());

        if (lockMode) {
            holder.chk_category_lock_item.setVisibility(View.VISIBLE);
            // isLocked is compared with 1, so any other value shows the box unchecked.
            holder.chk_category_lock_item.setChecked(category.getIsLocked() == 1);
        } else {
            // GONE rather than INVISIBLE, so the hidden checkbox takes no space.
            holder.chk_category_lock_item.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and reads the position when the event fires, so a
        // recycled row reports where it is now.
        holder.linear_category_item.setOnFocusChangeListener((v, hasFocus) -> {
            int pos = holder.getAdapterPosition();
            if (hasFocus) {
                holder.linear_category_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));
                // Skipped while the row is detached or its data changed, because categories.get
                // would then use a stale or invalid index.
                if (pos != RecyclerView.NO_POSITION) {
                    scrollToPosition = pos;
                    currentIndex = pos;
                    // Focus alone reports the category, with no click needed, so moving through
                    // the list with the D-pad fires this for each row reached.
                    iCategoriesCallback.CategoryFocused(categories.get(pos));
                }
            } else {
                // Losing focus draws only the normal background; the current position stays where
                // it is.
                holder.linear_category_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
            }
        });

        // the current category is highlighted, and focused while the categories list is the focused part
        if (position == scrollToPosition) {
            holder.linear_category_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));
            if (LiveZalPlayer.SUB_MENU_CAT.equals(currentView)) {
                // once the row is in the list (a row being bound is not attached yet)
                holder.linear_category_item.post(() -> {
                    // Checked again inside the posted task, because by then the row may be
                    // recycled to another position or the active part may have changed.
                    if (holder.getAdapterPosition() == scrollToPosition && LiveZalPlayer.SUB_MENU_CAT.equals(currentView)) {
                        holder.linear_category_item.requestFocus();
                    }
                });
            }
        } else {
            holder.linear_category_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Compared with LiveZalPlayer.SUB_MENU_CAT on the next bind; rows already drawn are not
     * affected.
     */
    public void setCurrentView(String currentView) {
        this.currentView = currentView;
    }

    /**
     * Moves both the highlight and the reported index, but rows are not redrawn until the adapter
     * is notified.
     */
    public void setScrollToPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
        this.currentIndex = scrollToPosition;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Click handling uses the new value at once, but checkbox visibility changes only when rows
     * are rebound.
     */
    public void setLockMode(boolean lockMode) {
        this.lockMode = lockMode;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_category_item)
        LinearLayout linear_category_item;
        @BindView(R.id.tv_category_name_item)
        TextView tv_category_name_item;
        @BindView(R.id.chk_category_lock_item)
        CheckBox chk_category_lock_item;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.linear_category_item)
        void clicked() {
            // Ignores clicks on a row that is leaving the list or whose data changed since layout.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // A click also makes the row current, so the next rebind keeps it highlighted.
            scrollToPosition = pos;
            currentIndex = pos;
            if (lockMode) {
                iCategoriesCallback.LockCategory(categories.get(pos), pos);
            } else {
                iCategoriesCallback.showCategoryChannels(categories.get(pos), pos);
            }
        }
    }

    /**
     * Callbacks to the hosting screen; clicks pass the adapter position together with the
     * category.
     */
    public interface ICategoriesCallback {
        void showCategoryChannels(LiveCategoryModel category, int position); // open the category's channels

        void CategoryFocused(LiveCategoryModel category);

        void LockCategory(LiveCategoryModel category, int position); // lock mode: lock / unlock
    }
}
