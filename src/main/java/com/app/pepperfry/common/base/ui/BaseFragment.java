package com.app.pepperfry.common.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.j;
import androidx.fragment.app.m;

import butterknife.ButterKnife;

import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.util.FragmentNavigator;

public abstract class BaseFragment extends m {
    public FragmentNavigator host;
    public j activity;

    public abstract int getLayoutId();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The context must be a j, or this cast throws outside the catch.
            this.activity = (j)context;
            // A context that is no FragmentNavigator leaves host null while activity is still set,
            // so host can be null.
            if(!(context instanceof FragmentNavigator)) {
                throw new AppException("er103");
            }
            this.host = (FragmentNavigator) this.activity;
        } catch (AppException e) {
            // host stays unset when the context is no FragmentNavigator
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        int id =  this.getLayoutId();
        // A layout id of 0 skips inflation and view binding and falls back to the default view.
        if(id == 0) {
             view = super.onCreateView(inflater, container, savedInstanceState);
        } else {
             view = inflater.inflate(id, container, false);
             ButterKnife.a(this, view);
        }
        return view;
    }
}
