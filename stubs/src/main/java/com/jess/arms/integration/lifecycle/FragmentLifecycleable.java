// Stand-in for MVPArms (me.jessyan:arms) FragmentLifecycleable: a fragment that publishes its lifecycle events.
package com.jess.arms.integration.lifecycle;

import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface FragmentLifecycleable {
    @NonNull
    Subject<FragmentEvent> provideLifecycleSubject();
}
