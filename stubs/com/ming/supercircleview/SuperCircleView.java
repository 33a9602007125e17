// Stand-in for the maker's view (not served): a plain view.
package com.ming.supercircleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SuperCircleView extends View {
    public SuperCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
