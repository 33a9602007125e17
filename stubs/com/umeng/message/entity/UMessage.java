// Stand-in for Umeng push (not served): a pushed message.
package com.umeng.message.entity;

public class UMessage {
    public int builder_id;
    public String title, text, ticker;
}
