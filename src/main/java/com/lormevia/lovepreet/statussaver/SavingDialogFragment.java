package com.lormevia.lovepreet.statussaver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.w;

import java.util.HashMap;

public final class SavingDialogFragment extends androidx.fragment.app.c {
    private SharedViewModel sharedViewModel;
    private HashMap viewCache;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        a.e.b.f.b(inflater, "inflater");
        // attachToRoot is false, so inflate returns the dialog's own root view. Passing true would
        // make it return container instead.
        return inflater.inflate(R.layout.saving_dailog, container, false);
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        a.e.b.f.b(view, "view");
        super.a(view, savedInstanceState);
        com.lormevia.lovepreet.statussaver.SharedViewModel viewModel;
        androidx.fragment.app.e activity = n();
        if (activity == null) {
            a.e.b.f.a();
        }
        androidx.lifecycle.u viewModel2 = w.a(activity).a(com.lormevia.lovepreet.statussaver.SharedViewModel.class);
        String str = "ViewModelProviders.of(ac…redViewModel::class.java)";
        a.e.b.f.a(viewModel2, str);
        this.sharedViewModel = (com.lormevia.lovepreet.statussaver.SharedViewModel) viewModel2;
        a(false);
        viewModel = this.sharedViewModel;
        String str2 = "sharedViewModel";
        if (viewModel == null) {
            a.e.b.f.a(str2);
        }
        viewModel.isSaving.a((androidx.lifecycle.k) this, (androidx.lifecycle.q) new androidx.lifecycle.q() {
            @Override
            public final void a(Object value) {
                // Once saving has finished, let the dialog be cancelled again and close it
                if (!(Boolean) value) {
                    SavingDialogFragment.this.a(true);
                    // Duration 1 is Toast.LENGTH_LONG. The toast is shown before the dialog is
                    // closed.
                    Toast.makeText(SavingDialogFragment.this.l(), "Status Saved", 1).show();
                    SavingDialogFragment.this.d();
                }
            }
        });
    }

    @Override
    public final void h() {
        super.h();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
