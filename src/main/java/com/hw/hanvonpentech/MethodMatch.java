package com.hw.hanvonpentech;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法匹配
 * 注解作用于Method方法上
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodMatch {
    /**
     * @return 父类名称
     */
    public abstract String parentTypes();
    /**
     * 是否支持父类特性。
     */
    public abstract boolean isExtends();
    /**
     * 返回值正则模板。
     */
    public abstract String targetTypePattern();
}
