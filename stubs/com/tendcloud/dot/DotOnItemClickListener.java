// Stand-in for TalkingData's item click wrapper (not served): hands the click on; null for null.
package com.tendcloud.dot;

import android.widget.AdapterView;

public class DotOnItemClickListener {
    public static AdapterView.OnItemClickListener getDotOnItemClickListener(AdapterView.OnItemClickListener listener) {
        return listener == null ? null : (parent, view, position, id) -> listener.onItemClick(parent, view, position, id);
    }
}
