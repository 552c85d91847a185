/*
 * Lists series category names in a RecyclerView, using the phone row layout on phones and the tv
 * layout everywhere else. When a row gains focus, it gets the focused background, reports its
 * position to the callback and stores that position as scrollToPosition. The focus flag decides
 * whether rows can take focus at all. When a row is bound while the flag is true and its position
 * equals scrollToPosition, that row requests focus. Taps pass through the view holder, which looks
 * up the current model and hands it to the callback.
 */
package app.belmeVo.com.ui.vod.series;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.seriesCategory.SeriesCategoriesModel;
import app.belmeVo.com.service.Constants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class AdapterSeriesCategories extends RecyclerView.Adapter<AdapterSeriesCategories.SeriesCategoriesViewHolder> {

    /**
     * This is the caller's own list object, not a copy. The caller can change it in place and then
     * call notifyDataSetChanged to refresh the rows.
     */
    private List<SeriesCategoriesModel> categories;
    private Context mContext;
    private ICategoriesCallback iCategoriesCallback;
    /**
     * When false, every bound row is made non-focusable and no row requests focus on bind. Callers
     * flip it and then call notifyDataSetChanged so that bound rows pick up the change.
     */
    private Boolean focus = true;

    /**
     * Starts at 0, so the first row requests focus on bind until some other position is set.
     */
    private int scrollToPosition;

    AdapterSeriesCategories(Context mContext, List<SeriesCategoriesModel> categories, ICategoriesCallback iCategoriesCallback) {
        this.mContext = mContext;
        this.categories = categories;
        this.iCategoriesCallback = iCategoriesCallback;
    }

    @Override
    public SeriesCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                return new SeriesCategoriesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_series_categories_phone, parent, false));
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                return new SeriesCategoriesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_series_categories_tv, parent, false));
            // Unknown device types fall back to the tv layout.
            default:
                return new SeriesCategoriesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_series_categories_tv, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final SeriesCategoriesViewHolder holder, final int position) {

        if (focus) {
            holder.linear_series_category_item.setFocusable(true);
        } else {
            holder.linear_series_category_item.setFocusable(false);

        }
        SeriesCategoriesModel model = categories.get(position);
        holder.tv_series_category_name_item.setText(model.getCategoryName());

        // A new listener replaces the old one on every bind, so the captured position always
        // matches the row's current binding.
        holder.linear_series_category_item.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.linear_series_category_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));
                iCategoriesCallback.CategoryFocused(position);
                setScrollToPosition(position);
            } else {
                holder.linear_series_category_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
            }
        });

        // Focus is requested here only once, at bind time. A later setScrollToPosition has no
        // effect until the rows are bound again.
        if (scrollToPosition == position && focus) {
            holder.linear_series_category_item.requestFocus();
        }


    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface ICategoriesCallback {
        void clicked(SeriesCategoriesModel model);

        void CategoryFocused(int position);
    }

    class SeriesCategoriesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_series_category_name_item)
        TextView tv_series_category_name_item;

        @BindView(R.id.linear_series_category_item)
        LinearLayout linear_series_category_item;

        SeriesCategoriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.linear_series_category_item)
        void clicked() {
            // A tap can arrive after the item was removed or while the adapter is updating; the
            // NO_POSITION guard stops the list lookup from failing then.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            iCategoriesCallback.clicked(categories.get(getAdapterPosition()));
        }
    }

    public void setScrollToPosition(int scrollToPosition) {

        this.scrollToPosition = scrollToPosition;
    }

    public Boolean getFocus() {
        return focus;
    }

    public void setFocus(Boolean focus) {
        this.focus = focus;
    }
}
