// Stand-in for the maker's ad module com.ad.lib: an ad request.
package com.ad.lib;

public class RequestInfo {
    String id;
    int type, downloadIcon, rewardIcon;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDownloadIcon(int downloadIcon) {
        this.downloadIcon = downloadIcon;
    }

    public void setRewardIcon(int rewardIcon) {
        this.rewardIcon = rewardIcon;
    }
}
