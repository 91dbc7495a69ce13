package com.lormevia.lovepreet.statussaver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;

public final class SavingDialogFragment extends androidx.fragment.app.DialogFragment {
    private SharedViewModel sharedViewModel;
    private HashMap viewCache;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false, so inflate returns the dialog's own root view. Passing true would
        // make it return container instead.
        return inflater.inflate(R.layout.saving_dailog, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        com.lormevia.lovepreet.statussaver.SharedViewModel viewModel;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        androidx.lifecycle.ViewModel viewModel2 = ViewModelProviders.of(activity).get(com.lormevia.lovepreet.statussaver.SharedViewModel.class);
        String str = "ViewModelProviders.of(ac…redViewModel::class.java)";
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModel2, str);
        this.sharedViewModel = (com.lormevia.lovepreet.statussaver.SharedViewModel) viewModel2;
        setCancelable(false);
        viewModel = this.sharedViewModel;
        String str2 = "sharedViewModel";
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(str2);
        }
        viewModel.isSaving().observe((androidx.lifecycle.LifecycleOwner) this, (androidx.lifecycle.Observer) new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object value) {
                // Once saving has finished, let the dialog be cancelled again and close it
                if (!(Boolean) value) {
                    SavingDialogFragment.this.setCancelable(true);
                    // Duration 1 is Toast.LENGTH_LONG. The toast is shown before the dialog is
                    // closed.
                    Toast.makeText(SavingDialogFragment.this.getContext(), "Status Saved", 1).show();
                    SavingDialogFragment.this.dismiss();
                }
            }
        });
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
