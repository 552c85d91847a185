/*
 * Shows a channel's programme guide entries as a RecyclerView list, with one row per EpgListing
 * showing its title, start time and an archive icon. Rows use the phone or TV layout depending on
 * the device type. Focus and clicks on a row are reported to the IEpgListingsCallback supplied by
 * the caller. The adapter tracks the last focused row in scrollToPosition; that row asks for focus
 * again when it is rebound, and callers can read or set the value.
 */
package app.belmeVo.com.ui.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.guide.EpgListing;
import app.belmeVo.com.service.Constants;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterEPG extends RecyclerView.Adapter<AdapterEPG.EpgListingViewHolder> {

    private ArrayList<EpgListing> epgListings;
    private Context mContext;
    /**
     * Index of the row that should take focus when bound; it is updated whenever a row gains
     * focus.
     */
    private int scrollToPosition;
    private int currentIndex;
    private int channelPosition;
    private IEpgListingsCallback iEpgListingsCallback;

    public AdapterEPG(Context pContext, ArrayList<EpgListing> pEpgListings, int scrollToPosition, IEpgListingsCallback iEpgListingsCallback, int channelPosition) {
        this.mContext = pContext;
        this.epgListings = pEpgListings;
        this.scrollToPosition = scrollToPosition;
        this.iEpgListingsCallback = iEpgListingsCallback;
        this.channelPosition = channelPosition;

    }

    public void setScrollToPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public EpgListingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Device type 0 uses the phone layout; every other type uses the TV layout.
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                return new EpgListingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guide_channel_epg_item_phone, parent, false));
            default:
                return new EpgListingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guide_channel_epg_item_tv, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EpgListingViewHolder holder, int position) {
        // The position parameter is captured by the listeners below, so they report the row's
        // index from the time it was bound.
        EpgListing epg = epgListings.get(position);
        holder.epg_name.setText(epg.getTitle());

        // The start timestamp is a string of Unix seconds; a value that is not numeric makes
        // parseLong throw. Multiplying by 1000 gives the milliseconds that Date expects, e.g. "60"
        // becomes 60000 ms.
        long unix_seconds = Long.parseLong(epg.getStartTimestamp());
        Date date = new Date(unix_seconds * 1000L);
        // "hh:mm a" is a 12-hour clock with an AM/PM marker, so a 13:05 start is shown as "01:05
        // PM" in the device's default time zone.
        SimpleDateFormat jdf = new SimpleDateFormat("hh:mm a", new Locale("en"));
        String java_date = jdf.format(date);

        holder.epg_time.setText(java_date);

        // This restores focus to the last focused row when its view is rebound, for example after
        // scrolling or a data refresh.
        if (scrollToPosition == position)
            holder.linear_epg_item.requestFocus();

        // Only entries with has_archive equal to 1 show the archive icon and can be played.
        boolean timeShiftFlag = epg.getHas_archive() == 1;

        if (timeShiftFlag) {
            holder.timeShift.setVisibility(View.VISIBLE);
        } else {
            holder.timeShift.setVisibility(View.GONE);
        }


        holder.linear_epg_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking a row without an archive does nothing.
                if (timeShiftFlag) {
                    iEpgListingsCallback.playEpgListing(epg, position, channelPosition);
                }
            }
        });

        holder.linear_epg_item.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                currentIndex = position;
                scrollToPosition = position;

                // The focused row gets a red border when it cannot be played and the normal guide
                // background when it can; when focus is lost, the row goes back to the plain
                // border.
                if (timeShiftFlag) {
                    holder.linear_epg_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.guide_background));
                } else {
                    holder.linear_epg_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.guide_background_border_red));
                }

                if(epgListings.size()>0) {
                    iEpgListingsCallback.focusEpgListing(epgListings.get(position), position);
                }
            } else {
                holder.linear_epg_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.guide_background_border));
            }
        });
    }

    @Override
    public int getItemCount() {
        return epgListings.size();
    }

    public int getScrollToPosition() {
        return scrollToPosition;
    }

    class EpgListingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_epg_item)
        ConstraintLayout linear_epg_item;
        @BindView(R.id.epg_name)
        TextView epg_name;
        @BindView(R.id.epg_time)
        TextView epg_time;
        @BindView(R.id.timeShift)
        ImageView timeShift;

        EpgListingViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through the generated
            // AdapterEPG$EpgListingViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Lets the screen that hosts the list play a selected programme and react to focus changes;
     * channelPosition is passed through unchanged from the constructor.
     */
    public interface IEpgListingsCallback {
        void playEpgListing(EpgListing pEpgListing, int position, int channelPosition);

        void focusEpgListing(EpgListing focusedEpgData, int position);
    }
}
