/*
 * Lists recorded channels as rows with a logo and a name, hides the number and star views, and
 * remembers in scrollToPosition which row has focus. Binding the row at scrollToPosition makes it
 * request focus and tints its name, and each holder's focus listener writes the newly focused
 * position back. Taken together, this puts focus back on the last focused row when rows are
 * rebound. Taps pass the channel and its position to IChannelsCallback.
 */
package app.belmeVo.com.ui.vod.recorded;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.recordedChannel.RecordedChannel;
import app.belmeVo.com.service.Constants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdapterRecordedChannels extends RecyclerView.Adapter<AdapterRecordedChannels.ChannelViewHolder> {
    private ArrayList<RecordedChannel> channels;
    private Context mContext;
    private String currentView = "";
    private IChannelsCallback iChannelsCallback;
    /**
     * Starts at 0, so the first row takes focus when bound unless setScrollToPosition or a focus
     * change sets another row.
     */
    private int scrollToPosition;
    

    public AdapterRecordedChannels(Context mContext, ArrayList<RecordedChannel> channels, IChannelsCallback iChannelsCallback) {
        this.mContext = mContext;
        this.channels = channels;
        this.iChannelsCallback = iChannelsCallback;
    }

    /**
     * Only takes effect the next time that row is bound; it neither rebinds nor scrolls by itself.
     */
    public void setScrollToPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    @Override
    public int getItemViewType(int i) {
        // Passes through to the default, so every row shares one view type.
        return super.getItemViewType(i);
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ChannelViewHolder holder;
        // Phones use the phone layout, while tablets, TVs and unknown types use the TV layout.
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                holder = new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_channel_sub_menu_phone, viewGroup, false));
                break;
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                holder = new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_channel_sub_menu_tv, viewGroup, false));
                break;
            default:
                holder = new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_channel_sub_menu_tv, viewGroup, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ChannelViewHolder channelViewHolder, final int i) {
        RecordedChannel channel = channels.get(i);

        channelViewHolder.tv_channel_name_item.setText(channel.getName());

        // Reset to white on every bind because a recycled holder may still carry the tint from a
        // previously focused row.
        channelViewHolder.tv_channel_name_item.setTextColor(Color.WHITE);
        // The number and the star are always hidden in this list.
        channelViewHolder.tv_channel_num_item.setVisibility(View.GONE);
        // fitCenter keeps the whole logo visible instead of cropping it.
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(mContext)
                .load(channel.getImg())
                .apply(requestOptions)
                .into(channelViewHolder.img_channel_image_item);

        channelViewHolder.img_channel_star_item.setVisibility(View.GONE);

        // For example, with scrollToPosition 3, binding row 3 requests focus for it and colors its
        // name colorPrimaryDark, while every other row stays white.
        if (scrollToPosition == i) {
            channelViewHolder.linear_channel_item.requestFocus();
            channelViewHolder.tv_channel_name_item.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimaryDark));
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public String getCurrentView() {
        return currentView;
    }

    public void setCurrentView(String currentView) {
        this.currentView = currentView;
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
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

        ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is set once per holder, but it reads getAdapterPosition when focus
            // changes, so it stays correct after the holder is recycled to another row.
            linear_channel_item.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    scrollToPosition = getAdapterPosition();
                    linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_small_dialog_focused));
                } else {
                    linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
                }
            });
        }

        @OnClick(R.id.linear_channel_item)
        void play() {
            // Skips the tap while the row has no position (-1), for example during removal, so
            // channels.get is never called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            iChannelsCallback.playChannel(channels.get(getAdapterPosition()), getAdapterPosition());
        }

    }

    public interface IChannelsCallback {
        void playChannel(RecordedChannel channel, int position);
    }
}
