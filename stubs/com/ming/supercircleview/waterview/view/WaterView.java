// Stand-in for the maker's view (not served): a plain view.
package com.ming.supercircleview.waterview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaterView extends View {
    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
