// Stand-in for ExoPlayer 2's DefaultTrackSelector: selects nothing for real. It keeps the Parameters it is given and
// the media source of its player's last prepare(), and lists the tracks that media offers: a side-loaded subtitle
// (SingleSampleMediaSource) offers its Format; a stream (ProgressiveMediaSource, ExtractorMediaSource) offers one
// video and one audio track of unknown kind, since nothing is probed; a MergingMediaSource offers its sources' tracks.
// Parameters hold, per track type, the index of the chosen track (or -1: off) set by the TrackSelectionDialog.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class DefaultTrackSelector {
    private static final Format STREAM_VIDEO = new Format("video", "video/x-unknown", C.SELECTION_FLAG_DEFAULT, null);
    private static final Format STREAM_AUDIO = new Format("audio", "audio/x-unknown", C.SELECTION_FLAG_DEFAULT, null);

    private Parameters parameters = new Parameters(new TreeMap<>());
    private MediaSource currentMedia;

    public DefaultTrackSelector(Context context, TrackSelection.Factory trackSelectionFactory) {
    }

    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }

    public void setParameters(Parameters parameters) {
        this.parameters = Objects.requireNonNull(parameters);
    }

    public Parameters getParameters() {
        return parameters;
    }

    /** Called by the stand-in SimpleExoPlayer: the media it was prepared with, or null once released. */
    public void setCurrentMedia(MediaSource mediaSource) {
        this.currentMedia = mediaSource;
    }

    /** The tracks of one type (C.TRACK_TYPE_VIDEO, _AUDIO, _TEXT) that the current media offers, in order. */
    public List<Format> getCurrentFormats(int trackType) {
        List<Format> all = new ArrayList<>();
        collect(currentMedia, all);
        List<Format> ofType = new ArrayList<>();
        for (Format format : all) {
            if (trackTypeOf(format) == trackType) {
                ofType.add(format);
            }
        }
        return Collections.unmodifiableList(ofType);
    }

    /**
     * The index in getCurrentFormats(trackType) of the track that plays, or -1 for none: the choice in the
     * Parameters when there is one, otherwise the first default-flagged track, otherwise the first video or
     * audio track (text stays off).
     */
    public int getSelectedIndex(int trackType) {
        List<Format> formats = getCurrentFormats(trackType);
        Integer chosen = parameters.selections.get(trackType);
        if (chosen != null && chosen < formats.size()) {
            return chosen;
        }
        for (int i = 0; i < formats.size(); i++) {
            if ((formats.get(i).selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0) {
                return i;
            }
        }
        return formats.isEmpty() || trackType == C.TRACK_TYPE_TEXT ? -1 : 0;
    }

    private static void collect(MediaSource source, List<Format> out) {
        if (source instanceof MergingMediaSource) {
            for (MediaSource child : ((MergingMediaSource) source).getMediaSources()) {
                collect(child, out);
            }
        } else if (source instanceof SingleSampleMediaSource) {
            out.add(((SingleSampleMediaSource) source).getFormat());
        } else if (source instanceof ProgressiveMediaSource || source instanceof ExtractorMediaSource) {
            out.add(STREAM_VIDEO);
            out.add(STREAM_AUDIO);
        }
    }

    private static int trackTypeOf(Format format) {
        String mime = format.sampleMimeType == null ? "" : format.sampleMimeType;
        if (mime.startsWith("video/")) {
            return C.TRACK_TYPE_VIDEO;
        }
        if (mime.startsWith("audio/")) {
            return C.TRACK_TYPE_AUDIO;
        }
        return C.TRACK_TYPE_TEXT;
    }

    /** The chosen track per track type; parcelable, as PlayerExo saves it in its instance state. */
    public static final class Parameters implements Parcelable {
        private final Map<Integer, Integer> selections;

        private Parameters(Map<Integer, Integer> selections) {
            this.selections = selections;
        }

        /** A copy choosing track {@code index} (-1: none) of {@code trackType}. */
        public Parameters withSelection(int trackType, int index) {
            Map<Integer, Integer> copy = new TreeMap<>(selections);
            copy.put(trackType, index);
            return new Parameters(copy);
        }

        /** The chosen index for the type, or null when nothing was chosen (the default applies). */
        public Integer getSelection(int trackType) {
            return selections.get(trackType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(selections.size());
            for (Map.Entry<Integer, Integer> entry : selections.entrySet()) {
                dest.writeInt(entry.getKey());
                dest.writeInt(entry.getValue());
            }
        }

        public static final Creator<Parameters> CREATOR = new Creator<Parameters>() {
            @Override
            public Parameters createFromParcel(Parcel in) {
                Map<Integer, Integer> selections = new TreeMap<>();
                for (int n = in.readInt(); n > 0; n--) {
                    selections.put(in.readInt(), in.readInt());
                }
                return new Parameters(selections);
            }

            @Override
            public Parameters[] newArray(int size) {
                return new Parameters[size];
            }
        };
    }

    public static final class ParametersBuilder {
        public ParametersBuilder(Context context) {
        }

        public Parameters build() {
            return new Parameters(new TreeMap<>());
        }
    }
}
