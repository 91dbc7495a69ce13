/*
 * Shows a dialog that cannot be cancelled while a save runs, then closes it. After the layout is
 * inflated, the dialog gets the activity-scoped SharedViewModel and watches its isSaving LiveData.
 * When isSaving reports false, the dialog becomes cancellable again, shows a toast and dismisses
 * itself.
 */
package com.lormevia.lovepreet.statussaver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SavingDialogFragment extends DialogFragment {
    private SharedViewModel sharedViewModel;
    private HashMap viewCache;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.saving_dailog, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // If the fragment is not attached to an activity, this throws a NullPointerException
        // before the view model is looked up.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        // Scoping to the activity gives the same SharedViewModel instance that other screens of
        // that activity obtain, which is how the saving flag reaches this dialog.
        this.sharedViewModel = ViewModelProviders.of(activity).get(SharedViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(this.sharedViewModel, "ViewModelProviders.of(ac…redViewModel::class.java)");
        // Blocks dismissal by back press or an outside tap until isSaving turns false.
        setCancelable(false);
        if (this.sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        }
        // LiveData delivers its current value when observation starts, so if isSaving already
        // holds false, the dialog closes right after it opens.
        this.sharedViewModel.isSaving().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean value) {
                // Once saving has finished, let the dialog be cancelled again and close it
                if (!value) {
                    SavingDialogFragment.this.setCancelable(true);
                    // The toast is shown before the dialog is closed.
                    Toast.makeText(SavingDialogFragment.this.getContext(), "Status Saved", Toast.LENGTH_LONG).show();
                    SavingDialogFragment.this.dismiss();
                }
            }
        });
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The map is created lazily, so it may still be null here.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
