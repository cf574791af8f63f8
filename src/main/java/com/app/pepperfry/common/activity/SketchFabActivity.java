/*
 * Shows a 3D view in a web page. The URL arrives as the "url_3d" intent extra and is handed to a
 * PFWebViewFragment placed in the layout's container, titled from the title_3d_view string.
 */
package com.app.pepperfry.common.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.pepperfry.R;
import com.app.pepperfry.common.cms.ui.PFWebViewFragment;

public class SketchFabActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sketch_fab);
        String stringExtra = getIntent().getStringExtra("url_3d");
        // With no URL the layout stays empty and no fragment is added.
        if (TextUtils.isEmpty(stringExtra)) {
            return;
        }
        Fragment fragment = new PFWebViewFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Bundle arguments = new Bundle();
        arguments.putString("webview_title", getString(R.string.title_3d_view));
        arguments.putString("LOAD_URL", stringExtra);
        arguments.putBoolean("PLAIN_URL", true);
        fragment.setArguments(arguments);
        transaction.add(R.id.container, fragment);
        // commitAllowingStateLoss lets the add go through even if the activity state was already
        // saved.
        transaction.commitAllowingStateLoss();
    }
}
