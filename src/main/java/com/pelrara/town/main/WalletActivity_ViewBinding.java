/*
 * Connects WalletActivity to its layout. The constructor looks up each required view by resource
 * id and stores most of them in the activity's fields. It also attaches click listeners that
 * forward to the activity's handler methods, and unbind reverses all of this. Views that carry a
 * listener are also kept in this object's own fields, because four of them (rlNextUpdateTwo,
 * rlNextUpdateThree, tvAgreement, tvPrivate) have no field on the activity, yet unbind still has
 * to reach them. Binding runs on the UI thread once the layout is in place, and unbind may run
 * only once per binding.
 */
package com.pelrara.town.main;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrara.town.R;
import com.tendcloud.dot.DotOnclickListener;

public class WalletActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  /**
   * A non-null target means the bindings are live; unbind sets it to null first, so any later
   * unbind call is rejected.
   */
  private WalletActivity target;

  /**
   * Each of these View fields holds a view that was given a listener, so unbind can replace that
   * listener without asking the activity for the view.
   */
  private View ivBackView;

  private View tvRecordView;

  private View rlWechatWayView;

  private View rlAlipayWayView;

  private View ivWithdrawView;

  private View rlItemOneView;

  private View rlItemTwoView;

  private View rlItemThreeView;

  private View lnLoginWechatView;

  private View rlNextUpdateOneView;

  private View rlSingOneView;

  private View rlSingTwoView;

  private View scrollViewView;

  private View rlNextUpdateTwoView;

  private View rlNextUpdateThreeView;

  private View tvAgreementView;

  private View tvPrivateView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lint's ClickableViewAccessibility warning is suppressed because the scroll view gets an
   * OnTouchListener further down.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that exception's message. A layout missing any of these ids
    // therefore fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    // castView checks the found view against the requested class and throws, naming the field, if
    // it does not match.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'toRecord'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRecord();
      }
    });
    target.ivWechatCheck = Utils.findRequiredViewAsType(source, R.id.iv_wechat_check, "field 'ivWechatCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat_way, "field 'rlWechatWay' and method 'setPayWay'");
    target.rlWechatWay = Utils.castView(view, R.id.rl_wechat_way, "field 'rlWechatWay'", RelativeLayout.class);
    rlWechatWayView = view;
    // Both payment rows call the same setPayWay and pass the clicked view, so the activity can
    // only tell rlWechatWay from rlAlipayWay by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPayWay(v);
      }
    });
    target.ivAlipayCheck = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'ivAlipayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay_way, "field 'rlAlipayWay' and method 'setPayWay'");
    target.rlAlipayWay = Utils.castView(view, R.id.rl_alipay_way, "field 'rlAlipayWay'", RelativeLayout.class);
    rlAlipayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPayWay(v);
      }
    });
    target.ivItemOneCheck = Utils.findRequiredViewAsType(source, R.id.iv_item_one_check, "field 'ivItemOneCheck'", ImageView.class);
    target.ivItemTwoCheck = Utils.findRequiredViewAsType(source, R.id.iv_item_two_check, "field 'ivItemTwoCheck'", ImageView.class);
    target.ivItemThreeCheck = Utils.findRequiredViewAsType(source, R.id.iv_item_three_check, "field 'ivItemThreeCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_withdraw, "field 'ivWithdraw' and method 'withdraw'");
    // The cast type here is TextView, so the layout element with id iv_withdraw must be a TextView
    // or a subclass of it for binding to succeed.
    target.ivWithdraw = Utils.castView(view, R.id.iv_withdraw, "field 'ivWithdraw'", TextView.class);
    ivWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdraw();
      }
    });
    target.tvPersonTip = Utils.findRequiredViewAsType(source, R.id.tv_person_tip, "field 'tvPersonTip'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // rlItemOne, rlItemTwo, rlItemThree, rlNextUpdateOne, rlSingOne and rlSingTwo all route to the
    // single onViewClicked(View). It must distinguish them by the view it receives, for example by
    // its id.
    view = Utils.findRequiredView(source, R.id.rl_item_one, "field 'rlItemOne' and method 'onViewClicked'");
    target.rlItemOne = Utils.castView(view, R.id.rl_item_one, "field 'rlItemOne'", RelativeLayout.class);
    rlItemOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item_two, "field 'rlItemTwo' and method 'onViewClicked'");
    target.rlItemTwo = Utils.castView(view, R.id.rl_item_two, "field 'rlItemTwo'", RelativeLayout.class);
    rlItemTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item_three, "field 'rlItemThree' and method 'onViewClicked'");
    target.rlItemThree = Utils.castView(view, R.id.rl_item_three, "field 'rlItemThree'", RelativeLayout.class);
    rlItemThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvNextTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_next_time_one, "field 'tvNextTimeOne'", TextView.class);
    target.tvNextTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_next_time_two, "field 'tvNextTimeTwo'", TextView.class);
    target.tvNextTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_next_time_three, "field 'tvNextTimeThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_login_wechat, "field 'lnLoginWechat' and method 'loginWechat'");
    target.lnLoginWechat = Utils.castView(view, R.id.ln_login_wechat, "field 'lnLoginWechat'", LinearLayout.class);
    lnLoginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWechat();
      }
    });
    // This view's one listener drives two handlers, so a single click reaches both methods named
    // in the description string.
    view = Utils.findRequiredView(source, R.id.rl_next_update_one, "field 'rlNextUpdateOne', method 'onViewClicked', and method 'next_update'");
    target.rlNextUpdateOne = Utils.castView(view, R.id.rl_next_update_one, "field 'rlNextUpdateOne'", RelativeLayout.class);
    rlNextUpdateOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked runs before next_update on the same click. Swapping these lines changes
        // which handler sees any state the other one sets.
        target.onViewClicked(v);
        target.next_update(v);
      }
    });
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.ivItemFourCheck = Utils.findRequiredViewAsType(source, R.id.iv_item_four_check, "field 'ivItemFourCheck'", ImageView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_userIcon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.lnBind = Utils.findRequiredViewAsType(source, R.id.ln_bind, "field 'lnBind'", LinearLayout.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvNextUpdateOneNumber = Utils.findRequiredViewAsType(source, R.id.tv_next_update_one_number, "field 'tvNextUpdateOneNumber'", TextView.class);
    target.tvItemOneNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_one_number, "field 'tvItemOneNumber'", TextView.class);
    target.tvItemOneDescribe = Utils.findRequiredViewAsType(source, R.id.tv_item_one_describe, "field 'tvItemOneDescribe'", TextView.class);
    target.tvItemTwoNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_two_number, "field 'tvItemTwoNumber'", TextView.class);
    target.tvItemTwoDescribe = Utils.findRequiredViewAsType(source, R.id.tv_item_two_describe, "field 'tvItemTwoDescribe'", TextView.class);
    target.tvItemThreeNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_three_number, "field 'tvItemThreeNumber'", TextView.class);
    target.tvItemThreeDescribe = Utils.findRequiredViewAsType(source, R.id.tv_item_three_describe, "field 'tvItemThreeDescribe'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    // The scroll view is the only view here with both a click listener and a touch listener, and
    // the description string names both targets.
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView', method 'scrollClick', and method 'onTouchEvent'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    scrollViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scrollClick(v);
      }
    });
    // Each MotionEvent is handed to the activity's onTouchEvent. Under View.dispatchTouchEvent, a
    // true return consumes the event before the ScrollView's own onTouchEvent runs. That stops
    // both its scrolling and the click detection that would lead to scrollClick.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchEvent(event);
      }
    });
    target.ivSingOneCheck = Utils.findRequiredViewAsType(source, R.id.iv_sing_one_check, "field 'ivSingOneCheck'", ImageView.class);
    target.tvSingOneNumber = Utils.findRequiredViewAsType(source, R.id.tv_sing_one_number, "field 'tvSingOneNumber'", TextView.class);
    target.tvSingOneDescribe = Utils.findRequiredViewAsType(source, R.id.tv_sing_one_describe, "field 'tvSingOneDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sing_one, "field 'rlSingOne' and method 'onViewClicked'");
    target.rlSingOne = Utils.castView(view, R.id.rl_sing_one, "field 'rlSingOne'", RelativeLayout.class);
    rlSingOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSingTwoCheck = Utils.findRequiredViewAsType(source, R.id.iv_sing_two_check, "field 'ivSingTwoCheck'", ImageView.class);
    target.tvSingTwoNumber = Utils.findRequiredViewAsType(source, R.id.tv_sing_two_number, "field 'tvSingTwoNumber'", TextView.class);
    target.tvSingTwoDescribe = Utils.findRequiredViewAsType(source, R.id.tv_sing_two_describe, "field 'tvSingTwoDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sing_two, "field 'rlSingTwo' and method 'onViewClicked'");
    target.rlSingTwo = Utils.castView(view, R.id.rl_sing_two, "field 'rlSingTwo'", RelativeLayout.class);
    rlSingTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSignText = Utils.findRequiredViewAsType(source, R.id.tv_sign_text, "field 'tvSignText'", TextView.class);
    target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
    target.lnSignStatus = Utils.findRequiredViewAsType(source, R.id.ln_sign_status, "field 'lnSignStatus'", LinearLayout.class);
    target.tvSignTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
    // From here on, views are bound only for their click listeners and no activity field receives
    // them. The View fields on this object are the only references unbind has to them.
    view = Utils.findRequiredView(source, R.id.rl_next_update_two, "method 'next_update'");
    rlNextUpdateTwoView = view;
    // rlNextUpdateTwo and rlNextUpdateThree share next_update with rlNextUpdateOne, so next_update
    // gets the clicked view to tell the three apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next_update(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next_update_three, "method 'next_update'");
    rlNextUpdateThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next_update(v);
      }
    });
    // tvAgreement and tvPrivate both call toWeb with the clicked view, leaving the activity to
    // choose its action from that argument.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'toWeb'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWeb(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'toWeb'");
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWeb(v);
      }
    });
  }

  /**
   * Must run at most once per binding. Marked CallSuper so any subclass override has to call
   * through, or the views keep their forwarding listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind call, or one after this binding was already cleared, ends here, because
    // target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any teardown work, so even if a later step throws, this binding counts as
    // cleared and no second pass runs.
    this.target = null;

    // Drops the activity's references to every bound view. After this, any activity code that
    // reads these fields sees null until a new binding is made.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRecord = null;
    target.ivWechatCheck = null;
    target.rlWechatWay = null;
    target.ivAlipayCheck = null;
    target.rlAlipayWay = null;
    target.ivItemOneCheck = null;
    target.ivItemTwoCheck = null;
    target.ivItemThreeCheck = null;
    target.ivWithdraw = null;
    target.tvPersonTip = null;
    target.container = null;
    target.rlItemOne = null;
    target.rlItemTwo = null;
    target.rlItemThree = null;
    target.tvGold = null;
    target.tvNextTimeOne = null;
    target.tvNextTimeTwo = null;
    target.tvNextTimeThree = null;
    target.lnLoginWechat = null;
    target.rlNextUpdateOne = null;
    target.ivRightIcon = null;
    target.ivItemFourCheck = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.lnBind = null;
    target.tvChange = null;
    target.tvNextUpdateOneNumber = null;
    target.tvItemOneNumber = null;
    target.tvItemOneDescribe = null;
    target.tvItemTwoNumber = null;
    target.tvItemTwoDescribe = null;
    target.tvItemThreeNumber = null;
    target.tvItemThreeDescribe = null;
    target.tvWechat = null;
    target.tvAlipay = null;
    target.tvDescribe = null;
    target.scrollView = null;
    target.ivSingOneCheck = null;
    target.tvSingOneNumber = null;
    target.tvSingOneDescribe = null;
    target.rlSingOne = null;
    target.ivSingTwoCheck = null;
    target.tvSingTwoNumber = null;
    target.tvSingTwoDescribe = null;
    target.rlSingTwo = null;
    target.tvSignText = null;
    target.tvSignStatus = null;
    target.lnSignStatus = null;
    target.tvSignTitle = null;

    // Each listener-bearing view gets the result of DotOnclickListener.getDotOnclickListener(null)
    // as its click listener. This replaces the debouncing listener that forwarded to the activity,
    // and the view reference is then dropped from this object. These fields are all set in the
    // constructor, so none is null on the first unbind.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
    tvRecordView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvRecordView = null;
    rlWechatWayView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlWechatWayView = null;
    rlAlipayWayView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlAlipayWayView = null;
    ivWithdrawView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivWithdrawView = null;
    rlItemOneView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlItemOneView = null;
    rlItemTwoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlItemTwoView = null;
    rlItemThreeView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlItemThreeView = null;
    lnLoginWechatView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    lnLoginWechatView = null;
    rlNextUpdateOneView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlNextUpdateOneView = null;
    scrollViewView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    // Only the scroll view got a touch listener, so only it needs setOnTouchListener(null), which
    // ends the forwarding to onTouchEvent.
    scrollViewView.setOnTouchListener(null);
    scrollViewView = null;
    rlSingOneView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlSingOneView = null;
    rlSingTwoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlSingTwoView = null;
    // These last four views were never stored on the activity, so the field-clearing block above
    // skips them. Their listeners can only be reached through this object's own fields.
    rlNextUpdateTwoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlNextUpdateTwoView = null;
    rlNextUpdateThreeView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlNextUpdateThreeView = null;
    tvAgreementView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvAgreementView = null;
    tvPrivateView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvPrivateView = null;
  }
}
