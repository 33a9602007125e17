/*
 * Connects a WalkFragment to the views inside a given root view and later releases them. The
 * constructor looks up each required view by resource id and stores it in the fragment's fields.
 * It also attaches listeners that forward clicks, item clicks and touches to fragment methods.
 * Views that carry listeners are also kept in this object's own fields, so unbind can reset those
 * listeners after clearing the fragment's references. The constructor runs first on the UI thread,
 * and unbind succeeds only once; a second call throws.
 */
package com.pelrara.town.main;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrara.town.R;
import com.pelrara.town.widget.NoScrollGridView;
import com.ming.supercircleview.DashboardView;
import com.ming.supercircleview.SuperCircleView;
import com.ming.supercircleview.waterview.view.WaterView;
import com.robinhood.ticker.TickerView;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;

public class WalkFragment_ViewBinding implements Unbinder {

  // Marker field added by the TalkingData codeless plugin
  int _talking_data_codeless_plugin_modified;

  /**
   * The fragment that receives the views. unbind sets it to null, which is how a repeated unbind
   * call is detected.
   */
  private WalkFragment target;

  /**
   * Kept only so unbind can reset the listener attached to this view.
   */
  private View ivChangeIconView;

  private View gvRedEnvelopesView;

  private View scrollViewView;

  private View lvCardView;

  /**
   * ln_icon and ln_money have no fragment field, so these references are the only handle on them.
   */
  private View lnIconView;

  private View lnMoneyView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public WalkFragment_ViewBinding(final WalkFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so a layout missing any of these views cannot be bound at all.
    target.tvStepNumber = Utils.findRequiredViewAsType(source, R.id.tv_step_number, "field 'tvStepNumber'", TickerView.class);
    target.tvTvIcon = Utils.findRequiredViewAsType(source, R.id.tv_tv_icon, "field 'tvTvIcon'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.adGeneral = Utils.findRequiredViewAsType(source, R.id.ad_general, "field 'adGeneral'", FrameLayout.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_change_icon, "field 'ivChangeIcon' and method 'changeIcon'");
    target.ivChangeIcon = Utils.castView(view, R.id.iv_change_icon, "field 'ivChangeIcon'", TextView.class);
    ivChangeIconView = view;
    // Debounced listener: a second click that arrives before the main thread re-enables clicking
    // is dropped, so a double tap runs changeIcon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeIcon();
      }
    });
    target.superview = Utils.findRequiredViewAsType(source, R.id.superview, "field 'superview'", SuperCircleView.class);
    target.dashBoardView = Utils.findRequiredViewAsType(source, R.id.dash_board_view, "field 'dashBoardView'", DashboardView.class);
    target.waterView = Utils.findRequiredViewAsType(source, R.id.water_view, "field 'waterView'", WaterView.class);
    target.tvChangeMoneyDescribe = Utils.findRequiredViewAsType(source, R.id.tv_change_money_describe, "field 'tvChangeMoneyDescribe'", TextView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.tvTodayGoldDescribe = Utils.findRequiredViewAsType(source, R.id.tv_today_gold_describe, "field 'tvTodayGoldDescribe'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gv_red_envelopes, "field 'gvRedEnvelopes' and method 'gift'");
    target.gvRedEnvelopes = Utils.castView(view, R.id.gv_red_envelopes, "field 'gvRedEnvelopes'", NoScrollGridView.class);
    gvRedEnvelopesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.gift(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView', method 'scrollClick', and method 'onTouchEvent'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    scrollViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scrollClick(v);
      }
    });
    // Whatever onTouchEvent returns decides consumption. Returning true skips the ScrollView's own
    // touch handling, which blocks both scrolling and the scrollClick listener for that gesture.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchEvent(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_card, "field 'lvCard' and method 'toDetail'");
    target.lvCard = Utils.castView(view, R.id.lv_card, "field 'lvCard'", ListView.class);
    lvCardView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.toDetail(position);
      }
    });
    target.tvNextUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_next_update_time, "field 'tvNextUpdateTime'", TextView.class);
    // No field is assigned here; the view is looked up only to attach the toWallet listener.
    view = Utils.findRequiredView(source, R.id.ln_icon, "method 'toWallet'");
    lnIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWallet(v);
      }
    });
    // Same handler as ln_icon, so tapping either area runs toWallet, which can tell them apart
    // only by the View it receives.
    view = Utils.findRequiredView(source, R.id.ln_money, "method 'toWallet'");
    lnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWallet(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before anything else, so a repeated call reaches
    // the exception instead of clearing everything a second time.
    WalkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference set in the constructor, so the fragment holds no views after
    // unbinding.
    target.tvStepNumber = null;
    target.tvTvIcon = null;
    target.tvMoney = null;
    target.adGeneral = null;
    target.ivChangeIcon = null;
    target.superview = null;
    target.dashBoardView = null;
    target.waterView = null;
    target.tvChangeMoneyDescribe = null;
    target.ivGif = null;
    target.tvTodayGoldDescribe = null;
    target.ivIcon = null;
    target.gvRedEnvelopes = null;
    target.scrollView = null;
    target.lvCard = null;
    target.tvNextUpdateTime = null;

    // The click listener is replaced with the value the Dot factory returns for null, rather than
    // set to null directly. The local reference is then dropped.
    ivChangeIconView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivChangeIconView = null;
    ((AdapterView<?>) gvRedEnvelopesView).setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(null));
    gvRedEnvelopesView = null;
    scrollViewView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    // The touch listener has no such factory and is cleared with null.
    scrollViewView.setOnTouchListener(null);
    scrollViewView = null;
    ((AdapterView<?>) lvCardView).setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(null));
    lvCardView = null;
    lnIconView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    lnIconView = null;
    lnMoneyView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    lnMoneyView = null;
  }
}
