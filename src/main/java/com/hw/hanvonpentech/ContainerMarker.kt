package com.hw.hanvonpentech

// Source-only marker for classes and properties, typed by a value and its handler
@DslMarker
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
public annotation class ContainerMarker<T, P : ValueHandler<in T>>
