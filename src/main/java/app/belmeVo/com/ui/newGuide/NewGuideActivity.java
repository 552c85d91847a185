/*
 * Shows the programme guide for one channel passed in the launching intent: its logo and name at
 * the top, and a list of its recent and upcoming listings. onCreate observes the LiveViewModel's
 * channel-info data and then requests it by stream id. Each Resource update shows the progress
 * bar, shows an error toast, or on success filters the listings and builds an AdapterEPG. As the
 * adapter's callback, the activity shows the focused listing's date, and for a clicked archived
 * listing it opens VodZalPlayer on a timeshift URL built from the stored credentials.
 */
package app.belmeVo.com.ui.newGuide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.guide.Epg;
import app.belmeVo.com.data.model.guide.EpgListing;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;
import app.belmeVo.com.ui.LiveViewModel;
import app.belmeVo.com.ui.vod.VodZalPlayer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NewGuideActivity extends AppCompatActivity implements AdapterEPG.IEpgListingsCallback {
    @BindView(R.id.date)
    TextView date_tv;
    private String userName;
    private String password;
    private String url;
    private PreferencesHelper helper;
    @BindView(R.id.channelLogo)
    ImageView channelLogo;
    @BindView(R.id.channelName)
    TextView channelName;
    @BindView(R.id.epg_rv)
    RecyclerView epg_rv;
    @BindView(R.id.epgLoading)
    ProgressBar epgLoading;
    private LiveViewModel viewModel;
    ChannelModel channelModel;

    /**
     * Stores the channel under the extra key "channel", which onCreate reads back as a Parcelable.
     */
    public static void start(Context context, ChannelModel channelModel) {
        Intent starter = new Intent(context, NewGuideActivity.class);
        starter.putExtra("channel", channelModel);
        context.startActivity(starter);
    }
      @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_guide);
        ButterKnife.bind(this);
        viewModel = ViewModelProviders.of(this).get(LiveViewModel.class);
        helper = ZalApp.getPreferencesHelper();
        userName = helper.getUserName();
        password = helper.getPassword();
        // The channel extra must be present, because the lines below use channelModel without a
        // null check.
        if (getIntent() != null) {
            channelModel = getIntent().getParcelableExtra("channel");
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(this)
                    .load(channelModel.getStreamIcon())
                    .apply(options)
                    .into(channelLogo);
            channelName.setText(channelModel.getName());
            // The observer is bound to this activity's lifecycle, so updates reach
            // onChannelInfoResponse only while the activity is active.
            viewModel.getChannelInfoLiveData().observe(this, this::onChannelInfoResponse);
              viewModel.getChannelInfo(String.valueOf(channelModel.getStreamId()));

        }

    }
    public void onChannelInfoResponse(Resource<Epg> resource) {

        switch (resource.status) {
            case SUCCESS: {
                // A SUCCESS with null data leaves the progress bar visible and sets no adapter.
                if (resource.data != null) {
                    hideEpgLoading();
                    onChannelInfoSuccess(resource.data);
                }

                break;
            }
            case ERROR: {
                hideEpgLoading();
                MDToast.makeText(this, "Error happened", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();

                break;
            }
            case LOADING: {
                epgLoading.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
    private void onChannelInfoSuccess(Epg data) {
        // Stays -1 when no kept listing started within the last two hours, so no row is given
        // focus.
        int scrollToPos=-1;
        ArrayList<EpgListing> listings = new ArrayList<>();
        // keep only listings that started within the last two days
        for (EpgListing listing : data.getEpgListings()) {
            long seconds = Long.parseLong(listing.getStartTimestamp());
            Date createdAt = new java.util.Date(seconds * 1000);
            // 172800000 ms is 48 hours. At now = 1,000,000,000,000 ms the cutoff is
            // 999,827,200,000, so a start at 999,900,000,000 is kept and one at 999,800,000,000 is
            // dropped.
            if ((System.currentTimeMillis() - 172800000) < createdAt.getTime())
                listings.add(listing);
        }
        data.setEpgListings(listings);

        // scroll to the first listing that started less than two hours ago
        for (EpgListing listing : listings) {
            long seconds = Long.parseLong(listing.getStartTimestamp());
            Date createdAt = new java.util.Date(seconds * 1000);

            // 7200000 ms is two hours; the first listing in list order that starts after now minus
            // two hours wins, and later ones are not checked.
            if ((System.currentTimeMillis() - 7200000) < createdAt.getTime()) {
                scrollToPos = listings.indexOf(listing);
                break;
            }
        }

        // scrollToPos serves both as the row to focus and as the pos value echoed back in
        // playEpgListing.
        AdapterEPG adapterEPG = new AdapterEPG(NewGuideActivity.this,listings,scrollToPos,this,scrollToPos);
        epg_rv.setAdapter(adapterEPG);
        // Relies on epg_rv already having a layout manager, since none is set in this class.
        epg_rv.getLayoutManager().scrollToPosition(scrollToPos);
        Log.e("devTEE",String.valueOf(scrollToPos));
    }

    private void hideEpgLoading() {
        epgLoading.setVisibility(View.GONE);
    }

    @Override
    public void playEpgListing(EpgListing epgListing, int position, int pos) {
        // Timestamps are epoch seconds; the stored time difference is added in seconds before
        // conversion to milliseconds. The duration is whole minutes, e.g. start 1700000000 and
        // stop 1700003600 give 60. Start text is yyyy-MM-dd:HH:mm in the device's default time
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH:mm", new Locale("en"));
        String from=format.format(new Date((Long.parseLong(epgListing.getStartTimestamp()) ) * 1000));
        String shiftedFrom=format.format(new Date((Long.parseLong(epgListing.getStartTimestamp()) +helper.getTimeDifference()) * 1000));
        Long time =(Long.parseLong(epgListing.getStopTimestamp())-Long.parseLong(epgListing.getStartTimestamp()))/60;
        int streamId=
                this.channelModel.getStreamId();
        // The user name and password from the preferences helper go into the URL as plain query
        // parameters.
        String path = helper.getUrl() + "/streaming/timeshift.php?username=" + helper.getUserName() + "&password=" + helper.getPassword() + "&stream=" + streamId + "&start=" + shiftedFrom+"&duration="+ time;
        Log.e("dev1",from);
        Log.e("dev1",epgListing.getStartTimestamp());
        Log.e("dev1",String.valueOf((Long.parseLong(epgListing.getStartTimestamp()) +helper.getTimeDifference())));
        Log.e("dev2",shiftedFrom);
        Log.e("dev2",String.valueOf(Long.parseLong(epgListing.getStartTimestamp())+28800));
        if(path!=null) {
            Intent intent = new Intent(NewGuideActivity.this, VodZalPlayer.class);
            // The player gets the timeshift URL under "url" and the marker "recorded" under
            // "type".
            intent.putExtra("type", "recorded");
            intent.putExtra("url", path);
            startActivity(intent);
        }
    }

    @Override
    public void focusEpgListing(EpgListing epgListing, int position) {
        // Reads the listing's start text in the pattern yyyy-MM-dd hh:mm:ss using the default time
        // zone, then shows its day as day, full month name and year. On a parse failure only the
        // stack trace is printed and startDate stays null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", new Locale("en"));
        Date startDate = null;
        try {
            startDate = format.parse(epgListing.getStart());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("en"));
        String date = dateFormat.format(startDate);
        date_tv.setText(date);
        date_tv.setVisibility(View.VISIBLE);


    }

}
