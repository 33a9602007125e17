// Stand-in for TalkingData's click wrapper (not served): hands the click on; null for null.
package com.tendcloud.dot;

import android.view.View;

public class DotOnclickListener {
    public static View.OnClickListener getDotOnclickListener(View.OnClickListener listener) {
        return listener == null ? null : v -> listener.onClick(v);
    }
}
