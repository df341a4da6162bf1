// Stands in for Google's com.google.android.apps.common.proguard.UsedByReflection annotation, which
// no registry serves here: it marks a class that is reached by reflection and names how.
package com.google.android.apps.common.proguard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface UsedByReflection {
    String value() default "";
}
