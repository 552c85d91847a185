/*
 * Shows a dialog that lists the video, audio and subtitle formats a DefaultTrackSelector returns,
 * with one radio group for each type that has any, and applies the user's picks when OK is
 * pressed. createForTrackSelector injects the selector and the dismiss listener, and
 * willHaveContent lets a caller check beforehand whether any section would appear. onCreateDialog
 * builds the views and records each radio change in choices, keyed by track type. apply folds
 * those choices into the selector's Parameters through withSelection. Cancel throws the choices
 * away, and every dismissal is forwarded to the supplied listener.
 */
package app.belmeVo.com.ui.exo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class TrackSelectionDialog extends AppCompatDialogFragment {
    /**
     * TRACK_TYPES and TITLES are parallel arrays, where TITLES[t] is the heading for
     * TRACK_TYPES[t], so both must keep the same length and order.
     */
    private static final int[] TRACK_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};
    private static final String[] TITLES = {"Video", "Audio", "Subtitles"};

    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Maps a track type to the tag of the radio button last checked for it. A type the user never
     * touched has no entry, and apply leaves it as it is.
     */
    private final SparseIntArray choices = new SparseIntArray();

    /**
     * The framework can re-create the fragment through this no-argument constructor. An instance
     * built that way has a null selector, which formats() and apply() treat as offering nothing.
     */
    public TrackSelectionDialog() {
        // Keeps the selector across activity re-creation.
        setRetainInstance(true);
    }

    /** Whether the selector offers any track to choose. */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        // Returns at the first type with a non-empty list, and a null selector yields false.
        for (int trackType : TRACK_TYPES) {
            if (!formats(trackSelector, trackType).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static TrackSelectionDialog createForTrackSelector(
            DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    /**
     * A null selector reads as having no formats, so callers can list formats without checking for
     * null first.
     */
    private static List<Format> formats(DefaultTrackSelector trackSelector, int trackType) {
        return trackSelector == null ? Collections.emptyList() : trackSelector.getCurrentFormats(trackType);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // Converts 16 dp to pixels: at density 2.0 this gives 32 px at the sides and 16 px at the
        // top.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout sections = new LinearLayout(context);
        sections.setOrientation(LinearLayout.VERTICAL);
        sections.setPadding(padding, padding / 2, padding, 0);

        for (int t = 0; t < TRACK_TYPES.length; t++) {
            final int trackType = TRACK_TYPES[t];
            List<Format> formats = formats(trackSelector, trackType);
            // A type with no formats gets neither a heading nor a radio group.
            if (formats.isEmpty()) {
                continue;
            }
            TextView title = new TextView(context);
            title.setText(TITLES[t]);
            sections.addView(title);

            RadioGroup group = new RadioGroup(context);
            // This value is compared against option indexes that start at -1, so -1 checks None
            // and a value outside the list checks nothing.
            int selected = trackSelector.getSelectedIndex(trackType);
            // Index -1 is the extra None option placed first, and 0 to size-1 are the formats, so
            // two formats give three buttons tagged -1, 0 and 1.
            for (int index = -1; index < formats.size(); index++) {
                RadioButton option = new RadioButton(context);
                // Each button needs its own id so that group.check and the findViewById call in
                // the listener can find it.
                option.setId(android.view.View.generateViewId());
                option.setText(index < 0 ? "None" : label(formats.get(index), index));
                // The tag carries the format index that the change listener stores in choices.
                option.setTag(index);
                group.addView(option);
                if (index == selected) {
                    group.check(option.getId());
                }
            }
            // This only records the choice, and nothing reaches the selector until OK calls apply.
            // The group.check calls above run before this listener is set, so the initial
            // selection is never recorded.
            group.setOnCheckedChangeListener((radioGroup, checkedId) ->
                    choices.put(trackType, (Integer) radioGroup.findViewById(checkedId).getTag()));
            sections.addView(group);
        }
        // When no section was added, a message replaces what would otherwise be an empty layout.
        if (sections.getChildCount() == 0) {
            TextView empty = new TextView(context);
            empty.setText("No tracks to choose");
            sections.addView(empty);
        }

        // The ScrollView keeps long track lists reachable on small screens.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(sections);
        return new AlertDialog.Builder(context)
                .setTitle("Tracks")
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> apply())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private static String label(Format format, int index) {
        // Track numbers are one-based for display, so index 0 reads Track 1.
        String label = "Track " + (index + 1);
        // "und" is the ISO 639 code for an undetermined language, so such a track gets no language
        // suffix.
        if (format.language != null && !format.language.equals("und")) {
            label += " - " + new Locale(format.language).getDisplayLanguage();
        }
        return label;
    }

    private void apply() {
        // Returns early when there is no selector or when no radio button changed.
        if (trackSelector == null || choices.size() == 0) {
            return;
        }
        // Each recorded type adds one withSelection call, and the result is set once, so all
        // choices take effect together.
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        for (int i = 0; i < choices.size(); i++) {
            parameters = parameters.withSelection(choices.keyAt(i), choices.valueAt(i));
        }
        trackSelector.setParameters(parameters);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for OK, Cancel and any other dismissal, after the fragment's own handling.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
