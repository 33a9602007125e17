package com.pelrara.town.DataBean;

import java.io.Serializable;

/**
 * One scratch card of the day. cardResource is its asset folder; rewardType 0 is yuan, others gold;
 * status 1 is scratched; gridView holds the cells, such as "3-8-1".
 */
public class Card implements Serializable {
    private long id;
    private String cardResource;
    private int rewardNumber;
    private int rewardType;
    private int status;
    private String gridView;

    public Card(long id, String cardResource, int rewardNumber, int rewardType, int status, String gridView) {
        this.id = id;
        this.cardResource = cardResource;
        this.rewardNumber = rewardNumber;
        this.rewardType = rewardType;
        this.status = status;
        this.gridView = gridView;
    }

    public long getId() {
        return id;
    }

    public String getCardResource() {
        return cardResource;
    }

    public int getRewardNumber() {
        return rewardNumber;
    }

    public int getRewardType() {
        return rewardType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGridView() {
        return gridView;
    }
}
