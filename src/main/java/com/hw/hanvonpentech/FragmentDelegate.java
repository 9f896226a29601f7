/*
 * Does the shared lifecycle work for a fragment that also implements FragmentHost.
 * onActivityCreated registers the fragment on the event bus when the host asks for it, then has
 * the host build its component from the app component. onViewCreated binds views with ButterKnife
 * and onDestroyView unbinds them. onDestroy must come last: it unregisters from the bus and nulls
 * every field, after which isAdded returns false and onActivityCreated or initData would throw.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import timber.log.Timber;

public class FragmentDelegate implements FragmentLifecycle {

    private FragmentManager fragmentManager;
    private Fragment fragment;
    private FragmentHost host;
    private Unbinder unbinder;

    public FragmentDelegate(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        // The cast throws ClassCastException unless the fragment implements FragmentHost, so host
        // and fragment are the same object seen through two types.
        this.host = (FragmentHost) fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {

    }

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; both are gated by the same useEventBus answer.
        if (host.useEventBus()) {
            com.jess.arms.integration.EventBusManager.getInstance().register(fragment);
        }
        host.setupFragmentComponent(DensityUtil.getAppComponent(fragment.getActivity()));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        host.initData((savedInstanceState));
    }

    @Override
    public boolean isAdded() {
        // Returns false after onDestroy, once fragment has been cleared.
        return fragment != null && fragment.isAdded();
    }

    /**
     * 在{@link #onDestroyView()}中释放资源
     */
    @Override
    public void onViewCreated(@Nullable View v, @Nullable Bundle savedInstanceState) {
        if (v != null) {
            unbinder = ButterKnife.bind(fragment, v);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinder.EMPTY needs no unbinding. An IllegalStateException from unbind, as ButterKnife
        // throws when bindings were already cleared, is logged and not rethrown.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Timber.w("onDestroyView: " + e.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null check lets a repeated onDestroy pass without a NullPointerException.
        if (host != null && host.useEventBus()) {
            com.jess.arms.integration.EventBusManager.getInstance().unregister(fragment);
        }
        this.unbinder = null;
        this.fragmentManager = null;
        this.fragment = null;
        this.host = null;
    }

}
