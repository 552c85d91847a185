package app.belmeVo.com.ui.live;

import android.Manifest;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.guide.Epg;
import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.liveChannels.RecordResponse;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;
import app.belmeVo.com.service.Constants;
import app.belmeVo.com.ui.ChooseViewModel;
import app.belmeVo.com.ui.LiveViewModel;
import app.belmeVo.com.ui.exo.TrackSelectionDialog;
import app.belmeVo.com.ui.live.search.AdapterSearch;
import app.belmeVo.com.ui.live.subMenu.AdapterCategories;
import app.belmeVo.com.ui.live.subMenu.AdapterChannels;
import app.belmeVo.com.ui.login.Login;
import app.belmeVo.com.ui.newGuide.NewGuideActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.valdesekamdem.library.mdtoast.MDToast;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

public class LiveZalPlayer extends AppCompatActivity implements Player.EventListener, VideoListener,
        AdapterChannels.IChannelsCallback, AdapterCategories.ICategoriesCallback, AdapterSearch.ISearchCallback,
        IVLCVout.OnNewVideoLayoutListener, MediaPlayer.EventListener {

    /**
     * Date and time patterns. TIME_FORMAT is used by getDateFromTimeStamp for the settings clock
     * and renders 21:05 as "9:05 PM".
     */
    private static final String DATE_FORMAT = "EEE, MMM d, yyyy";
    public static final String TIME_FORMAT = "h:mm a";
    public static final String DATE_TIME_SECONDS_FORMAT = "EEE, d MMM yyyy HH:mm:ss";
    public static final String DATE_TIME_FORMAT = "EEE, d MMM yyyy HH:mm";
    /**
     * Log tag shared by the USB receiver, the surface-size check and the ExoPlayer state and error
     * logs.
     */
    private static final String TAG = "ZalApp";

    /**
     * Values for device_type, which is set once in onCreate. It selects the record label casing
     * and the menu dialog layout and width, and decides whether picking a category switches
     * straight to its channel list.
     */
    public static final String MOBILE = "mobile";
    public static final String TV = "tv";
    /**
     * View-mode values persisted through helper.setViewMode and read back into
     * current_SubMenu_Mode; LIST gives one column and GRID gives several.
     */
    public static final String GRID = "grid";
    public static final String LIST = "list";

    /**
     * Scale-mode values written by the aspect ratio dialog; playExo only changes the ExoPlayer
     * resize mode when STRETCH is stored.
     */
    public static final String ORIGINAL = "original";
    public static final String STRETCH = "stretch";
    /**
     * MOBILE or TV, decided by ZalApp.getDeviceType in onCreate; tablets count as TV.
     */
    public String device_type;

    /**
     * Channel and category layout managers. They are rebuilt by listMode and gridMode whenever the
     * view mode changes, so references to the old managers go stale after a switch.
     */
    private androidx.recyclerview.widget.GridLayoutManager layoutManager, layoutManagerCat;
    LiveViewModel viewModel;
    /**
     * Backing lists for adapterCat and adapter. Some paths refill channels in place with clear and
     * addAll; others replace the reference and build a new AdapterChannels, so an adapter holds
     * whichever list it was built with.
     */
    private ArrayList<LiveCategoryModel> categories = new ArrayList<>();
    private ArrayList<ChannelModel> channels = new ArrayList<>();
    /**
     * Account credentials and server URL read once in onCreate; each play passes them to
     * getChannelStreamUrl to build the stream address.
     */
    private String userName, password, url;
    /**
     * currentChannelIndex is the position of currentChannel inside channels. Up and down zapping
     * in player view moves by this index, so it must be recomputed whenever channels is replaced
     * or refilled.
     */
    private int currentChannelIndex, currentCategoryIndex;
    /**
     * Current UI state, compared against the view-state constants below; "player" is the same
     * value as PLAYER.
     */
    private String currentView = "player";

    /**
     * Category whose channels are listed. Many methods dereference it without a null check, so it
     * must be set before they run; onCategorySuccess sets it on the first category load.
     */
    LiveCategoryModel currentCategory;
    /**
     * Channel that is playing; setAndPlay, the recorder and the banner all read it.
     */
    ChannelModel currentChannel;
    /**
     * Views bound by ButterKnife.bind in onCreate. They are null before that call and come from
     * whichever layout, TV or phone, was set.
     */
    @BindView(R.id.rv_channelsSubMenu)
    RecyclerView rv_channels;
    @BindView(R.id.rv_categorySubMenu)
    RecyclerView rv_categoryS;
    @BindView(R.id.zalPlayerProgressBar)
    ProgressBar progressBar;
    @BindView(R.id.zalPlayerLoadingView)
    FrameLayout zalPlayerLoadingView;
    @BindView(R.id.searchView)
    LinearLayout searchView;
    @BindView(R.id.record_state_icon)
    ImageView recordStateIcon;
    @BindView(R.id.record_state_text)
    TextView recordStateText;
    @BindView(R.id.record_rate_root)
    ConstraintLayout recordRateRootView;
    @BindView(R.id.ijkVideoView)
    IjkVideoView ijkVideoView;
    @BindView(R.id.ijkVideoViewLayout)
    LinearLayout ijkVideoViewLayout;
    @BindView(R.id.video_view)
    SimpleExoPlayerView playerView;
    @BindView(R.id.checkboxReboot)
    CheckBox checkboxReboot;
    @BindView(R.id.checkboxEPG)
    CheckBox checkboxEPG;
    @BindView(R.id.channelNumView)
    FrameLayout channelNumView;
    @BindView(R.id.select_tracks)
    ImageView select_tracks;
    @BindView(R.id.linearAspectRatio)
    LinearLayout linearAspectRatio;
    @BindView(R.id.linearShowEPG)
    LinearLayout linearShowEPG;
    @BindView(R.id.linearClearDisk)
    LinearLayout linearClearDisk;
    @BindView(R.id.linearReboot)
    LinearLayout linearReboot;
    @BindView(R.id.linearRestApp)
    LinearLayout linearRestApp;
    @BindView(R.id.img_left)
    ImageView left;
    @BindView(R.id.img_right)
    ImageView right;

    /**
     * Preferences access for credentials, last channel index, view mode, scale mode, reboot flag
     * and expiration date.
     */
    private PreferencesHelper helper;
    /**
     * Cached view mode, refreshed from preferences when the small dialog opens; switchViewMode
     * toggles away from this value.
     */
    private String current_SubMenu_Mode;
    /**
     * Single progress dialog shared by recording, downloading and the EPG responses, which dismiss
     * it.
     */
    ProgressDialog pDialog;
    UsbManager manager;

    /**
     * Channel banner views filled by ShowChannelsInfo and the EPG now/next row filled by
     * onChannelInfoSuccess.
     */
    @BindView(R.id.channel_info_root)
    ConstraintLayout channel_info_root;
    @BindView(R.id.tv_channel_num)
    TextView tv_channel_num;
    @BindView(R.id.tv_channel_number)
    TextView tv_channel_number;
    @BindView(R.id.tv_channel_name)
    TextView tv_channel_name;
    @BindView(R.id.tv_VideoSize)
    TextView tv_VideoSize;
    @BindView(R.id.channel_info_logo)
    ImageView channel_info_logo;

    @BindView(R.id.info_now_title)
    TextView info_now_title;
    @BindView(R.id.info_next_time)
    TextView info_next_time;
    @BindView(R.id.info_next_title)
    TextView info_next_title;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;

    @BindView(R.id.tv_categoryNameSubMenu)
    TextView tv_CategoryName;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.frame_smallDialog)
    FrameLayout smallDialog;
    @BindView(R.id.frame_SubMenu)
    ConstraintLayout subMenu;
    @BindView(R.id.img_smallDialog_favorite)
    ImageView img_smallDialog_favorite;
    @BindView(R.id.tv_smallDialog_Channel_AddToFavorites)
    TextView tv_smallDialog_Channel_AddToFavorites;
    @BindView(R.id.tv_smallDialog_Channel_Info)
    TextView tv_smallDialog_Channel_Info;
    @BindView(R.id.img_smallDialog_ViewMode)
    ImageView img_smallDialog_ViewMode;
    @BindView(R.id.tv_smallDialog_Channel_ViewMode)
    TextView tv_smallDialog_Channel_ViewMode;
    @BindView(R.id.tv_smallDialog_ChannelName)
    TextView tv_smallDialog_ChannelName;
    @BindView(R.id.linear_smallDialog_Info)
    LinearLayout linear_smallDialog_Info;
    @BindView(R.id.linear_smallDialog_ViewMode)
    LinearLayout linear_smallDialog_ViewMode;
    @BindView(R.id.linear_smallDialog_Favorite)
    LinearLayout linear_smallDialog_Favorite;
    @BindView(R.id.playerActivity)
    CoordinatorLayout playerActivity;
    @BindView(R.id.current_time)
    TextView current_time;
    @BindView(R.id.layout_search_btn)
    LinearLayout layout_search_btn;
    @BindView(R.id.tv_guid)
    ImageView tv_guid;
    @BindView(R.id.epgLoading)
    ProgressBar epgLoading;
    @BindView(R.id.epglayout)
    LinearLayout epglayout;
    /**
     * Settings, customize-settings and help overlays with their icons and labels; each has a
     * matching currentView value.
     */
    @BindView(R.id.settingView)
    RelativeLayout settingView;
    @BindView(R.id.customizeSettingsView)
    ConstraintLayout customizeSettingsView;

    @BindView(R.id.img_setting_settings)
    ImageView settingImage;
    @BindView(R.id.tv_setting_setting)
    TextView settingText;
    @BindView(R.id.tv_message_setting)
    TextView tv_message_setting;
    @BindView(R.id.img_tv_settings)
    ImageView tvImage;
    @BindView(R.id.tv_tv_setting)
    TextView tvText;
    @BindView(R.id.img_exit_settings)
    ImageView exitImage;
    @BindView(R.id.tv_exit_setting)
    TextView exitText;
    @BindView(R.id.img_search_settings)
    ImageView searchImage;
    @BindView(R.id.tv_search_setting)
    TextView searchText;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    /**
     * Built by showSearch from the full channel list; the search text watcher filters through this
     * field.
     */
    private AdapterSearch adapterSearch;

    @BindView(R.id.help_View)
    ConstraintLayout help_View;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.tv_App_Version)
    TextView tv_App_Version;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_password)
    TextView tv_password;
    @BindView(R.id.tv_Date)
    TextView tv_Date;
    @BindView(R.id.tv_OS_Version)
    TextView tv_OS_Version;
    @BindView(R.id.tv_device)
    TextView tv_device;

    /**
     * Possible values of currentView. The literal "track_selector" is used as one more state
     * alongside these; HELP is compared only as a string.
     */
    private static final String PLAYER = "player";
    public static final String SUB_MENU_CAT = "sub_menu_cat";
    public static final String SUB_MENU_CHA = "sub_menu_cha";
    private static final String SMALL_DIALOG = "small_dialog";
    private static final String SEARCH_BTN = "search_btn";
    private static final String SEARCH = "search";
    private static final String TV_GUIDE_BTN = "tv guide";
    private static final String SETTING = "setting";
    private static final String CUSTOMIZE_SETTINGS = "customize_settings";
    private static final String HELP="help5";
    /**
     * Channel the small dialog acts on; hideSmallDialog sets it back to null.
     */
    private ChannelModel currentChannel_SmallDialog;
    private AdapterChannels adapter;
    private AdapterCategories adapterCat;


    /**
     * Becomes true once the first non-empty channel list has started playback; later channel
     * LiveData emissions then only refresh the adapter.
     */
    private boolean isInitialChannelPlayed = false;
    /**
     * Index of the last played channel in the full list from getAllChannelsForChannelNumberSearch,
     * stored in preferences; -1 means none saved.
     */
    private int lastPlayedChannel = -1;
    /**
     * Resolution label such as "1280 x 720 HD", produced by onVideoSizeChanged and passed to the
     * banner.
     */
    private String mVideoSize;
    /**
     * channelInfoTimer hides the banner after 8 s, searchNumInfoTimer commits a typed channel
     * number 3 s after the last digit, and keyOkTimer clears the long-press flag after 3 s.
     */
    CountDownTimer channelInfoTimer, searchNumInfoTimer, keyOkTimer;

    /**
     * Broadcast action for the PendingIntent given to UsbManager.requestPermission, and the filter
     * action usbReceiver listens on.
     */
    private static final String ACTION_USB_PERMISSION =
            "com.android.example.USB_PERMISSION";
    /**
     * Receives the answer to each USB permission request. If permission is granted and the device
     * extra is present, it starts or stops recording through recordFunction; if permission is
     * denied, it shows a toast.
     */
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                    // The default of false makes a missing grant extra count as a denial.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (device != null) {
                            recordFunction();
                        }
                    } else {
                        Log.d(TAG, "permission denied for device " + device);
                        Toast.makeText(LiveZalPlayer.this, "permission denied for USB device ", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    };
    /**
     * Flags reported by the channel adapter through GoRight and GoLeft.
     */
    private boolean goRight, goLeft;
    /**
     * Digits typed so far on the remote. It is reset to "" when a number is committed or once it
     * reaches five digits.
     */
    private String channelNumber = "";
    /**
     * Per-minute clock receiver, created in onStart and unregistered in onStop.
     */
    BroadcastReceiver _broadcastReceiver;
    /**
     * Clock format for current_time; the English locale keeps the AM/PM marker in English.
     */
    private final SimpleDateFormat _sdfWatchTime = new SimpleDateFormat("hh:mm a", new Locale("en"));

    /**
     * Sets up the layout, bindings, observers, adapters, touch handlers, the LibVLC player and its
     * surfaces, focus tints and window flags. The layout must be set before ButterKnife.bind,
     * because the bound views come from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int deviceType = ZalApp.getDeviceType(this);
        switch (deviceType) {
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                device_type = TV;
                setContentView(R.layout.activity_zal_player_tv);
                break;
            case Constants.DEVICE_TYPE_PHONE:
                device_type = MOBILE;
                setContentView(R.layout.activity_zal_player_phone);
                break;
        }
        ButterKnife.bind(this);
        // The phone layout shows the record label in upper case and the TV layout in title case.
        if (device_type.equals(MOBILE)) {
            recordStateText.setText("RECORD");
        } else {
            recordStateText.setText("Record");
        }
        // Forces English resources before any text is read; onResume applies it again.
        changeLocale();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        helper = ZalApp.getPreferencesHelper();
        userName = helper.getUserName();
        password = helper.getPassword();
        url = helper.getUrl();
        // 1 selects VLC, 2 selects ExoPlayer, and any other value selects IjkVideoView in
        // setAndPlay.
        playerType = PreferencesHelper.getPlayerType();
        pDialog = new ProgressDialog(this);
        viewModel = ViewModelProviders.of(this).get(LiveViewModel.class);
        // Each LiveData feeds one handler. Categories arrive first and trigger the "All Channels"
        // load, and the channel result starts the first playback.
        viewModel.getCategoryLiveData().observe(this, categoryList -> onCategoryResponse(categoryList));
        viewModel.getChannelsLiveData().observe(this, channelList -> onChannelResponse(channelList));
        viewModel.getRecordLiveData().observe(this, rate -> onRecordResponse(rate));
        viewModel.getDownloadRecordLiveData().observe(this, responseBody -> onDownLoadDone(responseBody));
        viewModel.getChannelShortInfoLiveData().observe(this, responseBody -> onChannelInfoResponse(responseBody));
        // Both adapters must exist before listMode or gridMode attach them to the RecyclerViews.
        current_SubMenu_Mode = helper.getViewMode();
        adapter = new AdapterChannels(this, channels, currentView, 0, LiveZalPlayer.this);
        adapterCat = new AdapterCategories(this, categories, 0, LiveZalPlayer.this);
        if (current_SubMenu_Mode.equals(LIST)) {
            listMode();
        } else {
            gridMode();
        }

        Fabric.with(this, new Crashlytics());

        // A long tap in player view acts like a long OK press, which opens the guide, unless a
        // recording is running. Outside player view it closes the side menu. The null event is
        // acceptable because the DPAD_CENTER branch of onKeyLongPress never reads it.
        playerActivity.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (currentView.equals(PLAYER)) {
                    if (isRecording) {
                    } else {
                        onKeyLongPress(KeyEvent.KEYCODE_DPAD_CENTER, null);
                    }
                } else {
                    hideSubMenu();
                }
                return true;
            }
        });
        // A tap in player view opens the side menu unless a recording is running; in any other
        // view it closes the menu.
        playerActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentView.equals(PLAYER)) {
                    if (isRecording) {
                    } else {
                        showSubMenu();
                    }
                } else {
                    hideSubMenu();
                }
            }
        });
        // "-vvv" turns on verbose LibVLC logging for this instance.
        final ArrayList<String> args = new ArrayList<>();
        args.add("-vvv");
        mLibVLC = new LibVLC(this, args);
        mMediaPlayer = new MediaPlayer(mLibVLC);
        mVideoSurfaceFrame = findViewById(R.id.video_surface_frame);
        // Both stubs are inflated exactly once here. The subtitles surface is a media overlay with
        // a translucent format, so the video surface underneath shows through it.
        ViewStub stub = findViewById(R.id.surface_stub);
        mVideoSurface = (SurfaceView) stub.inflate();
        mSubtitlesSurface = (SurfaceView) ((ViewStub) findViewById(R.id.subtitles_surface_stub)).inflate();
        mSubtitlesSurface.setZOrderMediaOverlay(true);
        mSubtitlesSurface.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // mVideoView is the view whose layout params updateVideoSurfaces resizes.
        mVideoView = mVideoSurface;
        // VLC events come back to onEvent, which replays the channel on errors.
        mMediaPlayer.setEventListener(this);
        manager = (UsbManager) getSystemService(USB_SERVICE);

        // tint the icons while they are focused
        searchImage.setOnFocusChangeListener((view, hasFocus) -> {

            // Focused icons are tinted colorPrimary and unfocused ones colorGray. API 29 and later
            // use BlendModeColorFilter; older releases use the PorterDuff overload. The same
            // pattern follows for select_tracks and tv_guid.
            int color = hasFocus ? ContextCompat.getColor(this, R.color.colorPrimary) : ContextCompat.getColor(this, R.color.colorGray);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                searchImage.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
            } else {
                searchImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        });

        select_tracks.setOnFocusChangeListener((view, hasFocus) -> {
            int color = hasFocus ? ContextCompat.getColor(this, R.color.colorPrimary) : ContextCompat.getColor(this, R.color.colorGray);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                select_tracks.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
            } else {
                select_tracks.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        });

        tv_guid.setOnFocusChangeListener((view, hasFocus) -> {
            int color = hasFocus ? ContextCompat.getColor(this, R.color.colorPrimary) : ContextCompat.getColor(this, R.color.colorGray);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                tv_guid.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
            } else {
                tv_guid.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        });
        tv_guid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTvGuide();
            }
        });
        // Shows the time immediately; the ACTION_TIME_TICK receiver registered in onStart updates
        // it once a minute after that.
        current_time.setText(_sdfWatchTime.format(new Date()));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Translucent bars plus fullscreen let the video cover the whole screen;
        // onWindowFocusChanged and hideSystemUI apply the immersive flags again later.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Does nothing until a channel has been chosen, because the guide opens on currentChannel.
     */
    private void openTvGuide() {
        if (currentChannel != null) {
            NewGuideActivity.start(this, currentChannel);
        }
    }

    /**
     * Each time the window regains focus, for example after a dialog closes, the fullscreen flags
     * and sticky immersive mode with a hidden navigation bar are applied again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);

        }
    }

    /**
     * Sets the JVM default locale to English and pushes a configuration with that locale into the
     * base context resources, so date formats and resources resolve in English.
     */
    private void changeLocale() {
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Hides the system UI and registers a fresh ACTION_TIME_TICK receiver, which the system sends
     * every minute; onStop unregisters it.
     */
    @Override
    protected void onStart() {

        super.onStart();
        hideSystemUI();
        _broadcastReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
                    current_time.setText(_sdfWatchTime.format(new Date()));
                }
            }
        };
        registerReceiver(_broadcastReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    /**
     * Resumes ExoPlayer if one exists. It then reattaches the VLC output and replays
     * currentChannel, because onStop stopped VLC and detached its views.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }


        changeLocale();
        try {

            // Video goes to the SurfaceView when one exists, with subtitles on the overlay
            // surface; otherwise it goes to mVideoTexture.
            final IVLCVout vlcVout = mMediaPlayer.getVLCVout();
            if (mVideoSurface != null) {
                vlcVout.setVideoView(mVideoSurface);
                if (mSubtitlesSurface != null)
                    vlcVout.setSubtitlesView(mSubtitlesSurface);
            } else
                vlcVout.setVideoView(mVideoTexture);
            // attachViews(this) registers this activity as the OnNewVideoLayoutListener, so
            // onNewVideoLayout receives the video geometry.
            vlcVout.attachViews(this);

            /* Additional surface */
            if (mOnLayoutChangeListener == null) {
                mOnLayoutChangeListener = new View.OnLayoutChangeListener() {
                    private final Runnable mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            updateVideoSurfaces();
                        }
                    };

                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                            // Removing the pending runnable before posting it again merges a burst
                            // of layout changes into one updateVideoSurfaces call on the next
                            // looper pass.
                            mHandler.removeCallbacks(mRunnable);
                            mHandler.post(mRunnable);
                        }
                    }
                };
            }
            mVideoSurfaceFrame.addOnLayoutChangeListener(mOnLayoutChangeListener);

            // Restarts the current channel with whichever engine playerType selects, and shows its
            // banner.
            if (currentChannel != null) {
                setAndPlay(currentChannel.getChannelStreamUrl(url, userName, password));
                ShowChannelsInfo(currentChannel, mVideoSize);
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Tears down in a fixed order: layout listener, VLC stop, VLC view detach, clock receiver,
     * then IjkVideoView. The views are detached here while their surfaces still exist, matching
     * attachViews in onResume.
     */
    @Override
    protected void onStop() {
        if (mOnLayoutChangeListener != null) {
            mVideoSurfaceFrame.removeOnLayoutChangeListener(mOnLayoutChangeListener);
            mOnLayoutChangeListener = null;
        }
        mMediaPlayer.stop();

        mMediaPlayer.getVLCVout().detachViews();
        if (_broadcastReceiver != null) {
            unregisterReceiver(_broadcastReceiver);
        }
        // Without background play enabled, IjkVideoView is stopped and released; with it enabled,
        // the view only enters background mode.
        if (!ijkVideoView.isBackgroundPlayEnabled()) {
            ijkVideoView.stopPlayback();
            ijkVideoView.release(true);
            ijkVideoView.stopBackgroundPlay();
        } else {
            ijkVideoView.enterBackground();
        }

        super.onStop();
    }

    /**
     * Releases the VLC player before the LibVLC instance it was built from, then releases
     * ExoPlayer.
     */
    @Override
    protected void onDestroy() {
        mMediaPlayer.release();
        mLibVLC.release();
        releasePlayer();
        super.onDestroy();

    }

    /**
     * Applies low-profile, fullscreen, sticky immersive and hidden-navigation flags with a stable
     * layout, so the video stays under the hidden bars.
     */
    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();

        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide nav bar
    }


    /**
     * List mode puts both RecyclerViews on one-column grid managers and attaches the current
     * adapters.
     */
    private void listMode() {
        layoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, 1);
        rv_channels.setLayoutManager(layoutManager);
        rv_channels.setHasFixedSize(true);
        rv_channels.setAdapter(adapter);
        layoutManagerCat = new androidx.recyclerview.widget.GridLayoutManager(this, 1);
        rv_categoryS.setLayoutManager(layoutManagerCat);
        rv_categoryS.setHasFixedSize(true);
        rv_categoryS.setAdapter(adapterCat);
        int deviceType = ZalApp.getDeviceType(this);
        switch (deviceType) {
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
            case Constants.DEVICE_TYPE_PHONE:
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                break;
        }
    }

    /**
     * Grid mode gives the channel list 4 columns on TV and tablet and 2 on phone; categories stay
     * in a single column.
     */
    private void gridMode() {
        int deviceType = ZalApp.getDeviceType(this);
        switch (deviceType) {
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                layoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, 4);
                break;
            case Constants.DEVICE_TYPE_PHONE:
                layoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, 2);
                break;
        }
        rv_channels.setLayoutManager(layoutManager);
        rv_channels.setHasFixedSize(true);
        rv_channels.setAdapter(adapter);
        layoutManagerCat = new androidx.recyclerview.widget.GridLayoutManager(this, 1);
        rv_categoryS.setLayoutManager(layoutManagerCat);
        rv_categoryS.setAdapter(adapterCat);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * A null list means the data is still loading, and the loading overlay is shown.
     */
    private void onCategoryResponse(List<LiveCategoryModel> categories) {
        if (categories != null) {
            onCategorySuccess(categories);
        } else {
            onCategoryLoading();
        }
    }

    /**
     * Refills categories in place so adapterCat keeps the same list reference. With at least one
     * category, it always loads the synthetic "All Channels" category rather than the first real
     * one; an empty list keeps the loading view up.
     */
    private void onCategorySuccess(List<LiveCategoryModel> categoryList) {
        categories.clear();
        categories.addAll(categoryList);
        adapterCat.notifyDataSetChanged();
        if (categories.size() > 0) {
            currentCategoryIndex = 1;
            // Synthetic category carrying ChooseViewModel.ALL_CHANNELS_ID; its channels arrive
            // through the channels LiveData and onChannelResponse.
            currentCategory = new LiveCategoryModel(ChooseViewModel.ALL_CHANNELS_ID, "All Channels", 0);
            viewModel.getChannelsByCategoryId(currentCategory.getCategoryId());
            zalPlayerLoadingView.setVisibility(View.GONE);
        } else {
            onChannelLoading();
        }
    }

    private void onCategoryLoading() {
        zalPlayerLoadingView.setVisibility(View.VISIBLE);
    }


    /**
     * A null channel list also means loading.
     */
    private void onChannelResponse(List<ChannelModel> channels) {
        if (channels != null) {
            onChannelSuccess(channels);
        } else {
            onChannelLoading();
        }
    }

    /**
     * On the first non-empty list, it restores and plays the saved channel, or the first channel,
     * and sets isInitialChannelPlayed. Later lists only refresh the adapter; an empty list clears
     * the recycled views.
     */
    private void onChannelSuccess(List<ChannelModel> channelList) {
        zalPlayerLoadingView.setVisibility(View.GONE);
        if (channelList.size() > 0) {
            if (isInitialChannelPlayed) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                channels.clear();
                channels.addAll(channelList);
                // The saved index comes from the full list in saveChannelNumber and is applied
                // directly to this list. The precondition is that both lists hold the same
                // channels in the same order and that the index is below channels.size().
                lastPlayedChannel = helper.getChannelId();
                if (lastPlayedChannel != -1) {
                    Log.i("ZalHdApp", "Last Played Channel " + lastPlayedChannel);
                    currentChannel = channels.get(lastPlayedChannel);
                    currentChannelIndex = lastPlayedChannel;
                    saveChannelNumber(currentChannel);
                    isInitialChannelPlayed = true;

                    // Finds the playing channel's real category; when several categories match,
                    // the last match wins.
                    if (categories.size() > 0) {
                        for (LiveCategoryModel cat : categories) {
                            if (cat.getCategoryId().equals(currentChannel.getCategoryId())) {
                                currentCategory = cat;
                                currentCategoryIndex = categories.indexOf(cat);
                            }
                        }
                    }
                    setAndPlay(currentChannel.getChannelStreamUrl(url, userName, password));

                    // Loads that category's channels off the UI thread, then replaces both the
                    // channels reference and the adapter. indexOf returns -1 when currentChannel
                    // is not in the new list by ChannelModel.equals, so zapping then starts from
                    // -1.
                    new Thread() {
                        @Override
                        public void run() {
                            List<ChannelModel> list = viewModel.getListChannelsByCategoryId(currentCategory.getCategoryId());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    channels = (ArrayList<ChannelModel>) list;
                                    currentChannelIndex = channels.indexOf(currentChannel);
                                    adapter = new AdapterChannels(LiveZalPlayer.this, (ArrayList<ChannelModel>) list, currentView, currentChannelIndex, LiveZalPlayer.this);
                                    rv_channels.setAdapter(adapter);
                                }
                            });
                        }
                    }.start();

                } else {
                    // No saved channel: plays index 0 and saves it.
                    Log.i("ZalHdApp", "First Channel ");
                    currentChannel = channels.get(0);
                    currentChannelIndex = 0;
                    setAndPlay(currentChannel.getChannelStreamUrl(url, userName, password));
                    saveChannelNumber(currentChannel);
                    isInitialChannelPlayed = true;
                }
                // The banner needs currentCategory for its group name, so it is only shown when
                // both are set.
                if (currentChannel != null) {
                    if (currentCategory != null) {
                        ShowChannelsInfo(currentChannel, mVideoSize);
                    }
                }

            }
        } else {
            // Clearing the recycled view pool drops cached item views before refreshing the
            // adapter for the empty result.
            rv_channels.getRecycledViewPool().clear();
            adapter.notifyDataSetChanged();
        }
    }

    // Save Last Played Channel
    private void saveChannelNumber(ChannelModel channel) {
        new Thread() {
            @Override
            public void run() {
                List<ChannelModel> channelModels = viewModel.getAllChannelsForChannelNumberSearch();
                lastPlayedChannel = channelModels.indexOf(channel);
                helper.setChannelId(lastPlayedChannel);
            }
        }.start();
    }

    /**
     * Position of currentCategory in categories, 0 when it is null. It is -1 when the category
     * object is not in the list, such as the synthetic "All Channels" model before a real category
     * replaces it.
     */
    private int getCurrentCategoryPosition() {
        return currentCategory != null ? categories.indexOf(currentCategory) : 0;
    }

    /**
     * Shows the side menu and sets the state to SUB_MENU_CHA before any checks, so key handling
     * switches even with no channel. Outside Favorites it jumps to the playing channel's category,
     * then scrolls both lists to the current category and channel and shows the search and record
     * buttons.
     */
    private void showSubMenu() {
        subMenu.setVisibility(View.VISIBLE);
        currentView = SUB_MENU_CHA;
        if (currentChannel != null) {
            if (!isRecording) {
                String channelCategory = currentChannel.getCategoryId();
                if (!currentCategory.getCategoryId().equals(ChooseViewModel.FAVORITE_ID)) {
                    for (LiveCategoryModel cat : categories) {
                        if (cat.getCategoryId().equals(channelCategory)) {
                            currentCategory = cat;
                            currentCategoryIndex = categories.indexOf(cat);
                        }
                    }
                }

                if (adapter != null) {
                    layoutManagerCat.scrollToPosition(getCurrentCategoryPosition());
                    adapterCat.setScrollToPosition(getCurrentCategoryPosition());
                    adapterCat.notifyDataSetChanged();
                    layoutManager.scrollToPositionWithOffset(currentChannelIndex, 0);
                    adapter.setCurrentView(currentView);
                    adapter.setScrollToPosition(currentChannelIndex);
                    Log.e("medoAA", "n " + currentChannelIndex);
                    adapter.notifyDataSetChanged();
                }
                layout_search_btn.setVisibility(View.VISIBLE);
                recordRateRootView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Closes the side menu and returns to player state; the record and search buttons stay visible
     * while recording. Outside Favorites it reloads the playing channel's category in place, so up
     * and down zapping stays inside that category.
     */
    private void hideSubMenu() {
        subMenu.setVisibility(View.GONE);
        if (!isRecording) {
            recordRateRootView.setVisibility(View.GONE);
            layout_search_btn.setVisibility(View.GONE);
        }
        currentView = PLAYER;
        // Expects currentCategory to be set, which onCategorySuccess does on the first category
        // load.
        if (!currentCategory.getCategoryId().equals(ChooseViewModel.FAVORITE_ID)) {
            if (currentChannel != null) {
                new Thread() {
                    @Override
                    public void run() {
                        List<ChannelModel> list = viewModel.getListChannelsByCategoryId(currentChannel.getCategoryId());
                        if (list.size() > 0) {
                            runOnUiThread(() -> {
                                channels.clear();
                                channels.addAll(list);
                                // Recomputed after the refill because the list contents changed;
                                // -1 if the channel is not found.
                                currentChannelIndex = channels.indexOf(currentChannel);
                                if (adapter != null)
                                    adapter.notifyDataSetChanged();
                            });
                        }
                    }
                }.start();
            }
        }
    }


    private void onChannelLoading() {
        zalPlayerLoadingView.setVisibility(View.VISIBLE);
    }


    /**
     * Adapter callback when a channel is picked. hideSubMenu starts an asynchronous reload, and
     * the index computed here against the current list is recomputed when that reload lands.
     */
    @Override
    public void playChannel(ChannelModel channel, int position) {
        Log.e("medoAA1", currentCategory.getCategoryName());
        currentChannel = channel;
        hideSubMenu();
        // Browsing Favorites keeps the Favorites category current; otherwise currentCategory
        // follows the picked channel.
        if (!currentCategory.getCategoryId().equals(ChooseViewModel.FAVORITE_ID)) {
            for (LiveCategoryModel cat : categories) {
                if (cat.getCategoryId().equals(channel.getCategoryId())) {
                    currentCategory = cat;
                    currentCategoryIndex = categories.indexOf(cat);
                }
            }
        }

        Log.e("medoAA2", currentCategory.getCategoryName());
        currentChannelIndex = channels.indexOf(currentChannel);
        setAndPlay(currentChannel.getChannelStreamUrl(url, userName, password));
        saveChannelNumber(currentChannel);
        if (currentChannel != null) {
            if (currentCategory != null) {
                ShowChannelsInfo(currentChannel, mVideoSize);
            }
        }
    }

    // favorite
    @Override
    public void openSmallDialog(ChannelModel channel, int position) {
        showSmallDialog(channel);
    }

    /**
     * Both callbacks only store the adapter's flags.
     */
    @Override
    public void GoRight(boolean goRight) {
        this.goRight = goRight;
    }

    @Override
    public void GoLeft(boolean goLeft) {
        this.goLeft = goLeft;
    }

    /**
     * Opens the small dialog for one channel and sets the SMALL_DIALOG state. The favorite label
     * depends on getFavorite() == 1, and the view-mode label offers the mode not in use. Focus
     * listeners are reassigned on each call, replacing earlier ones, and focus starts on the Info
     * item.
     */
    private void showSmallDialog(ChannelModel channel) {
        smallDialog.requestFocus();
        currentView = SMALL_DIALOG;
        currentChannel_SmallDialog = channel;
        tv_smallDialog_ChannelName.setText(channel.getName());

        if (currentChannel_SmallDialog.getFavorite() == 1) {
            Glide.with(this).load(R.drawable.un_favorites).into(img_smallDialog_favorite);
            tv_smallDialog_Channel_AddToFavorites.setText("Remove from Favorites");
        } else {
            Glide.with(this).load(R.drawable.favorite).into(img_smallDialog_favorite);
            tv_smallDialog_Channel_AddToFavorites.setText("Add to Favorites");
        }
        current_SubMenu_Mode = helper.getViewMode();
        if (current_SubMenu_Mode.equals(LIST)) {
            Glide.with(this).load(R.drawable.grid).into(img_smallDialog_ViewMode);
            tv_smallDialog_Channel_ViewMode.setText("Switch to grid Mode");
        } else {
            Glide.with(this).load(R.drawable.list).into(img_smallDialog_ViewMode);
            tv_smallDialog_Channel_ViewMode.setText("Switch to List Mode");
        }
        smallDialog.setVisibility(View.VISIBLE);

        linear_smallDialog_Favorite.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                linear_smallDialog_Favorite.setBackground(getResources().getDrawable(R.drawable.item_small_dialog_focused));
            } else {
                linear_smallDialog_Favorite.setBackground(getResources().getDrawable(R.drawable.item_small_dialog_normal));
            }
        });
        linear_smallDialog_Info.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                linear_smallDialog_Info.setBackground(getResources().getDrawable(R.drawable.item_small_dialog_focused));
            } else {
                linear_smallDialog_Info.setBackground(getResources().getDrawable(R.drawable.item_small_dialog_normal));
            }
        });
        linear_smallDialog_ViewMode.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                linear_smallDialog_ViewMode.setBackground(getResources().getDrawable(R.drawable.item_small_dialog_focused));
            } else {
                linear_smallDialog_ViewMode.setBackground(getResources().getDrawable(R.drawable.item_small_dialog_normal));
            }
        });
        linear_smallDialog_Info.requestFocus();
    }

    /**
     * Shows a fixed "No EPG Found" toast for the dialog's channel.
     */
    @OnClick(R.id.linear_smallDialog_Info)
    void showChannelInfo() {
        Toast.makeText(this, "No EPG Found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Toggles the dialog channel's favorite flag through the view model. When a channel is removed
     * while Favorites is listed, it is also dropped from channels so the list updates at once.
     * Both branches close the dialog.
     */
    @OnClick(R.id.linear_smallDialog_Favorite)
    void updateFavoriteState() {
        if (currentChannel_SmallDialog != null) {
            if (currentChannel_SmallDialog.getFavorite() == 1) {
                viewModel.RemoveChannelFromFavorites(currentChannel_SmallDialog);
                if (currentCategory.getCategoryId().equals(ChooseViewModel.FAVORITE_ID)) {
                    channels.remove(currentChannel_SmallDialog);
                }
                adapter.notifyDataSetChanged();
                hideSmallDialog();
            } else {
                viewModel.AddChannelToFavorites(currentChannel_SmallDialog);
                adapter.notifyDataSetChanged();
                hideSmallDialog();
            }
        }
    }

    /**
     * Persists the other view mode and rebuilds the layout managers; showSmallDialog refreshes
     * current_SubMenu_Mode from preferences the next time it opens.
     */
    @OnClick(R.id.linear_smallDialog_ViewMode)
    void switchViewMode() {
        if (current_SubMenu_Mode.equals(LIST)) {
            helper.setViewMode(GRID);
            gridMode();
        } else {
            helper.setViewMode(LIST);
            listMode();
        }
        hideSmallDialog();
    }

    /**
     * Returns to the channel list state, clears the dialog channel and resets the adapter's scroll
     * position to 0.
     */
    private void hideSmallDialog() {
        currentView = SUB_MENU_CHA;
        currentChannel_SmallDialog = null;
        smallDialog.setVisibility(View.GONE);
        adapter.setScrollToPosition(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * Set by a long OK press so the key-up that follows does not also open the side menu. The next
     * OK key-up in player view clears it, and so does the 3 s timer.
     */
    private boolean isOkLongClick = false;

    /**
     * Only reached for key-downs that called startTracking: OK in player view, and 0 while no
     * digits are typed. A long 0 starts the record permission chain; a long OK opens the guide.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
                requestMultiplePermissions();
                return true;

            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                openTvGuide();
                isOkLongClick = true;
                keyOkTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        isOkLongClick = false;
                    }
                }.start();
                return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * In player view a short OK opens the side menu, unless the same press was already handled as
     * a long press. While recording, OK on key-up also enters the permission chain, as onKeyDown
     * does.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (currentView.equals(PLAYER)) {
                    if (isRecording) {
                        requestMultiplePermissions();
                    } else {
                        if (!isOkLongClick) {
                            showSubMenu();
                        }
                        isOkLongClick = false;
                    }
                    return true;
                }
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Dispatches remote keys first by key code and then by currentView. Returning true consumes
     * the key; calling super lets the framework move focus normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (currentView.equals(PLAYER)) {
                    if (isRecording) {
                        requestMultiplePermissions();
                    } else {
                        // startTracking is required for a held OK to produce onKeyLongPress.
                        keyEvent.startTracking();
                    }
                    return true;
                }
                break;

            // MENU opens settings only from player view.
            case KeyEvent.KEYCODE_MENU:
                if (currentView.equals(PLAYER)) {
                    showSettings();
                    return true;
                }
                break;

            // Right moves along the menu header. Example: channel list (0) goes to the guide
            // button (1), then to the track selector (2) when it is visible, then to search; in
            // the category list (3) it opens the channel list; in settings (6) the framework
            // handles it. States that map to -1 swallow the key.
            case KeyEvent.KEYCODE_ALT_RIGHT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                int Index = -1;
                switch (currentView) {
                    case SUB_MENU_CHA:
                        Index = 0;
                        break;
                    case TV_GUIDE_BTN:
                        Index = 1;
                        break;
                    case "track_selector":
                        Index = 2;
                        break;
                    case SUB_MENU_CAT:
                        Index = 3;
                        break;
                    case SETTING:
                        Index = 6;
                        break;
                }

                if (Index == 0) {
                    currentView = TV_GUIDE_BTN;
                    tv_guid.setFocusable(true);
                    tv_guid.requestFocus();
                } else if (Index == 1) {
                    // The track selector is GONE until ExoPlayer reports selectable tracks;
                    // setAndPlay hides it again, so the guide button then goes straight to search.
                    if (select_tracks.getVisibility() == View.GONE) {
                        currentView = SEARCH_BTN;
                        searchImage.setFocusable(true);
                        recordRateRootView.setFocusable(true);
                        searchImage.requestFocus();
                        adapter.setCurrentView(currentView);
                        adapter.notifyDataSetChanged();
                    } else {
                        currentView = "track_selector";
                        select_tracks.setFocusable(true);
                        select_tracks.requestFocus();
                    }
                } else if (Index == 2) {
                    currentView = SEARCH_BTN;
                    searchImage.setFocusable(true);
                    recordRateRootView.setFocusable(true);
                    searchImage.requestFocus();
                    adapter.setCurrentView(currentView);
                    adapter.notifyDataSetChanged();
                    // The track selector is made non-focusable again once focus passes to search.
                    select_tracks.setFocusable(false);
                } else if (Index == 3) {
                    showCategoryChannels(currentCategory, 0);
                } else if (Index == 6) {
                    return super.onKeyDown(keyCode, keyEvent);
                }
                return true;

            // Left walks the header in reverse. Channels go to categories; search goes to the
            // track selector, or to the guide button when the selector is GONE; the track selector
            // goes to the guide button; the guide button returns to the current category's
            // channels with the header buttons made non-focusable.
            case KeyEvent.KEYCODE_ALT_LEFT:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                int viewIndex = -1;
                switch (currentView) {
                    case SUB_MENU_CHA:
                        viewIndex = 0;
                        break;
                    case SEARCH_BTN:
                        viewIndex = 2;
                        break;
                    case "track_selector":
                        viewIndex = 3;
                        break;
                    case TV_GUIDE_BTN:
                        viewIndex = 4;
                        break;
                    case HELP:
                        viewIndex = 7;
                        break;
                    case SETTING:
                        viewIndex = 8;
                        break;
                }
                if (viewIndex == 0) {
                    currentView = SUB_MENU_CAT;
                    rv_channels.setVisibility(View.GONE);
                    rv_categoryS.setVisibility(View.VISIBLE);
                    adapterCat.setCurrentView(currentView);
                    adapterCat.setScrollToPosition(getCurrentCategoryPosition());
                    layoutManagerCat.scrollToPosition(getCurrentCategoryPosition());
                    adapterCat.notifyDataSetChanged();
                    adapter.setCurrentView(currentView);
                    adapter.notifyDataSetChanged();
                } else if (viewIndex == 2) {
                    if (select_tracks.getVisibility() == View.GONE) {
                        currentView = TV_GUIDE_BTN;
                        tv_guid.setFocusable(true);
                        tv_guid.requestFocus();
                    } else {
                        currentView = "track_selector";
                        select_tracks.setFocusable(true);
                        select_tracks.requestFocus();
                    }
                } else if (viewIndex == 3) {
                    currentView = TV_GUIDE_BTN;
                    tv_guid.setFocusable(true);
                    tv_guid.requestFocus();
                } else if (viewIndex == 4) {
                    showCategoryChannels(currentCategory, 0);
                    searchImage.setFocusable(false);
                    select_tracks.setFocusable(false);
                    recordRateRootView.setFocusable(false);
                } else if (viewIndex == 7) {
                    return super.onKeyDown(keyCode, keyEvent);
                } else if (viewIndex == 8) {
                    return super.onKeyDown(keyCode, keyEvent);
                }
                return true;

            // In player view, up zaps to index + 1 inside channels and stops with a toast at the
            // last one. In the lists it wraps: with 10 channels at position 0, up jumps to
            // position 9. Otherwise the framework moves focus.
            case KeyEvent.KEYCODE_DPAD_UP:
                if (currentView.equals(PLAYER)) {
                    if (currentChannelIndex < channels.size() - 1) {
                        currentChannelIndex = currentChannelIndex + 1;
                        currentChannel = channels.get(currentChannelIndex);
                        setAndPlay(currentChannel.getChannelStreamUrl(url, userName, password));
                        saveChannelNumber(currentChannel);
                        ShowChannelsInfo(currentChannel, "");
                    } else {
                        MDToast.makeText(this, "Last Channels in Category", MDToast.LENGTH_LONG, MDToast.TYPE_INFO).show();
                    }
                } else if (currentView.equals(SUB_MENU_CHA)) {
                    if (adapter.getScrollToPosition() == 0) {
                        adapter.setScrollToPosition(channels.size() - 1);
                        layoutManager.scrollToPosition(channels.size() - 1);
                        adapter.notifyDataSetChanged();
                    } else {
                        return super.onKeyDown(keyCode, keyEvent);
                    }
                } else if (currentView.equals(SUB_MENU_CAT)) {
                    Log.e("categories s", String.valueOf(categories.size()));
                    Log.e("categories index", String.valueOf(adapterCat.getCurrentIndex()));
                    if (adapterCat.getCurrentIndex() == 0) {
                        adapterCat.setScrollToPosition(categories.size() - 1);
                        layoutManagerCat.scrollToPosition(categories.size() - 1);
                        adapterCat.notifyDataSetChanged();
                    } else {
                        return super.onKeyDown(keyCode, keyEvent);
                    }

                } else if (currentView.equals(SMALL_DIALOG)) {
                    if (linear_smallDialog_Info.hasFocus()) {
                        return true;
                    } else if (linear_smallDialog_ViewMode.hasFocus()) {
                        return super.onKeyDown(keyCode, keyEvent);
                    } else if (linear_smallDialog_Favorite.hasFocus()) {
                        return super.onKeyDown(keyCode, keyEvent);
                    }
                } else {
                    return super.onKeyDown(keyCode, keyEvent);
                }
                return true;
            // In player view, down zaps to index - 1 and stops with a toast at 0. In the lists it
            // wraps from the last item to position 0; from the view-mode item, the dialog's last
            // item, down is consumed.
            case KeyEvent.KEYCODE_DPAD_DOWN:
                Log.e("channels s", String.valueOf(channels.size()));
                if (currentView.equals(PLAYER)) {
                    if (currentChannelIndex > 0) {
                        currentChannelIndex = currentChannelIndex - 1;
                        currentChannel = channels.get(currentChannelIndex);
                        setAndPlay(currentChannel.getChannelStreamUrl(url, userName, password));
                        saveChannelNumber(currentChannel);
                        ShowChannelsInfo(currentChannel, "");
                    } else {
                        MDToast.makeText(this, "First Channels in Category", MDToast.LENGTH_LONG, MDToast.TYPE_INFO).show();
                    }
                } else if (currentView.equals(SUB_MENU_CHA)) {
                    if (adapter.getScrollToPosition() == channels.size() - 1) {
                        adapter.setScrollToPosition(0);
                        layoutManager.scrollToPosition(0);
                        adapter.notifyDataSetChanged();
                    } else {
                        return super.onKeyDown(keyCode, keyEvent);
                    }
                } else if (currentView.equals(SUB_MENU_CAT)) {
                    if (adapterCat.getCurrentIndex() == categories.size() - 1) {
                        adapterCat.setScrollToPosition(0);
                        layoutManagerCat.scrollToPosition(0);
                        adapterCat.notifyDataSetChanged();
                    } else {
                        return super.onKeyDown(keyCode, keyEvent);
                    }
                } else if (currentView.equals(SMALL_DIALOG)) {
                    if (linear_smallDialog_Info.hasFocus()) {
                        return super.onKeyDown(keyCode, keyEvent);
                    } else if (linear_smallDialog_Favorite.hasFocus()) {
                        return super.onKeyDown(keyCode, keyEvent);
                    }
                } else {
                    return super.onKeyDown(keyCode, keyEvent);
                }
                return true;
            // Back closes the innermost overlay according to currentView; in player view, or in an
            // unlisted state, it performs the normal activity back.
            case KeyEvent.KEYCODE_BACK:
                switch (currentView) {
                    case PLAYER:
                        onBackPressed();
                        break;
                    case SUB_MENU_CHA:
                        currentView = PLAYER;
                        hideSubMenu();
                        break;
                    case SUB_MENU_CAT:
                        currentView = PLAYER;
                        hideSubMenu();
                        break;
                    case SMALL_DIALOG:
                        hideSmallDialog();
                        break;
                    case SEARCH_BTN:
                    case TV_GUIDE_BTN:
                    case "track_selector":
                        currentView = PLAYER;
                        hideSubMenu();
                        break;
                    case SETTING:
                        hideSetting();
                        break;
                    case SEARCH:
                        hideSearch();
                        break;
                    case CUSTOMIZE_SETTINGS:
                        hideCustomizeSettings();
                        break;
                    case HELP:
                        hideHelpView();
                        break;

                    default:
                        onBackPressed();
                        break;
                }
                return true;
            // With no digits typed, 0 is tracked for a long press to record rather than used as a
            // digit, so a typed number never starts with 0; after the first digit, 0 is appended.
            case KeyEvent.KEYCODE_0:
                if (channelNumber.equals("")) {
                    keyEvent.startTracking();
                    if (!isRecording) {
                        Toast.makeText(this, "long press to record", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    channelNumber = channelNumber + "0";
                    writeChannelNumber(channelNumber);
                }
                return true;
            // Each digit is appended and shown; pressing 1 then 2 gives "12", which is committed 3
            // s after the last press.
            case KeyEvent.KEYCODE_1:
                channelNumber = channelNumber + "1";
                writeChannelNumber(channelNumber);
                return true;
            case KeyEvent.KEYCODE_2:
                channelNumber = channelNumber + "2";
                writeChannelNumber(channelNumber);
                return true;
            case KeyEvent.KEYCODE_3:
                channelNumber = channelNumber + "3";
                writeChannelNumber(channelNumber);
                return true;
            case KeyEvent.KEYCODE_4:
                channelNumber = channelNumber + "4";
                writeChannelNumber(channelNumber);
                return true;
            case KeyEvent.KEYCODE_5:
                channelNumber = channelNumber + "5";
                writeChannelNumber(channelNumber);
                return true;
            case KeyEvent.KEYCODE_6:
                channelNumber = channelNumber + "6";
                writeChannelNumber(channelNumber);
                return true;
            case KeyEvent.KEYCODE_7:
                channelNumber = channelNumber + "7";
                writeChannelNumber(channelNumber);
                return true;
            case KeyEvent.KEYCODE_8:
                channelNumber = channelNumber + "8";
                writeChannelNumber(channelNumber);
                return true;
            case KeyEvent.KEYCODE_9:
                channelNumber = channelNumber + "9";
                writeChannelNumber(channelNumber);
                return true;
            default:
                Log.d("OnKey", String.valueOf(keyCode));
                return super.onKeyDown(keyCode, keyEvent);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    private void hideCustomizeSettings() {
        currentView = PLAYER;
        customizeSettingsView.setVisibility(View.GONE);
    }

    /**
     * Closes settings first so only one overlay is visible. The checkbox mirrors the stored reboot
     * flag, where 1 means on.
     */
    private void showCustomizeSettings() {
        hideSetting();
        currentView = CUSTOMIZE_SETTINGS;
        customizeSettingsView.setVisibility(View.VISIBLE);
        linearReboot.requestFocus();

        if (helper.getReboot() == 1) {
            checkboxReboot.setChecked(true);
        } else {
            checkboxReboot.setChecked(false);
        }
    }

    /**
     * Keeps the stored reboot flag (1 or 0) and the checkbox in step.
     */
    @OnClick(R.id.linearReboot)
    void reboot() {
        if (checkboxReboot.isChecked()) {
            helper.setReboot(0);
            checkboxReboot.setChecked(false);
        } else {
            helper.setReboot(1);
            checkboxReboot.setChecked(true);
        }
    }

    @OnClick(R.id.linearShowEPG)
    void showEPG() {

        if (checkboxEPG.isChecked()) {

            checkboxEPG.setChecked(false);
        } else {
            checkboxEPG.setChecked(true);
        }
    }

    /**
     * Deletes the cache directory recursively, the directory itself included. The toast appears
     * whatever deleteDir returns, and exceptions are dropped.
     */
    @OnClick(R.id.linearClearDisk)
    void clearDisk() {
        try {
            deleteDir(getCacheDir());
            Toast.makeText(this, "Disk Cleared", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.linearAspectRatio)

    void showAspectRatio() {
        CreateAlertDialogWithRadioButtonGroup();

    }


    AlertDialog aspectRatioDialog;

    /**
     * Shows two scale choices, preselecting index 0 when ORIGINAL is stored and 1 otherwise.
     * Picking one stores it and closes the dialog; playExo reads it on the next ExoPlayer start.
     */
    public void CreateAlertDialogWithRadioButtonGroup() {

        CharSequence[] ValueArray = new CharSequence[2];

        ValueArray[0] = " Original - Keep original aspect ratio ";
        ValueArray[1] = " Stretch - stretch video to fit display";

        // Creating AlertDialog builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Setting up the title.
        builder.setTitle("Change Aspect Ratio.");

        // Preselect the current scale mode and save the chosen one.
        builder.setSingleChoiceItems(ValueArray, helper.getScaleMode().equals(ORIGINAL) ? 0 : 1, (dialog, item) -> {
            switch (item) {
                case 0:
                    helper.setScaleMode(ORIGINAL);
                    break;

                case 1:
                    helper.setScaleMode(STRETCH);
                    break;

            }

            // Dismiss the alert dialog when RadioButton options is selected.
            aspectRatioDialog.dismiss();

        });

        // Creating alert dialog object from builder.
        aspectRatioDialog = builder.create();

        // Showing the alert dialog on app screen.
        aspectRatioDialog.show();
    }

    @OnClick(R.id.tv_help)
    void showHelp() {
        showHelpView();
    }

    /**
     * Shows the help overlay in the HELP state with account and device details. The expiration
     * date is stored as Unix seconds in a string; Long.parseLong throws on a non-numeric value.
     */
    private void showHelpView() {
        help_View.setVisibility(View.VISIBLE);
        help_View.requestFocus();
        currentView = HELP;
        tv_App_Version      .setText("1.0");
        tv_userName.setText(userName);
        tv_password.setText(password);
        String date=helper.getExpirationDate();
        if (date!=null){
            long timestamp = Long.parseLong(date);
            tv_Date.setText(getDateCurrentTimeZone(timestamp));
        }

        String androidOS =Build.MODEL + " - "+ Build.VERSION.RELEASE;
        tv_OS_Version.setText(androidOS);
        String device=Build.MANUFACTURER;
        tv_device.setText(device);


    }
    /**
     * Multiplies seconds by 1000, adds the default zone's offset at that instant, and formats the
     * result as yyyy-MM-dd HH:mm. Example: 1000 s becomes 1,000,000 ms, and a +02:00 zone adds
     * 7,200,000 ms.
     */
    private String getDateCurrentTimeZone(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getDefault();
        calendar.setTimeInMillis(timestamp * 1000L);
        calendar.add(Calendar.MILLISECOND, tz.getOffset(calendar.getTimeInMillis()));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date currentTimeZone = (Date) calendar.getTime();
        return sdf.format(currentTimeZone);
    }

    /**
     * Returns to customize settings with focus on the help item, so back from help lands one level
     * up rather than in player view.
     */
    private void hideHelpView() {
        help_View.setVisibility(View.GONE);
        currentView = CUSTOMIZE_SETTINGS;
        customizeSettingsView.requestFocus();
        tv_help.requestFocus();
    }

    /**
     * Depth-first delete in which children go before their parent. The first child that fails to
     * delete aborts with false; a null path, or one that is neither a file nor a directory,
     * returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();

        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Clears stored preferences and view model data, then opens Login and finishes this activity
     * so back does not return here.
     */
    @OnClick(R.id.linearRestApp)
    void SignOut() {
        helper.clear();
        viewModel.clear();

        startActivity(new Intent(LiveZalPlayer.this, Login.class));
        finish();
    }

    /**
     * Opens settings in the SETTING state. Each item's focus listener swaps its icon, recolors its
     * label and, on focus, sets the description text. Initial focus goes to the search item, and
     * the clock shows the current time.
     */
    private void showSettings() {
        settingView.requestFocus();
        settingView.setVisibility(View.VISIBLE);
        currentView = SETTING;
        settingImage.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                settingImage.setImageDrawable(getResources().getDrawable(R.drawable.setting_light));
                settingText.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_message_setting.setText("Customize the main App Settings");


            } else {
                settingImage.setImageDrawable(getResources().getDrawable(R.drawable.setting_gray));
                settingText.setTextColor(getResources().getColor(R.color.colorGray));
            }
        });
        tvImage.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                tvImage.setImageDrawable(getResources().getDrawable(R.drawable.tv_light));
                tvText.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_message_setting.setText("Show the Electronic Program Guide");


            } else {
                tvImage.setImageDrawable(getResources().getDrawable(R.drawable.tv_gray));
                tvText.setTextColor(getResources().getColor(R.color.colorGray));
            }
        });
        exitImage.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                exitImage.setImageDrawable(getResources().getDrawable(R.drawable.exit_light));
                exitText.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_message_setting.setText("Exit Application");

            } else {
                exitImage.setImageDrawable(getResources().getDrawable(R.drawable.exit_gray));
                exitText.setTextColor(getResources().getColor(R.color.colorGray));
            }
        });
        searchImage.requestFocus();
        tv_time.setText(getDateFromTimeStamp(TIME_FORMAT));
    }

    /**
     * The argument is a DateFormat pattern, not a timestamp; it formats the current time, such as
     * "h:mm a" giving "9:05 PM".
     */
    private String getDateFromTimeStamp(String formate) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(System.currentTimeMillis());
        return DateFormat.format(formate, calendar).toString();
    }

    /**
     * A click on linearTVGuide finishes this activity.
     */
    @OnClick(R.id.linearTVGuide)
    void exitApp() {
        finish();
    }

    @OnClick(R.id.linearAppSetting)
    void showAppSetting() {
        showCustomizeSettings();
    }

    @OnClick(R.id.linearAppSearch)
    void showAppSearch() {
        showSearch();
    }

    /**
     * Closes the side menu, enters SEARCH and loads every channel on a background thread. The
     * adapter and text watcher are then built on the UI thread. Each call attaches one more
     * TextWatcher, and every watcher filters through the adapterSearch field, which holds the
     * newest adapter.
     */
    private void showSearch() {
        hideSubMenu();
        currentView = SEARCH;
        searchView.setVisibility(View.VISIBLE);
        // load every channel for the search list
        final Thread t = new Thread() {
            @Override
            public void run() {
                List<ChannelModel> list = viewModel.getAllChannelsForChannelNumberSearch();
                allChannelFroSearch.clear();
                allChannelFroSearch.addAll(list);
                runOnUiThread(() -> {
                    rv_search.setLayoutManager(new LinearLayoutManager(LiveZalPlayer.this));
                    adapterSearch = new AdapterSearch(allChannelFroSearch, LiveZalPlayer.this, LiveZalPlayer.this);
                    rv_search.setAdapter(adapterSearch);
                    ed_search.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            adapterSearch.getFilter().filter(s.toString());
                        }
                    });
                });
            }
        };
        t.start();
    }

    /**
     * Clearing the text fires afterTextChanged with "", which runs the filter again on an empty
     * query.
     */
    private void hideSearch() {
        searchView.setVisibility(View.GONE);
        currentView = PLAYER;
        ed_search.setText("");
    }

    /**
     * Closes settings and opens the side menu.
     */
    @OnClick(R.id.btn_showsubmenu)
    void showTvGuide() {
        hideSetting();
        showSubMenu();
    }

    private void hideSetting() {
        settingView.setVisibility(View.GONE);
        currentView = PLAYER;
    }

    /**
     * LibVLC output views and state. mHandler runs updateVideoSurfaces on the UI thread after
     * layout changes.
     */
    private static final boolean ENABLE_SUBTITLES = true;
    private FrameLayout mVideoSurfaceFrame = null;
    private SurfaceView mVideoSurface = null;
    private SurfaceView mSubtitlesSurface = null;
    private TextureView mVideoTexture = null;
    private View mVideoView = null;

    private final Handler mHandler = new Handler();
    private View.OnLayoutChangeListener mOnLayoutChangeListener = null;

    private LibVLC mLibVLC = null;
    private MediaPlayer mMediaPlayer = null;

    /**
     * Video geometry from onNewVideoLayout. While width × height is 0, updateVideoSurfaces fills
     * the screen and lets VLC do the scaling.
     */
    private int mVideoHeight = 0;
    private int mVideoWidth = 0;
    private int mVideoVisibleHeight = 0;
    private int mVideoVisibleWidth = 0;
    private int mVideoSarNum = 0;
    private int mVideoSarDen = 0;

    /**
     * Surface scaling modes
     */
    private enum SurfaceSize {
        SURFACE_BEST_FIT,
        SURFACE_FIT_SCREEN,
        SURFACE_FILL,
        SURFACE_16_9,
        SURFACE_4_3,
        SURFACE_ORIGINAL,
    }

    /**
     * Player Type:
     * 1:vlc
     * 2:Exo
     * otherwise:ijk
     */
    private int playerType = 1;
    /**
     * Static, so every instance shares one scaling mode; SURFACE_FILL stretches to the surface
     * unless it is changed.
     */
    private static SurfaceSize CURRENT_SIZE = SurfaceSize.SURFACE_FILL;

    private static final boolean USE_SURFACE_VIEW = true;

    /**
     * Places the video through VLC's own scale and aspect ratio when the Android views stay full
     * size. Example for FIT_SCREEN: a 1280x720 square-pixel video on 1920x1200 gives ar 1.78 and
     * dar 1.6, so scale = 1200/720 ≈ 1.67. FILL sets the aspect ratio to the display, such as
     * "1920:1200", with scale 0.
     */
    private void changeMediaPlayerLayout(int displayW, int displayH) {
        /* Change the video placement using the MediaPlayer API */
        switch (CURRENT_SIZE) {
            case SURFACE_BEST_FIT:
                mMediaPlayer.setAspectRatio(null);
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_FIT_SCREEN:
            case SURFACE_FILL: {
                Media.VideoTrack vtrack = mMediaPlayer.getCurrentVideoTrack();
                if (vtrack == null)
                    return;
                // Tracks rotated by 90° swap width and height before the ratio is computed.
                final boolean videoSwapped = vtrack.orientation == Media.VideoTrack.Orientation.LeftBottom
                        || vtrack.orientation == Media.VideoTrack.Orientation.RightTop;
                if (CURRENT_SIZE == SurfaceSize.SURFACE_FIT_SCREEN) {
                    int videoW = vtrack.width;
                    int videoH = vtrack.height;

                    if (videoSwapped) {
                        int swap = videoW;
                        videoW = videoH;
                        videoH = swap;
                    }
                    // A non-square sample aspect ratio widens the width with integer math: 720 ×
                    // 32 / 27 = 853.
                    if (vtrack.sarNum != vtrack.sarDen)
                        videoW = videoW * vtrack.sarNum / vtrack.sarDen;

                    float ar = videoW / (float) videoH;
                    float dar = displayW / (float) displayH;

                    float scale;
                    if (dar >= ar)
                        scale = displayW / (float) videoW; /* horizontal */
                    else
                        scale = displayH / (float) videoH; /* vertical */
                    mMediaPlayer.setScale(scale);
                    mMediaPlayer.setAspectRatio(null);
                } else {
                    mMediaPlayer.setScale(0);
                    mMediaPlayer.setAspectRatio(!videoSwapped ? "" + displayW + ":" + displayH
                            : "" + displayH + ":" + displayW);
                }
                break;
            }
            case SURFACE_16_9:
                mMediaPlayer.setAspectRatio("16:9");
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_4_3:
                mMediaPlayer.setAspectRatio("4:3");
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_ORIGINAL:
                mMediaPlayer.setAspectRatio(null);
                mMediaPlayer.setScale(1);
                break;
        }

    }

    /**
     * Sizes the video view and its frame from the window size and the video geometry. A window
     * with zero area is skipped. With unknown video size, both views fill the screen and
     * changeMediaPlayerLayout handles the placement.
     */
    private void updateVideoSurfaces() {
        int sw = getWindow().getDecorView().getWidth();
        int sh = getWindow().getDecorView().getHeight();

        // sanity check
        if (sw * sh == 0) {
            Log.e(TAG, "Invalid surface size");
            return;
        }

        mMediaPlayer.getVLCVout().setWindowSize(sw, sh);

        ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();
        if (mVideoWidth * mVideoHeight == 0) {
            /* Case of OpenGL vouts: handles the placement of the video using MediaPlayer API */
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVideoView.setLayoutParams(lp);
            lp = mVideoSurfaceFrame.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVideoSurfaceFrame.setLayoutParams(lp);
            changeMediaPlayerLayout(sw, sh);
            return;
        }

        // When the view is still MATCH_PARENT on both sides, VLC scaling is reset so the layout
        // params computed below do the placement.
        if (lp.width == lp.height && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            /* We handle the placement of the video using Android View LayoutParams */
            mMediaPlayer.setAspectRatio(null);
            mMediaPlayer.setScale(0);
        }

        double dw = sw, dh = sh;
        final boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Swaps the display sides when the decor size disagrees with the reported orientation, for
        // example a landscape-shaped window while the configuration says portrait.
        if (sw > sh && isPortrait || sw < sh && !isPortrait) {
            dw = sh;
            dh = sw;
        }

        // compute the aspect ratio
        double ar, vw;
        // Equal SAR terms mean square pixels. Otherwise the visible width is stretched; for
        // example, 704 × 12 / 11 = 768.
        if (mVideoSarDen == mVideoSarNum) {
            /* No indication about the density, assuming 1:1 */
            vw = mVideoVisibleWidth;
            ar = (double) mVideoVisibleWidth / (double) mVideoVisibleHeight;
        } else {
            /* Use the specified aspect ratio */
            vw = mVideoVisibleWidth * (double) mVideoSarNum / mVideoSarDen;
            ar = vw / mVideoVisibleHeight;
        }

        // compute the display aspect ratio
        double dar = dw / dh;

        // SURFACE_FILL has no case, so dw and dh stay at the full display size. Example for
        // BEST_FIT: a 1920x1080 display (dar 1.78) with a 4:3 video (ar 1.33) takes the else
        // branch, so dw = 1080 × 1.33 = 1440.
        switch (CURRENT_SIZE) {
            case SURFACE_BEST_FIT:
                if (dar < ar)
                    dh = dw / ar;
                else
                    dw = dh * ar;
                break;
            case SURFACE_FIT_SCREEN:
                if (dar >= ar)
                    dh = dw / ar; /* horizontal */
                else
                    dw = dh * ar; /* vertical */
                break;
            case SURFACE_16_9:
                ar = 16.0 / 9.0;
                if (dar < ar)
                    dh = dw / ar;
                else
                    dw = dh * ar;
                break;
            case SURFACE_4_3:
                ar = 4.0 / 3.0;
                if (dar < ar)
                    dh = dw / ar;
                else
                    dw = dh * ar;
                break;
            case SURFACE_ORIGINAL:
                dh = mVideoVisibleHeight;
                dw = vw;
                break;
        }

        // set display size
        lp.width = (int) Math.ceil(dw * mVideoWidth / mVideoVisibleWidth);
        lp.height = (int) Math.ceil(dh * mVideoHeight / mVideoVisibleHeight);
        mVideoView.setLayoutParams(lp);
        if (mSubtitlesSurface != null)
            mSubtitlesSurface.setLayoutParams(lp);

        // set frame size (crop if necessary)
        lp = mVideoSurfaceFrame.getLayoutParams();
        lp.width = (int) Math.floor(dw);
        lp.height = (int) Math.floor(dh);
        mVideoSurfaceFrame.setLayoutParams(lp);

        mVideoView.invalidate();
        if (mSubtitlesSurface != null)
            mSubtitlesSurface.invalidate();
    }
    //vlc

    @Override
    public void onNewVideoLayout(IVLCVout vlcVout,
                                 int width, int height, int visibleWidth, int visibleHeight,
                                 int sarNum, int sarDen) {
        mVideoWidth = width;
        mVideoHeight = height;
        mVideoVisibleWidth = visibleWidth;
        mVideoVisibleHeight = visibleHeight;
        mVideoSarNum = sarNum;
        mVideoSarDen = sarDen;
        updateVideoSurfaces();
        tv_VideoSize.setVisibility(View.GONE);
        mVideoSize = "";

    }

    /**
     * Parses the URI into a LibVLC Media and hands it to the player; release then drops this
     * method's reference.
     */
    public void setMedia(String uri) {
        final Media media = new Media(mLibVLC, Uri.parse(uri));
        mMediaPlayer.setMedia(media);
        media.release();
    }

    /**
     * Hides the track selector until ExoPlayer reports tracks again, requests short EPG info for
     * currentChannel, and starts the selected engine. Callers must set currentChannel before
     * calling, because the EPG request reads it rather than the URI.
     */
    public void setAndPlay(String uri) {

        select_tracks.setVisibility(View.GONE);
        viewModel.getChannelShortInfo(String.valueOf(currentChannel.getStreamId()));
        if (playerType == 1) {
            playVLC(uri);
        } else if (playerType == 2) {
            playExo(uri);
        } else {
            playIJK(uri);
        }

    }

    // method to play channel
    public void playVLC(String uri) {
        Log.e("MedoP", "vlc");
        setMedia(uri);
        mMediaPlayer.play();
    }

    /**
     * Thin VLC controls; times are in milliseconds, so minus(5000) seeks back 5 seconds.
     */
    public void pause() {
        mMediaPlayer.pause();

    }

    public void stop() {
        mMediaPlayer.stop();

    }

    public void minus(int minus) {
        mMediaPlayer.setTime(mMediaPlayer.getTime() - minus);
    }

    public void plus(int plus) {
        mMediaPlayer.setTime(mMediaPlayer.getTime() + plus);
    }

    public void seekTo(int seek) {
        mMediaPlayer.setTime(seek);
    }

    public long getTime() {
        return mMediaPlayer.getTime();
    }

    /**
     * Restarts the same channel every time VLC reports EncounteredError.
     */
    @Override
    public void onEvent(MediaPlayer.Event event) {
        if (event.type == MediaPlayer.Event.EncounteredError) {
            setAndPlay(currentChannel.getChannelStreamUrl(url, userName, password));
        }
    }

    // Exo

    private void playExo(String uri) {

        Log.e("MedoP", "exo");

        releasePlayer();
        playerView.setVisibility(View.VISIBLE);

        DataSource.Factory dataSourceFactory =  new DefaultDataSourceFactory(this, Util.getUserAgent(this, "yourApplicationName"));

        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(uri));

        TrackSelection.Factory adaptivTackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector.Parameters trackSelectionParameters= new DefaultTrackSelector.ParametersBuilder(this).build();

        trackSelector = new DefaultTrackSelector(this, adaptivTackSelectionFactory);

        trackSelector.setParameters(trackSelectionParameters);

        player = new SimpleExoPlayer.Builder(this,
                new DefaultRenderersFactory(this).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER))
                .setTrackSelector(trackSelector)
                .build();
        playerView.setPlayer(player);
        player.prepare(videoSource);
        player.setPlayWhenReady(true);
        player.addAnalyticsListener(new EventLogger(trackSelector));
        playerView.setUseController(false);
        player.addListener(this);
        player.addVideoListener(this);

        if (helper.getScaleMode().equals(STRETCH)) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        }
    }

    /**
     * Both stay null until ExoPlayer has been used; releasePlayer sets player back to null.
     */
    private DefaultTrackSelector trackSelector;
    private SimpleExoPlayer player;

