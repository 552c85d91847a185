/*
 * Shows, in a RecyclerView, the channels whose name contains a typed query, and reports a tapped
 * channel to the ISearchCallback. The full list passed in is never shown directly. getFilter
 * matches names case-insensitively on the Filter's worker thread, and publishResults swaps in the
 * matches as FilteredData and refreshes the list. Rows reuse AdapterChannels.bindChannel for their
 * content and switch between focused and normal backgrounds as focus moves. Until a filter result
 * arrives, and after an empty or blank query, the list is empty.
 */
package app.belmeVo.com.ui.live.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.service.Constants;
import app.belmeVo.com.ui.live.subMenu.AdapterChannels;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearch extends RecyclerView.Adapter<AdapterSearch.SearchViewHolder> implements Filterable {

    /**
     * channels is what the filter searches. FilteredData is what the list shows, and each filter
     * result replaces it whole.
     */
    private List<ChannelModel> channels, FilteredData;
    private Context mContext;
    private ISearchCallback iSearchCallback;

    public AdapterSearch(List<ChannelModel> channels, Context mContext, ISearchCallback iSearchCallback) {
        this.channels = channels;
        this.mContext = mContext;
        this.iSearchCallback = iSearchCallback;

        // Starts empty, so nothing shows until a query has been filtered.
        FilteredData = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is trimmed and lower-cased, and a null, empty or blank query returns
                // no channels rather than all of them.
                String query = charSequence == null ? "" : charSequence.toString().trim().toLowerCase();
                List<ChannelModel> filterList = new ArrayList<>();
                if (!query.isEmpty()) {
                    // Loops over a snapshot of channels rather than over the list itself.
                    for (ChannelModel channel : new ArrayList<>(channels)) {
                        // This is a case-insensitive substring match: the query " BBC " becomes
                        // "bbc" and matches "BBC One" and "CBBC". A channel with a null name never
                        // matches.
                        if (channel.getName() != null && channel.getName().toLowerCase().contains(query)) {
                            filterList.add(channel);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filterList;
                filterResults.count = filterList.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread. It swaps the whole list reference and rebinds every
                // row.
                FilteredData = (List<ChannelModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Phones get the phone row layout, while tablets, TVs and any other device type share the
        // TV layout.
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                return new SearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_channel_sub_menu_phone, viewGroup, false));
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
            default:
                return new SearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_channel_sub_menu_tv, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        // Positions index FilteredData, not channels.
        ChannelModel channel = FilteredData.get(position);

        AdapterChannels.bindChannel(mContext, channel, holder.tv_channel_name_item, holder.tv_channel_num_item,
                holder.img_channel_image_item, holder.img_channel_star_item);
        // The background is set from the row's current focus on every bind, because a recycled row
        // still shows what its previous item drew.
        holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext,
                holder.linear_channel_item.hasFocus() ? R.drawable.item_channel_style_focused : R.drawable.item_channel_style_normal));
    }

    @Override
    public int getItemCount() {
        return FilteredData.size();
    }

    public interface ISearchCallback {
        void SearchChannelClicked(ChannelModel channel); // play the channel
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_channel_item)
        LinearLayout linear_channel_item;
        @BindView(R.id.tv_channel_num_item)
        TextView tv_channel_num_item;
        @BindView(R.id.img_channel_image_item)
        ImageView img_channel_image_item;
        @BindView(R.id.img_channel_star_item)
        ImageView img_channel_star_item;
        @BindView(R.id.tv_channel_name_item)
        TextView tv_channel_name_item;

        SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // When focus moves, for example by D-pad, this swaps the row background and sets the
            // name's selected state to match.
            linear_channel_item.setOnFocusChangeListener((v, hasFocus) -> {
                linear_channel_item.setBackground(ContextCompat.getDrawable(mContext,
                        hasFocus ? R.drawable.item_channel_style_focused : R.drawable.item_channel_style_normal));
                tv_channel_name_item.setSelected(hasFocus);
            });
        }

        @OnClick(R.id.linear_channel_item)
        void clicked() {
            // NO_POSITION means the row is leaving the list or the data changed since layout, and
            // the click is ignored in that case.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            iSearchCallback.SearchChannelClicked(FilteredData.get(pos));
        }
    }
}
