package com.inverce.mod.events.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** inverce events replacement (stubs/): the thread a listener method is called on. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface EventInfo {
    ThreadPolicy thread() default ThreadPolicy.PostingThread;
}
