/*
 * Shows a channel's programme listings as RecyclerView rows, each with its title and its start and
 * stop times as 12-hour clock text. Tapping a row whose listing has has_archive equal to 1 hands
 * it to the IEpgListingsCallback to play. Focusing any row recolours its background, records it as
 * the scroll target and reports it to the callback. The scroll target given at construction makes
 * that row request focus when it is bound, so the owner can open the list on a chosen programme.
 */
package app.belmeVo.com.ui.newGuide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
    /**
     * Adapter position whose row requests focus when bound; each focus gain overwrites it with the
     * focused row. -1, or any value outside the list, means no row requests focus.
     */
    private int scrollToPosition;
    private Context mContext;
    private int currentIndex;
    private ArrayList<EpgListing> epgListings;
    private IEpgListingsCallback iEpgListingsCallback;
    /**
     * Passed unchanged as the third argument of every playEpgListing call.
     */
    private int pos;



    public AdapterEPG(Context context, ArrayList<EpgListing> epgListings, int scrollToPosition, IEpgListingsCallback iEpgListingsCallback, int pos) {
        mContext=context;
        this.epgListings = epgListings;
        this.scrollToPosition=scrollToPosition;
        this.iEpgListingsCallback = iEpgListingsCallback;
        this.pos=pos;


    }



    public interface IEpgListingsCallback {
          void playEpgListing(EpgListing epgListing, int position,int pos);
          void focusEpgListing(EpgListing epgListing, int position);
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

        // device types 0, 1 and 2 use the new layout, any other type the older TV layout
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                return new EpgListingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guide_channel_epg_item_tv_new, parent, false));
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                return new EpgListingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guide_channel_epg_item_tv_new, parent, false));
        }
        return new EpgListingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guide_channel_epg_item_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpgListingViewHolder holder, int position) {
        EpgListing epg=epgListings.get(position);

        holder.epg_name.setText(epg.getTitle());
        // Timestamps are strings of epoch seconds; times 1000 gives milliseconds, e.g. 1700000000
        // becomes 1700000000000. A non-numeric value throws NumberFormatException here.
        long seconds = Long.parseLong(epg.getStartTimestamp());
        Date createdAt = new java.util.Date(seconds * 1000);
        // The English locale keeps the AM/PM marker in English; the time uses the device's default
        // time zone, giving text such as 09:05 PM.
        SimpleDateFormat startFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));

        String format = startFormat.format(createdAt);
        holder.epg_time_s.setText(format);
        long stopMillis = Long.parseLong(epg.getStopTimestamp()) * 1000;
        Date date = new Date(stopMillis);
        SimpleDateFormat stopFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
        String dateText = stopFormat.format(date);
        holder.epg_time_e.setText(dateText);
        // Captured for both listeners below, so only listings with has_archive 1 react to a click,
        // and the focus colour depends on it too.
        boolean finalClickable = epg.getHas_archive() == 1;
        holder.linear_epg_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalClickable) iEpgListingsCallback.playEpgListing(epg, position,pos);


            }
        });

        // A focused row with an archive gets guide_background and a focused row without one a red
        // border. A row losing focus goes back to the plain border.
        holder.linear_epg_item.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                currentIndex = position;
                scrollToPosition=position;
                if (finalClickable) {
                    holder.linear_epg_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.guide_background));
                } else {
                    holder.linear_epg_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.guide_background_border_red));
                }

                // Lets the owner show the date of the focused listing; position is the one
                // captured when this row was bound.
                if (epgListings.size() > 0) iEpgListingsCallback.focusEpgListing(epgListings.get(position), position);
            } else {
                holder.linear_epg_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.guide_background_border));

            }
        });

        // Focus changes also write scrollToPosition, so a row scrolled back into view and rebound
        // regains focus if it was the last one focused.
        if(scrollToPosition==position){
            holder.linear_epg_item.requestFocus();
        }
    }


    @Override
    public int getItemCount() {
        return epgListings.size();
    }

    public int getScrollToPosition() {
        return scrollToPosition;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through the generated
     * binding class when the holder is built.
     */
    class EpgListingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_epg_item)
        LinearLayout linear_epg_item;
        @BindView(R.id.epg_name)
        TextView epg_name;
        @BindView(R.id.epg_time_s)
        TextView epg_time_s;
        @BindView(R.id.epg_time_e)
        TextView epg_time_e;

        public EpgListingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
