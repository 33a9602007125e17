/*
 * Main screen: it hosts the walking fragment and asks the backend for user info, and it shows the
 * first-open dialog when the answer's firstOpen flag is true.
 */
package com.pelrara.town;

import android.os.Bundle;

import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.dialog.FirstDialog;
import com.pelrara.town.main.WalkFragment;

public class TabMainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_main);
        // The fragment is added only on a fresh start, so a restored fragment is not stacked with
        // a second copy.
        if (savedInstanceState == null) getFragmentManager().beginTransaction().add(R.id.container, new WalkFragment()).commit();
        ApiHelper.getInstance(this).getUserInfo(data -> {
            if (data.optBoolean("firstOpen")) new FirstDialog(this, this).showDialog();
        });
    }
}
