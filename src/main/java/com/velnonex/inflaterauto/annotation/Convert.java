/*
 * Marks a type with a list of classes, kept in the class file but not readable by reflection at
 * run time.
 */
package com.velnonex.inflaterauto.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于集中转换JavaBean的注解
 *<br>
 * 一个注解中包含多个Converter类
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface Convert {
    /**
     * Defaults to empty, so the annotation can be used without naming any class.
     */
    Class<?>[] value() default {};
}
