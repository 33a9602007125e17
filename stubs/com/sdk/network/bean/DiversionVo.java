// Stand-in for the maker's com.sdk module: an ad diversion entry.
package com.sdk.network.bean;

public class DiversionVo {
}
