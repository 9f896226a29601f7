/*
 * Declares a component's scope annotation type along with its start and stop hooks.
 */
package com.hw.hanvonpentech;

import java.lang.annotation.Annotation;

@Deprecated @ComponentMarker
public interface ScopedLifecycle {
    
    Class<? extends Annotation> scope();
    
    void start();
    
    void stop();
}
