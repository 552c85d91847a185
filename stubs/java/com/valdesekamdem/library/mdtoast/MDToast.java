// Stand-in for MDToast: a small replacement that shows a plain android.widget.Toast with the message (no icon or
// colour). Any duration but LENGTH_LONG shows a short toast.
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.widget.Toast;

public final class MDToast {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    public static final int TYPE_INFO = 0;
    public static final int TYPE_ERROR = 3;

    private final Toast toast;

    private MDToast(Toast toast) {
        this.toast = toast;
    }

    public static MDToast makeText(Context context, String message, int duration) {
        return makeText(context, message, duration, TYPE_INFO);
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        int toastDuration = duration == LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        return new MDToast(Toast.makeText(context, message, toastDuration));
    }

    public void show() {
        toast.show();
    }
}
