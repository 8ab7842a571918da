// Stand-in for the router library's @Route (see README, "Stand-ins"): marks an activity or a
// provider with its path; ARouter.init finds the marked classes on the class path.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /**
     * This annotation has only the path, while the library's Route also takes group, name, extras
     * and priority.
     */
    String path();
}
