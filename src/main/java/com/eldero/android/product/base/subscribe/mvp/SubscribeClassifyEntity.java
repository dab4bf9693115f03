/*
 * Models the subscribable-classes answer that xUtils parses with ClassResponseParser: a flag
 * string plus a list of ClassesBean id/name pairs. Both are read-only, and getClasses returns null
 * when the parser sets no list.
 */
package com.eldero.android.product.base.subscribe.mvp;

import org.xutils.http.annotation.HttpResponse;

import java.util.List;

/**
 * The classes of the resources one can subscribe to.
 */
@HttpResponse(parser = ClassResponseParser.class)
public class SubscribeClassifyEntity {

    private String flag;

    private List<ClassesBean> classes;

    public String getFlag() {
        return flag;
    }

    public List<ClassesBean> getClasses() {
        return classes;
    }

    /**
     * A single class as an id and a name, with no setters, like the outer entity.
     */
    public static class ClassesBean {
        private String classid;
        private String classname;

        public String getClassid() {
            return classid;
        }

        public String getClassname() {
            return classname;
        }
    }
}
