/*
 * Feeds the channel guide list. Each row shows a channel's name, its icon, a time-shift badge and
 * a nested list of programme listings. Hover, focus and click events go back through
 * IChannelGuidesCallback. The adapter reads the host's list directly, so anything the host adds
 * appears after a notify call. Binding a row calls ChannelHover, which lets the host fetch missing
 * EPG data. Focusing a row stores it in scrollToPosition, so that row takes focus again when it is
 * rebound.
 */
package app.belmeVo.com.ui.guide;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.guide.ChannelGuide;
import app.belmeVo.com.data.model.guide.EpgListing;
import app.belmeVo.com.service.Constants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class AdapterGuide extends RecyclerView.Adapter<AdapterGuide.ChannelGuideViewHolder> {
    private Context mContext;

    private ArrayList<ChannelGuide> channelGuide;
    private IChannelGuidesCallback iChannelGuidesCallback;
    /**
     * The row that should take focus when it is bound. The host sets it, focus changes overwrite
     * it, and getScrollToPosition reads it back.
     */
    private int scrollToPosition;
    private int currentIndex;

    public AdapterGuide(Context mContext, ArrayList<ChannelGuide> channelGuide, int scrollToPosition, IChannelGuidesCallback
            iChannelGuidesCallback) {
        this.mContext = mContext;
        this.channelGuide = channelGuide;
        this.scrollToPosition = scrollToPosition;
        this.iChannelGuidesCallback = iChannelGuidesCallback;
    }

    public void setScrollToPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ChannelGuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Phones get the phone layout; tablets, TVs and any other device type get the TV layout.
        // Both layouts must contain all six ids the holder binds.
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                return new ChannelGuideViewHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.guide_channel_item_phone, parent, false));
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                return new ChannelGuideViewHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.guide_channel_item_tv, parent, false));
            default:
                return new ChannelGuideViewHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.guide_channel_item_tv, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ChannelGuideViewHolder holder, int position) {

        ChannelGuide guide = channelGuide.get(position);
        // The badge shows only when the guide has a URL, because GuideActivity.playChannelGuide
        // starts playback only in that case.
        if (guide.getUrl() != null)
            holder.timeShift.setVisibility(View.VISIBLE);
        else
            holder.timeShift.setVisibility(View.GONE);

        // This runs on every bind, including rebinds caused by notifyDataSetChanged, so the host
        // sees each row as it comes into view. GuideActivity uses it to queue EPG requests.
        iChannelGuidesCallback.ChannelHover(position, guide);
        // The listener captures this bind's position and guide and is replaced on each rebind, so
        // a recycled holder reports the row it currently shows.
        holder.linear_channel_item.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                currentIndex = position;
                scrollToPosition = position;
                holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.guide_background));
                iChannelGuidesCallback.focusChannel(position, guide);
            } else
                holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.guide_background_border));
        });
        if (guide.getEpg() != null) {
            // The nested adapter gets a copy, so it does not share the guide's own listing list.
            ArrayList<EpgListing> epgListings = new ArrayList<>(guide.getEpg().getEpgListings());
            if (epgListings.size() > 0) {
                holder.epg_rv.setVisibility(View.VISIBLE);
                holder.no_information_tv.setVisibility(View.GONE);

                // mContext must be a GuideActivity, or this cast throws. The row position is
                // passed along so playEpgListing can find the channel in the host's list.
                AdapterEPG epg = new AdapterEPG(mContext, epgListings, -1, (GuideActivity) mContext, position);
                holder.epg_rv.setAdapter(epg);
                holder.no_information_tv.setVisibility(View.GONE);
                holder.epg_rv.setVisibility(View.VISIBLE);
                // Scroll to the first listing that started less than two hours ago
                for (EpgListing listing : epgListings) {
                    // Start timestamps are strings of unix seconds, and a non-numeric value throws
                    // here. With a 7,200,000 ms window, a listing that started 1 h ago or starts
                    // later matches, while one that started 3 h ago does not.
                    long unixSeconds = Long.parseLong(listing.getStartTimestamp());
                    Date date = new Date(unixSeconds * 1000L);
                    if (System.currentTimeMillis() - 7200000 < date.getTime()) {
                        // The row layout's RecyclerView must already have a layout manager;
                        // otherwise requireNonNull throws.
                        Objects.requireNonNull(holder.epg_rv.getLayoutManager()).scrollToPosition(epgListings.indexOf(listing));
                        break;
                    }
                }
            } else {
                holder.epg_rv.setVisibility(View.GONE);
                holder.no_information_tv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.epg_rv.setVisibility(View.GONE);
            holder.no_information_tv.setVisibility(View.VISIBLE);
        }
        holder.tv_channel_name.setText(guide.getName());
        // The default icon shows while the channel image loads. DiskCacheStrategy.ALL caches both
        // the source image and the resized one.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Glide.with(mContext).load(guide.getImg())
                .apply(options)
                .into(holder.img_channel);
        // Together with the focus listener, this keeps the selected row focused across full
        // rebinds.
        if (scrollToPosition == position) {
            holder.linear_channel_item.requestFocus();
            Log.e("mmA","how do this");
        }
    }

    @Override
    public int getItemCount() {
        return channelGuide.size();
    }

    public int getScrollToPosition() {
        return scrollToPosition;
    }

    /**
     * The holder is an inner class, so play can read the adapter's list and callback.
     */
    class ChannelGuideViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_channel_item)
        ConstraintLayout linear_channel_item;
        @BindView(R.id.img_channel_image_item)
        ImageView img_channel;
        @BindView(R.id.tv_channel_name_item)
        TextView tv_channel_name;
        @BindView(R.id.epg_rv)
        RecyclerView epg_rv;
        @BindView(R.id.no_information_tv)
        TextView no_information_tv;
        @BindView(R.id.timeShift)
        ImageView timeShift;


        ChannelGuideViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.linear_channel_item)
        void play() {
            // The position is NO_POSITION while a row is being removed or the data is waiting for
            // a layout, so such clicks are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            iChannelGuidesCallback.playChannelGuide(channelGuide.get(getAdapterPosition()), getAdapterPosition());
        }
    }

    public interface IChannelGuidesCallback {
        void playChannelGuide(ChannelGuide guide, int position);

        void focusChannel(int position, ChannelGuide guide);

        void ChannelHover(int position, ChannelGuide guide);
    }
}
