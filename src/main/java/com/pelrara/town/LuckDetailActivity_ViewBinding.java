/*
 * Connects LuckDetailActivity's annotated fields to views under a given root and wires the back
 * button, then undoes both in unbind. The single-argument constructor uses the activity's window
 * decor view as that root. Each lookup must find a view of the declared type or binding fails, and
 * unbind may run only once, since a second call throws after target has been cleared.
 */
package com.pelrara.town;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrara.town.widget.ScratchCard;
import com.tendcloud.dot.DotOnclickListener;

public class LuckDetailActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    private LuckDetailActivity target;
    private View ivBackView;

    @UiThread
    public LuckDetailActivity_ViewBinding(LuckDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckDetailActivity_ViewBinding(final LuckDetailActivity target, View source) {
        this.target = target;

        target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
        target.tvRewardNumber = Utils.findRequiredViewAsType(source, R.id.tv_reward_number, "field 'tvRewardNumber'", TextView.class);
        target.tvRewardType = Utils.findRequiredViewAsType(source, R.id.tv_reward_type, "field 'tvRewardType'", TextView.class);
        target.ivBackgroup = Utils.findRequiredViewAsType(source, R.id.iv_backgroup, "field 'ivBackgroup'", ImageView.class);
        target.scratchCard = Utils.findRequiredViewAsType(source, R.id.scratchCard, "field 'scratchCard'", ScratchCard.class);
        target.gvCard = Utils.findRequiredViewAsType(source, R.id.gv_card, "field 'gvCard'", GridView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        View view;
        // Only iv_back gets a listener; its view is kept in ivBackView so unbind can detach it
        // later.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        ivBackView = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckDetailActivity target = this.target;
        // Clearing target before the fields makes any later unbind fail fast rather than clear the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReward = null;
        target.tvRewardNumber = null;
        target.tvRewardType = null;
        target.ivBackgroup = null;
        target.scratchCard = null;
        target.gvCard = null;
        target.ivIcon = null;
        target.container = null;

        // The back button's listener, which holds target, is swapped for one built from null, so
        // the view no longer refers to the activity.
        ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        ivBackView = null;
    }
}
