/*
 * Runs the guide screen. It loads a category's channels through LiveViewModel, shows them with
 * AdapterGuide, and fetches EPG data one channel at a time as rows are bound. Channel results
 * arrive in onChannelResponse and are appended to channels, the list the adapter shares. The row
 * that matches the requested stream id is scrolled to and marked for focus. ChannelHover queues
 * rows that have no EPG in waitingChannels, and only the head of the queue has a request
 * outstanding. Each error, or each success that carries data, removes the head and requests the
 * next one. Focus and click callbacks from both adapters fill the detail panel or open
 * VodZalPlayer with a recorded or timeshift URL.
 */
package app.belmeVo.com.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.guide.ChannelGuide;
import app.belmeVo.com.data.model.guide.Epg;
import app.belmeVo.com.data.model.guide.EpgListing;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;
import app.belmeVo.com.service.Constants;
import app.belmeVo.com.ui.LiveViewModel;
import app.belmeVo.com.ui.vod.VodZalPlayer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class GuideActivity extends AppCompatActivity implements AdapterGuide.IChannelGuidesCallback, AdapterEPG.IEpgListingsCallback {
    @BindView(R.id.progressLoading)
    ProgressBar progressLoading;
    @BindView(R.id.guide_rv)
    RecyclerView guide_rv;
    @BindView(R.id.epgTitleLayout)
    ConstraintLayout epgTitleLayout;
    @BindView(R.id.epg_title)
    TextView epg_title;
    @BindView(R.id.epg_disc)
    TextView epg_disc;
    @BindView(R.id.epg_date)
    TextView epg_date;
    @BindView(R.id.epg_time)
    TextView epg_time;
    @BindView(R.id.channelName)
    TextView channelName;
    @BindView(R.id.epgLoading)
    ProgressBar epgLoading;

    private PreferencesHelper helper;
    private String url;
    private String userName, password, categoryId;
    /**
     * This is the same list object the adapter reads. Change it only in place and then notify the
     * adapter; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<ChannelGuide> channels = new ArrayList<>();
    /**
     * A first-in, first-out queue of channels waiting for EPG data. Element 0 is the channel whose
     * request is outstanding, and an empty queue means nothing is in flight.
     */
    private ArrayList<ChannelGuide> waitingChannels = new ArrayList<>();
    private AdapterGuide adapterGuide;
    private LiveViewModel viewModel;
    /**
     * The stream id of the channel to focus, taken from the intent; it is 0 when the extra is
     * absent.
     */
    private int channelId;

    /**
     * Both extras are read back in onCreate; a channel id that is absent or null reads there as 0.
     */
    public static void start(Context context, String categoryId, Integer channelId) {
        Intent starter = new Intent(context, GuideActivity.class);
        starter.putExtra("category_id", categoryId);
        starter.putExtra("channel_id", channelId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whichever layout is chosen must provide every id that GuideActivity_ViewBinding looks
        // up.
        switch (ZalApp.getDeviceType(this)) {
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                setContentView(R.layout.activity_guide_tv);
                break;
            case Constants.DEVICE_TYPE_PHONE:
                setContentView(R.layout.activity_guide_phone);
                break;
        }
        ButterKnife.bind(this);
        helper = ZalApp.getPreferencesHelper();
        userName = helper.getUserName();
        password = helper.getPassword();
        url = helper.getUrl();
        viewModel = ViewModelProviders.of(this).get(LiveViewModel.class);
        // LiveData delivers results on the main thread, and only while this activity is at least
        // started.
        viewModel.getChannelsLiveData().observe(this, this::onChannelResponse);
        viewModel.getChannelInfoLiveData().observe(this, this::onChannelInfoResponse);
        // Starting at 0 makes the first row take focus until a matching channel is found.
        adapterGuide = new AdapterGuide(this, channels, 0, this);
        guide_rv.setAdapter(adapterGuide);
        if (getIntent() != null) {
            categoryId = getIntent().getStringExtra("category_id");
            channelId = getIntent().getIntExtra("channel_id", 0);
            viewModel.getChannelsByCategoryId(categoryId);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // onWindowFocusChanged applies these flags again and sets sticky immersive mode, so system
        // bars that appear when focus returns are hidden again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );

        }
    }

    private void onGuideResponse(Resource<List<ChannelGuide>> listResource) {
        if (listResource.data != null) {
            onGuideSuccess(listResource);
            progressLoading.setVisibility(View.GONE);
        } else {
            progressLoading.setVisibility(View.VISIBLE);
        }
    }

    private void onGuideSuccess(Resource<List<ChannelGuide>> listResource) {
        channels.addAll(listResource.data);

        Log.e("MeDOO", String.valueOf(channelId));
        if (channels.size() > 0 && channelId != 0) {
            for (ChannelGuide guide : channels){
                Log.e("MeDOO2", String.valueOf(guide.getStream_id()));
                if (guide.getStream_id() == channelId){
                    int index = channels.indexOf(guide);
                    Objects.requireNonNull(guide_rv.getLayoutManager()).scrollToPosition(index);
                    adapterGuide.setScrollToPosition(index);
                }
            }
        }
        adapterGuide.notifyDataSetChanged();
    }

    /**
     * A null list counts as still loading, so the spinner stays visible.
     */
    private void onChannelResponse(List<ChannelModel> channelList) {
        if (channelList != null) {
            onChannelSuccess(channelList);
            progressLoading.setVisibility(View.GONE);
        } else {
            progressLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Results are appended, so a second response adds rows after the existing ones. index is the
     * channel's position in channelList, so it matches its row in channels only if channels was
     * empty before. For example, after 5 earlier rows, a match at index 2 is really row 7.
     */
    private void onChannelSuccess(List<ChannelModel> channelList) {
        int index = 0;
        int size = channelList.size();
        if (size > 0) {
            for (ChannelModel channel : channelList) {
                channels.add(new ChannelGuide(channel.getName(), channel.getStreamIcon(), null, null, channel.getStreamId()));
                // If several channels have the matching stream id, the last one wins, because each
                // match overwrites the scroll position.
                if (channel.getStreamId() == channelId) {
                    Log.e("MeDOO2", String.valueOf(channel.getStreamId()));
                    index = channelList.indexOf(channel);
                    Objects.requireNonNull(guide_rv.getLayoutManager()).scrollToPosition(index);
                    adapterGuide.setScrollToPosition(index);
                }
            }
        }
        Log.e("MeDOO", String.valueOf(index));
        // A full notify rebinds every row, so the marked row requests focus and every row without
        // EPG reaches ChannelHover.
        adapterGuide.notifyDataSetChanged();
    }

    @Override
    public void playChannelGuide(ChannelGuide channelGuide, int position) {
        String url = channelGuide.getUrl();

        if (url != null) {
            Intent intent = new Intent(this, VodZalPlayer.class);
            intent.putExtra("type", "recorded");
            intent.putExtra("url", url);
            startActivity(intent);
        }

    }

    @Override
    public void playEpgListing(EpgListing epgListing, int position, int channelPosition) {

        // Dates are formatted in the device's default time zone. The stored time difference is
        // added in seconds before the value is converted to milliseconds: a start of 1000 s with a
        // difference of 3600 s gives 4600 s, or 4,600,000 ms.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd:HH:mm", new Locale("en"));
        String unshiftedStart = df.format(new Date(Long.parseLong(epgListing.getStartTimestamp()) * 1000));

        // Start of the timeshift window, shifted by the server's time difference
        String start = df.format(new Date((Long.parseLong(epgListing.getStartTimestamp()) + helper.getTimeDifference()) * 1000));

        // Duration is in whole minutes, rounded down: a start of 0 and a stop of 5430 give 5430 /
        // 60 = 90.
        Long duration = (Long.parseLong(epgListing.getStopTimestamp()) - Long.parseLong(epgListing.getStartTimestamp())) / 60;
        // channelPosition is the row index that AdapterGuide handed to AdapterEPG, so it indexes
        // channels directly.
        int streamId = channels.get(channelPosition).getStream_id();
        String url = helper.getUrl() + "/streaming/timeshift.php?username=" + helper.getUserName() +
                "&password=" + helper.getPassword() + "&stream=" + streamId
                + "&start=" + start + "&duration=" + duration;
        Log.e("ahmed1", unshiftedStart);
        Log.e("ahmed1", epgListing.getStartTimestamp());
        Log.e("ahmed1", String.valueOf(Long.parseLong(epgListing.getStartTimestamp()) + helper.getTimeDifference()));
        Log.e("ahmed2", start);
        Log.e("ahmed2", String.valueOf((Long.parseLong(epgListing.getStartTimestamp()) +28800)));
        if (url != null) {
            Intent intent = new Intent(this, VodZalPlayer.class);
            intent.putExtra("type", "recorded");
            intent.putExtra("url", url);
            startActivity(intent);
        }

    }

    @Override
    public void focusEpgListing(EpgListing epgListing, int position) {
        epg_title.setText(epgListing.getTitle());
        epg_disc.setText(epgListing.getDescription());
        // Lets a long description scroll inside its TextView.
        epg_disc.setMovementMethod(new ScrollingMovementMethod());
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        Date finalDate = null;
        try {
            finalDate = sdfTime.parse(epgListing.getStart());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Time is shown on a 12-hour clock with an AM/PM marker, and the date in the English
        // default style. The panel becomes visible only after both are set.
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
        String formattedTimeDate = timeFormat.format(finalDate);
        epg_time.setText(formattedTimeDate);

        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.DEFAULT, new Locale("en"));
        String formattedDate = dateFormat.format(finalDate);
        epg_date.setText(formattedDate);
        epgTitleLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void focusChannel(int position, ChannelGuide channelGuide) {
        // No listing is focused once a channel row takes focus, so the listing details are hidden.
        epgTitleLayout.setVisibility(View.GONE);
        channelName.setText(channelGuide.getName());
    }

    @Override
    public void ChannelHover(int position, ChannelGuide channelGuide) {
        // Queue channels without EPG; only the first one in the queue is requested right away
        if (channelGuide.getEpg() == null) {
            // Duplicates are found with equals. For example, hovering A requests A, hovering B
            // queues B, and hovering A again adds nothing.
            if (waitingChannels.size() == 0) {
                waitingChannels.add(channelGuide);
                viewModel.getChannelInfo(String.valueOf(channelGuide.getStream_id()));
            } else if (waitingChannels.indexOf(channelGuide) == -1)
                waitingChannels.add(channelGuide);
        }

    }

    public void onChannelInfoResponse(Resource<Epg> epgResource) {
        // LOADING shows the EPG spinner. A SUCCESS with null data changes nothing, and the queue
        // head stays in place.
        switch (epgResource.status) {
            case SUCCESS:
                if (epgResource.data != null) {
                    hideEpgLoading();
                    onChannelInfoSuccess(epgResource.data);
                }
                break;
            case ERROR:
                // The failing channel keeps a null EPG, so ChannelHover queues it again the next
                // time its row is bound.
                hideEpgLoading();

                MDToast.makeText(this, "Error happened", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                if (waitingChannels.size() > 0)
                    waitingChannels.remove(0);
                if (waitingChannels.size() > 0)
                    viewModel.getChannelInfo(String.valueOf(waitingChannels.get(0).getStream_id()));
                break;
            case LOADING:
                epgLoading.setVisibility(View.VISIBLE);
        }
    }

    private void onChannelInfoSuccess(Epg epg) {
        if (waitingChannels.size() > 0 && epg.getEpgListings() != null) {
            int index = channels.indexOf(waitingChannels.get(0));
            // Keep only listings that started within the last two days
            ArrayList<EpgListing> epgListings = new ArrayList<>();
            for (EpgListing listing : epg.getEpgListings()) {
                long unixSeconds = Long.parseLong(listing.getStartTimestamp());
                Date date = new Date(unixSeconds * 1000L);
                // 172,800,000 ms is 48 h, so a listing that started 30 h ago is kept, one that
                // started 50 h ago is dropped, and future ones are kept.
                if (System.currentTimeMillis() - 172800000 < date.getTime())
                    epgListings.add(listing);
            }
            epg.setEpgListings(epgListings);
            channels.get(index).setEpg(epg);
            // Posted so the notify runs on a later loop turn, not inside this callback;
            // RecyclerView rejects adapter changes made while it is computing a layout.
            guide_rv.post(new Runnable() {
                @Override
                public void run() {
                    adapterGuide.notifyDataSetChanged();
                }
            });
        }
        // The head is removed even when the listings were null, so the next queued channel is
        // always requested.
        if (waitingChannels.size() > 0)
            waitingChannels.remove(0);
        if (waitingChannels.size() > 0) {
            viewModel.getChannelInfo(String.valueOf(waitingChannels.get(0).getStream_id()));
        }
        Log.e("ahmedTEE", String.valueOf(System.currentTimeMillis() - 172800000));
    }

    /**
     * Each hideEpgLoading call cancels and restarts this timer, so several responses in a row hide
     * the spinner only once.
     */
    CountDownTimer epgLoadingTimer;

    private void hideEpgLoading() {
        if (epgLoadingTimer != null)
            epgLoadingTimer.cancel();
        // 200 ms after the last response, the spinner hides only if the queue is empty. By then
        // the caller has already removed the head of the queue.
        epgLoadingTimer = new CountDownTimer(200, 100) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (waitingChannels.size() == 0)
                    epgLoading.setVisibility(View.GONE);
            }
        }.start();

    }
}
