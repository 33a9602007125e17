// Stand-in for WeChat's open SDK sign-in messages (not served): the request and its answer.
package com.tencent.mm.opensdk.modelmsg;

public class SendAuth {
    public static class Req {
        public String scope;
    }

    public static class Resp {
        public String code;
    }
}
