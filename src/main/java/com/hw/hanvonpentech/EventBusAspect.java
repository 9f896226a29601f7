/*
 * Around advice for methods marked with the EventBusTag annotation. The pointcut method binds that
 * annotation as eventBusTag. dispatchEventBus runs the target only when its single argument is an
 * IBusEvent whose tag equals the annotation value, and otherwise returns without calling it.
 */
package com.hw.hanvonpentech;

import com.velvonia.yjxy.commonsdk.entity.IBusEvent;

import timber.log.Timber;

@Aspect
@Deprecated
public final class EventBusAspect {

    /**
     * 切入点：使用 EventBusTag 注解的方法
     */
    private static final String eventBusPointcut = "execution(@com.velvonia.yjxy.commonsdk.annotation.EventBusTag * *(..))";

    /**
     * 仅当方法只有一个参数、该参数是事件且其标签与注解值相同时，才执行目标方法
     */
    @Around(value = "requestPermissionMethod(eventBusTag)")
    public void dispatchEventBus(final ProceedingJoinPoint joinPoint,
                                 final MethodAlias eventBusTag) {

        //判断是否声明@EventBusTag注解
        if (eventBusTag == null) {
            Timber.e("@eventBusTag == null");
            return;
        }
        //拿到注解值
        String tag = eventBusTag.value();

        //取到方法参数
        Object[] args = joinPoint.getArgs();
        //判断参数是否有
        if (args == null || args.length == 0) {
            return;
        }
        if (args.length > 1) {
            return;
        }

        IBusEvent event = null;
        if (args[0] instanceof IBusEvent) {
            event = (IBusEvent) args[0];
        }
        //判断是否匹配
        if (event == null) {
            return;
        }
        // Example: annotation value "login" with an event tagged "login" proceeds, while an event
        // tagged "logout" skips the method.
        if (tag.equals(event.getTag())) {
            //是就调用目标方法执行
            try {
                // Exceptions from the target are logged and swallowed, so callers never see them.
                // Because the advice is void, any value the target returns is dropped.
                joinPoint.proceed(args);

            } catch (Throwable throwable) {
                Timber.e("joinPoint.proceed(args);..........faild ");
                Timber.e(throwable);
            }
        }

    }


    /**
     * 切入点
     */
    @Pointcut(eventBusPointcut + " && @annotation(eventBusTag)")
    public void requestPermissionMethod(final MethodAlias eventBusTag) {
    }


}