// when click,show a alert dialog,user can select video/audio

    @OnClick(R.id.select_tracks)
    public void openTrackSelector() {
        TrackSelectionDialog.createForTrackSelector(
                trackSelector, /* onDismissListener= */ dismissedDialog -> hideSubMenu()).show(getSupportFragmentManager(), null);

    }

    private void playExo1(String uri) {

        Log.e("MedoP", "Exo");

        releasePlayer();
        playerView.setVisibility(View.VISIBLE);

        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        playerView.setPlayer(player);
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "CloudinaryExoplayer"));
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        Uri videoUri = Uri.parse(uri);

        ExtractorMediaSource mediaSource = new ExtractorMediaSource(videoUri,
                defaultDataSourceFactory, extractorsFactory, null, null);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        playerView.setUseController(false);
        player.addListener(this);
        player.addVideoListener(this);

        if (helper.getScaleMode().equals(STRETCH)) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        }
    }

    //IJK
    private void playIJK(String uri) {
        Log.e("MedoP", "IJK");
        ijkVideoView.setVideoPath(uri);
        ijkVideoView.start();
        ijkVideoViewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Pauses ExoPlayer while the activity is in the background; onResume sets playWhenReady back
     * to true.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }

    }

    /**
     * Releases the player, detaches this activity's listeners and clears the field, so the next
     * playExo builds a new one.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player.removeListener(this);
            player.removeVideoListener(this);
            player = null;
        }
    }

    /**
     * Player.EventListener callbacks with no behavior in this activity.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int
            reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray
            trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    /**
     * On STATE_READY the track selector button appears when the dialog would have content. It
     * stays non-focusable until right-key navigation makes it focusable.
     */
    @Override
    public void onPlayerStateChanged(boolean
                                             playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_IDLE:
                Log.i(TAG, "playbackState:STATE_IDLE");
                break;
            case Player.STATE_BUFFERING:
                Log.i(TAG, "playbackState:STATE_BUFFERING");
                break;
            case Player.STATE_READY:
                Log.i(TAG, "playbackState:STATE_READY");
                playerView.getSubtitleView();
                if (TrackSelectionDialog.willHaveContent(trackSelector)) {
                    select_tracks.setVisibility(View.VISIBLE);
                    select_tracks.setFocusable(false);
                }
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    /**
     * Logs the error and shows a toast; unlike the VLC path, nothing is replayed.
     */
    @Override
    public void onPlayerError(ExoPlaybackException
                                      error) {
        Log.i(TAG, "error : " + error);
        MDToast.makeText(this, "Something went wrong while loading this channel" + "\n"
                + "please change the channel or try again later.", 3).show();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters
                                                    playbackParameters) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    /**
     * Builds a resolution label with an HD cut at height 720. For example, 1280x720 becomes "1280
     * x 720 HD" and 720x576 becomes "720 x 576 SD". The banner hides the label, so it is made
     * visible afterwards, and the field is cleared so later banner calls pass "".
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

        mVideoSize = "";
        mVideoSize = width + " x " + height;
        if (height >= 720) {
            mVideoSize += " HD";
        } else {
            mVideoSize += " SD";
        }

        ShowChannelsInfo(currentChannel, mVideoSize);
        tv_VideoSize.setVisibility(View.VISIBLE);
        mVideoSize = "";

    }

    /**
     * Fills the channel banner with number, name, logo and group, and hides the resolution label
     * by default. The 8 s hide timer is cancelled and restarted on each call, so the banner stays
     * up 8 s after the last call. currentCategory must be non-null.
     */
    private void ShowChannelsInfo
            (ChannelModel channel, String videoSize) {
        tv_channel_num.setText(channel.getNum() + "");
        tv_channel_name.setText(channel.getName());
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Glide.with(this).load(channel.getStreamIcon()).apply(requestOptions).into(channel_info_logo);
        tv_group_name.setText(currentCategory.getCategoryName());
        tv_VideoSize.setVisibility(View.GONE);
        tv_VideoSize.setText(videoSize);
        channel_info_root.setVisibility(View.VISIBLE);
        if (channelInfoTimer != null) {
            channelInfoTimer.cancel();
        }
        channelInfoTimer = new CountDownTimer(8000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                channel_info_root.setVisibility(View.GONE);
                tv_VideoSize.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * ******************* Recording System ************************************
     */

    private boolean isRecording = false;

    /**
     * Starts the permission chain: storage permissions, then USB permission, then recordFunction.
     */
    @OnClick(R.id.rl_recordButton)
    public void onRecordClicked() {
        requestMultiplePermissions();
    }

    /**
     * Toggles recording. Stopping needs no checks; starting needs writable external storage with
     * enough free space and closes the side menu first.
     */
    private void recordFunction() {
        if (isRecording) {
            //Stop record
            record(0);
        } else {
            //Start record
            if (ZalApp.isExternalStorageWritable()) {
                if (ZalApp.isStorageSizeAvailable()) {
                    hideSubMenu();
                    record(1);
                } else {
                    Toast.makeText(this, "No available space to record.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "No available external storage.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Switches the record button to its stop icon and starts the chronometer at the current
     * elapsed real time.
     */
    public void startRecordInView() {
        recordStateIcon.setImageResource(R.drawable.ic_stop_white_24dp);
        chronometer.setVisibility(View.VISIBLE);
        recordStateText.setVisibility(View.GONE);
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    /**
     * Restores the record icon and label, stops the chronometer and clears isRecording.
     */
    public void stopRecordInView() {
        recordStateIcon.setImageResource(R.drawable.ic_fiber_manual_record);
        chronometer.setVisibility(View.GONE);
        recordStateText.setVisibility(View.VISIBLE);
        chronometer.stop();
        isRecording = false;
    }

    /**
     * Shows progress, then sends the recorder request with the URL-encoded user name and current
     * stream URL. "&action=1" starts a recording; without it the request stops one.
     */
    private void record(int type) {
        showProgressDialog();

        String chanUrl = currentChannel.getChannelStreamUrl(url, userName, password);

        String recorderUrl = "https://recorder.example/zal/process.php?activecode=" + Uri.encode(userName) + "&url=" + Uri.encode(chanUrl);
        if (type == 1) {
            //urlRecord
            viewModel.record(recorderUrl + "&action=1");
        } else {
            viewModel.record(recorderUrl);
        }

    }

    /**
     * Dismisses the progress dialog on each response; the LOADING branch shows it again.
     */
    private void onRecordResponse(Resource<RecordResponse> resourceResponse) {
        if (resourceResponse != null) {
            dismissProgressDialog();
            switch (resourceResponse.status) {
                case LOADING:
                    onRecordLoading();
                    break;
                case SUCCESS:
                    if (resourceResponse.data != null) {
                        onRecordSuccess(resourceResponse.data);
                    }
                    break;
                case ERROR:
                    Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    private void onRecordLoading() {
        showProgressDialog();
    }

    /**
     * A response without a URL means the recording started. A response with a URL means it stopped
     * and a file is ready.
     */
    private void onRecordSuccess(RecordResponse recordResponse) {
        if (recordResponse.getUrl() == null) {
            Toast.makeText(this, "Recording started", Toast.LENGTH_SHORT).show();
            isRecording = true;
            recordRateRootView.setVisibility(View.VISIBLE);
            startRecordInView();
        } else {
            stopRecording(recordResponse);
            stopRecordInView();

        }
    }

    /**
     * Requires status "success" plus both a URL and a file size. It checks free space for that
     * size before asking whether to download.
     */
    private void stopRecording(RecordResponse recordResponse) {
        if (recordResponse.getStatus().equals("success")) {
            String url = recordResponse.getUrl();
            Long fileSize = recordResponse.getFilesize();
            if (url == null || fileSize == null) {
                Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show();
            } else {
                Log.i("Info", "available size: "+String.valueOf(ZalApp.getAvailableSize()));
                if (ZalApp.isStorageSizeSutable(fileSize)) {
                    setAlertDialog(url);
                    Log.i("fileUrl", url);
                } else {
                    Toast.makeText(this, "No available space to save record.", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Yes starts the download through the view model and shows progress; onDownLoadDone finishes
     * the flow. No hides the record panel.
     */
    private void setAlertDialog(String url) {
        new AlertDialog.Builder(this)
                .setTitle("Save Record")
                .setMessage("Are you want to save recorded video ?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.startDownload(url);
                        showProgressDialog();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        recordRateRootView.setVisibility(View.GONE);
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Saves the body under the name of currentChannel at download time, reports the result and
     * hides the record panel and the progress dialog.
     */
    private void onDownLoadDone(ResponseBody body) {
        Log.e("down", "Ok");
        File file = ZalApp.saveRecordedFile(body, currentChannel.getName(), LiveZalPlayer.this);
        Toast.makeText(this, file != null ? "video saved successfully" : "Something went wrong.", Toast.LENGTH_SHORT).show();
        recordRateRootView.setVisibility(View.GONE);
        dismissProgressDialog();
    }

    /*
     * UI
     * */
    public void showProgressDialog() {
        currentChannel.getName();
        pDialog.setIcon(R.drawable.icon);
        pDialog.setMessage("loading..");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    public void dismissProgressDialog() {
        pDialog.dismiss();
    }


    // USB
    private void usbPermission() {
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        for (UsbDevice device : deviceList.values()) {
            PendingIntent mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION), 0);
            IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
            registerReceiver(usbReceiver, filter);
            manager.requestPermission(device, mPermissionIntent);
            Log.e("usb", "found");
        }
        if (deviceList.size() == 0) {
            Log.e("usb", "notfound");
            recordFunction();
        }
    }


    /**
     * Checks both external storage permissions with Dexter and moves on to the USB step only when
     * all are granted. A rationale request continues without extra UI, and onSameThread delivers
     * the callbacks on the calling thread.
     */
    private void requestMultiplePermissions() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            usbPermission();
                        } else {
                            Toast.makeText(LiveZalPlayer.this, "permission required", Toast.LENGTH_SHORT).show();
                        }
                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(getApplicationContext(), "Some Error! ", Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }


    /**
     * Adapter callback for a chosen category. It loads the category's channels off the UI thread,
     * then replaces channels and the adapter with selection 0; currentChannelIndex is left
     * unchanged. On TV it also switches from the category list to the channel list.
     */
    @Override
    public void showCategoryChannels
            (LiveCategoryModel category, int index) {
        Log.e("medoTest", category.getCategoryName());
        currentCategory = category;
        Thread t = new Thread() {

            @Override
            public void run() {
                List<ChannelModel> list = viewModel.getListChannelsByCategoryId(category.getCategoryId());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        channels = (ArrayList<ChannelModel>) list;
                        adapter = new AdapterChannels(LiveZalPlayer.this, channels, currentView, 0, LiveZalPlayer.this);
                        rv_channels.setAdapter(adapter);
                        if (device_type.equals(TV)) {
                            currentView = SUB_MENU_CHA;
                            rv_channels.setVisibility(View.VISIBLE);
                            rv_categoryS.setVisibility(View.GONE);
                            adapterCat.setCurrentView(currentView);
                            adapterCat.setScrollToPosition(getCurrentCategoryPosition());
                            layoutManagerCat.scrollToPosition(getCurrentCategoryPosition());
                            adapterCat.notifyDataSetChanged();
                            adapter.setCurrentView(currentView);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        t.start();
    }


    /**
     * Keeps currentCategory on the focused category, so a right press opens the channels of
     * whatever has focus.
     */
    @Override
    public void CategoryFocused
            (LiveCategoryModel category) {
        this.currentCategory = category;
    }

    /**
     * Plays a channel picked in search. It finds the channel's category, reloads that category off
     * the UI thread, matches the channel by number, then closes search, plays the match, saves it
     * and shows the banner. If no number matches, currentChannel keeps its earlier value.
     */
    @Override
    public void SearchChannelClicked(ChannelModel channel) {
        for (LiveCategoryModel catg : categories) {
            if (catg.getCategoryId().equals(channel.getCategoryId())) {
                currentCategory = catg;
                currentCategoryIndex = categories.indexOf(catg);

            }
        }
        Thread t = new Thread() {
            @Override
            public void run() {
                List<ChannelModel> list = viewModel.getListChannelsByCategoryId(currentCategory.getCategoryId());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (list.size() > 0) {
                            channels.clear();
                            channels.addAll(list);
                            for (ChannelModel ch : channels) {
                                if (ch.getNum() != null) {
                                    if (ch.getNum().equals(channel.getNum())) {
                                        currentChannel = ch;
                                        currentChannelIndex = channels.indexOf(currentChannel);
                                    }
                                }
                            }

                        }
                        if (adapter != null) {
                            layoutManager.scrollToPosition(currentChannelIndex);
                            adapter.setScrollToPosition(currentChannelIndex);
                            adapter.notifyDataSetChanged();
                            hideSearch();
                            setAndPlay(currentChannel.getChannelStreamUrl(url, userName, password));
                            saveChannelNumber(currentChannel);
                            if (currentChannel != null) {
                                if (currentCategory != null) {
                                    ShowChannelsInfo(currentChannel, mVideoSize);
                                }
                            }
                        }

                    }
                });
            }
        };
        t.start();
    }


    /**
     * Full channel list filled by showSearch on a background thread and shared with adapterSearch.
     */
    List<ChannelModel> allChannelFroSearch = new ArrayList<>();

    /**
     * Shows the typed number while it is under 5 digits. The fifth digit hides the overlay and
     * resets the buffer, but the label keeps all five digits. 3 s after the last digit, the label
     * is parsed and looked up; a match is played after loading its category, and a miss shows a
     * toast.
     */
    private void writeChannelNumber(String channelNumber) {
        if (channelNumber.length() < 5) {
            channelNumView.setVisibility(View.VISIBLE);
            tv_channel_number.setText(channelNumber);
        } else {
            channelNumView.setVisibility(View.GONE);
            tv_channel_number.setText(channelNumber);
            this.channelNumber = "";
        }
        if (searchNumInfoTimer != null) {
            searchNumInfoTimer.cancel();
        }
        searchNumInfoTimer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            ChannelModel foundChannel;

            public void onFinish() {
                Thread t = new Thread() {
                    @Override
                    public void run() {
                        // The label only ever holds typed digits, at most five, so the value fits
                        // an int.
                        int searchNumber = Integer.parseInt(tv_channel_number.getText().toString());
                        foundChannel = viewModel.getChannelsForChannelNumberSearch(searchNumber);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                channelNumView.setVisibility(View.GONE);
                                LiveZalPlayer.this.channelNumber = "";
                                // A number of 0 is ignored without a toast.
                                if (searchNumber > 0) {

                                    if (foundChannel != null) {

                                        Thread t = new Thread() {
                                            @Override
                                            public void run() {
                                                List<ChannelModel> list = viewModel.getListChannelsByCategoryId(foundChannel.getCategoryId());
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (list.size() > 0) {
                                                            channels.clear();
                                                            channels.addAll(list);
                                                            for (ChannelModel ch : channels) {
                                                                if (ch.getNum() != null) {
                                                                    if (ch.getNum().equals(foundChannel.getNum())) {

                                                                        currentChannel = ch;
                                                                        currentChannelIndex = channels.indexOf(currentChannel);
                                                                    }
                                                                }
                                                            }
                                                            for (LiveCategoryModel catg : categories) {
                                                                if (catg.getCategoryId().equals(foundChannel.getCategoryId())) {
                                                                    currentCategory = catg;
                                                                    currentCategoryIndex = categories.indexOf(catg);

                                                                }
                                                            }
                                                        }

                                                        // After the refill, the matched channel and its
                                                        // category are current, so playback, saving and the
                                                        // banner all use them.
                                                        if (adapter != null) {
                                                            layoutManager.scrollToPosition(currentChannelIndex);
                                                            adapter.setScrollToPosition(currentChannelIndex);
                                                            adapter.notifyDataSetChanged();
                                                            hideSearch();
                                                            setAndPlay(currentChannel.getChannelStreamUrl(url, userName, password));
                                                            saveChannelNumber(currentChannel);
                                                            if (currentChannel != null) {
                                                                if (currentCategory != null) {
                                                                    ShowChannelsInfo(currentChannel, mVideoSize);

                                                                }
                                                            }
                                                        }

                                                    }
                                                });

                                            }
                                        };
                                        t.start();
                                    } else {
                                        MDToast.makeText(LiveZalPlayer.this, "Channel Not Found", MDToast.LENGTH_SHORT).show();
                                    }

                                }

                            }
                        });
                    }
                };
                t.start();
            }
        }.start();
    }

    /**
     * Dismisses the shared progress dialog on each EPG response. LOADING shows the spinner and
     * hides the EPG row; ERROR only hides the spinner.
     */
    public void onChannelInfoResponse(Resource<Epg> resource) {
        if (resource != null) {
            dismissProgressDialog();
            switch (resource.status) {
                case LOADING:
                    epgLoading.setVisibility(View.VISIBLE);
                    epglayout.setVisibility(View.INVISIBLE);
                    break;
                case SUCCESS:
                    if (resource.data != null) {
                        onChannelInfoSuccess(resource.data);
                    }
                    break;
                case ERROR:
                    epgLoading.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * The first listing fills "now"; the second fills "next" with its start time. With only one
     * listing, the next fields keep the earlier channel's values.
     */
    public void onChannelInfoSuccess(Epg response) {
        if (response.getEpgListings() != null) {
            if (response.getEpgListings().size() > 0) {
                epgLoading.setVisibility(View.GONE);
                epglayout.setVisibility(View.VISIBLE);
                info_now_title.setText(response.getEpgListings().get(0).getTitle());
                if (response.getEpgListings().size() > 1) {
                    info_next_title.setText(response.getEpgListings().get(1).getTitle());
                    info_next_time.setText(response.getEpgListings().get(1).getStart());
                }

            } else {
                epgLoading.setVisibility(View.GONE);
            }
        } else {
            epgLoading.setVisibility(View.GONE);
        }
    }

    // Settings
    private void openMenuDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = null;
        if (device_type.equals(MOBILE)) {
            view = layoutInflater.inflate(R.layout.dialog_menu_phone, null);
        } else {
            view = layoutInflater.inflate(R.layout.dialog_menu_tv, null);
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View finalView = view;
        dialog.setOnShowListener(dialog1 -> {
            LinearLayout linearMovies = finalView.findViewById(R.id.linearMovies);
            LinearLayout linearSeries = finalView.findViewById(R.id.linearSeries);
            LinearLayout linearGuide = finalView.findViewById(R.id.linearGuide);
            LinearLayout linearRecord = finalView.findViewById(R.id.linearRecord);
            linearGuide.requestFocus();
            if (!device_type.equals(MOBILE)) {
                dialog.getWindow().setLayout(getDBof(450), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                dialog.getWindow().setLayout(getDBof(350), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            linearMovies.setOnClickListener(v -> {
            });

            linearSeries.setOnClickListener(v -> {
            });
            linearGuide.setOnClickListener(v -> {
                NewGuideActivity.start(this, currentChannel);
            });
            linearRecord.setOnClickListener(v -> {
                if (isRecording) {
                    //Stop record
                    record(0);
                } else {
                    recordRateRootView.setVisibility(View.VISIBLE);
                    startRecordInView();
                    //Start record
                    record(1);
                }
                dialog.dismiss();
            });
        });
        dialog.show();
    }

    /**
     * Converts dp to pixels with rounding; for example, 450 dp at density 2.0 gives 900.5, which
     * becomes 900.
     */
    private int getDBof(int dp) {
        return (int) ((dp * getResources().getDisplayMetrics().density) + 0.5F);
    }



    /**
     * Category lock callback with no behavior in this activity.
     */
    @Override
    public void LockCategory(LiveCategoryModel category, int index) {

    }
}
