// Stand-in for the router library's provider type (see README, "Stand-ins"): a service found by
// its path or its interface; init runs once, when it is first handed out.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
