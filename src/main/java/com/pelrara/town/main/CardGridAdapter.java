/*
 * A list adapter over strings where each cell is a plain TextView. A view passed back by the grid
 * is reused rather than created again.
 */
package com.pelrara.town.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrara.town.DataBean.Card;

import java.util.Collections;
import java.util.List;

/** The cells under a scratch card, each a TextView showing its value. */
public class CardGridAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts as an empty list, so getCount is zero before setData is called.
     */
    private List<String> data = Collections.emptyList();
    private int rewardIcon;
    private Card mCard;

    public CardGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * notifyDataSetChanged makes the attached grid redraw with the new list.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setRewardIcon(int rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public void setCard(Card card) {
        mCard = card;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // The cast holds because this adapter only ever creates TextViews, so any recycled view is
        // one.
        TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
        cell.setText(data.get(i));
        return cell;
    }
}
